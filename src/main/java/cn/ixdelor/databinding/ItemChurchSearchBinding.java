/*
 * Abstract data-binding class for the item_church_search layout, shaped like the church item
 * binding: a public llNav LinearLayout, a bindable ChurchSearchItemBinding view model and static
 * factories that inflate the layout or bind an existing view. The plain overloads forward with
 * DataBindingUtil's default component to the deprecated Object-typed overloads. Those call
 * ViewDataBinding's helpers with R.layout.item_church_search, and a subclass implements
 * setViewModel and supplies llNav.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.main.church.search.ChurchSearchItemBinding;

public abstract class ItemChurchSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNav;

  /**
   * Only setViewModel in a subclass should write it, since that is where a rebind gets requested.
   */
  @Bindable
  protected ChurchSearchItemBinding mViewModel;

  protected ItemChurchSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNav = llNav;
  }

  public abstract void setViewModel(@Nullable ChurchSearchItemBinding viewModel);

  @Nullable
  public ChurchSearchItemBinding getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChurchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemChurchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChurchSearchBinding>inflateInternal(inflater, R.layout.item_church_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChurchSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemChurchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the returned view has no parent.
    return ViewDataBinding.<ItemChurchSearchBinding>inflateInternal(inflater, R.layout.item_church_search, null, false, component);
  }

  public static ItemChurchSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemChurchSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_church_search.
    return (ItemChurchSearchBinding)bind(component, view, R.layout.item_church_search);
  }
}
