/*
 * Declares the typed view holder for the Christian guide layout, exposing a checkbox, the baptism
 * and believe-in-God rows with their time texts, a spacer view and a next text, plus a
 * GuideChristianVM. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_guide_christian, using the default component when none is given. Pushing a new
 * model into the views is left to the abstract setViewModel.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.guide.GuideChristianVM;

public abstract class FragmentGuideChristianBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout layoutBaptism;

  @NonNull
  public final LinearLayout layoutBelieveGod;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvBaptismTime;

  @NonNull
  public final TextView tvBelieveTime;

  @NonNull
  public final TextView tvNext;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns it unchanged and gives null before
   * the first set.
   */
  @Bindable
  protected GuideChristianVM mViewModel;

  /**
   * Views arrive already found by the subclass and are stored once in final fields, while
   * _localFieldCount is passed through so the base class can size its observed-value slots.
   */
  protected FragmentGuideChristianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, LinearLayout layoutBaptism,
      LinearLayout layoutBelieveGod, View space, TextView tvBaptismTime, TextView tvBelieveTime,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.layoutBaptism = layoutBaptism;
    this.layoutBelieveGod = layoutBelieveGod;
    this.space = space;
    this.tvBaptismTime = tvBaptismTime;
    this.tvBelieveTime = tvBelieveTime;
    this.tvNext = tvNext;
  }

  public abstract void setViewModel(@Nullable GuideChristianVM viewModel);

  @Nullable
  public GuideChristianVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideChristianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot only has an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentGuideChristianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideChristianBinding>inflateInternal(inflater, R.layout.fragment_guide_christian, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideChristianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentGuideChristianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<FragmentGuideChristianBinding>inflateInternal(inflater, R.layout.fragment_guide_christian, null, false, component);
  }

  public static FragmentGuideChristianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentGuideChristianBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_guide_christian; the layout id is passed so the
    // matching binding is produced before the cast.
    return (FragmentGuideChristianBinding)bind(component, view, R.layout.fragment_guide_christian);
  }
}
