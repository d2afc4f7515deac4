/*
 * Declares the view reference and view-model slot for the reading-commentary screen, plus static
 * factories that create a binding. A binding is made either by inflating the
 * activity_reading_commentary layout or by wrapping a view that is already inflated. The short
 * overloads supply the default binding component and delegate to the Object-component overloads,
 * which call into ViewDataBinding. A concrete subclass supplies setViewModel and the binding
 * logic.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.ixdelor.R;
import cn.ixdelor.ui.reading.commentary.ReadingCommentaryVM;

public abstract class ActivityReadingCommentaryBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 contentViewPager;

  @Bindable
  protected ReadingCommentaryVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the ViewPager2 is
   * the view the subclass maps for this layout.
   */
  protected ActivityReadingCommentaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 contentViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentViewPager = contentViewPager;
  }

  public abstract void setViewModel(@Nullable ReadingCommentaryVM viewModel);

  @Nullable
  public ReadingCommentaryVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReadingCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityReadingCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReadingCommentaryBinding>inflateInternal(inflater, R.layout.activity_reading_commentary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadingCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached, the same as the four-argument overload
    // with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityReadingCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReadingCommentaryBinding>inflateInternal(inflater, R.layout.activity_reading_commentary, null, false, component);
  }

  @NonNull
  public static ActivityReadingCommentaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityReadingCommentaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's root was inflated from activity_reading_commentary.
    return (ActivityReadingCommentaryBinding)bind(component, view, R.layout.activity_reading_commentary);
  }
}
