/*
 * Declares the typed view holder for the church screen layout, exposing the background and search
 * images, the empty-state and location containers and the manual-select text, plus a ChurchVM. All
 * static inflate and bind overloads resolve to ViewDataBinding with R.layout.fragment_church, and
 * those without a component fill in the default one. How a new ChurchVM reaches the views is left
 * to the abstract setViewModel.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.main.church.ChurchVM;

public abstract class FragmentChurchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvManualSelect;

  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel; null until set.
   */
  @Bindable
  protected ChurchVM mViewModel;

  /**
   * The subclass passes the views it found in the inflated layout, each stored once in a final
   * field, and _localFieldCount tells the base class how many observed values it will track.
   */
  protected FragmentChurchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ImageView ivSearch, LinearLayout layoutEmpty, LinearLayout llLocation,
      TextView tvManualSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivSearch = ivSearch;
    this.layoutEmpty = layoutEmpty;
    this.llLocation = llLocation;
    this.tvManualSelect = tvManualSelect;
  }

  public abstract void setViewModel(@Nullable ChurchVM viewModel);

  @Nullable
  public ChurchVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChurchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChurchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_church under root; attachToRoot decides whether the new view is also added
    // to root.
    return ViewDataBinding.<FragmentChurchBinding>inflateInternal(inflater, R.layout.fragment_church, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChurchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChurchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<FragmentChurchBinding>inflateInternal(inflater, R.layout.fragment_church, null, false, component);
  }

  public static FragmentChurchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentChurchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_church view instead of inflating a new one.
    return (FragmentChurchBinding)bind(component, view, R.layout.fragment_church);
  }
}
