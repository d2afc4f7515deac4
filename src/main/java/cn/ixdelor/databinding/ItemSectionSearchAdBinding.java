/*
 * Binding type for R.layout.item_section_search_ad, which carries a SectionSearchAdItemBinding
 * view model. Its static factories either inflate that layout, optionally into a parent, or bind a
 * root view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one.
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

import cn.ixdelor.ui.reading.search.SectionSearchAdItemBinding;

public abstract class ItemSectionSearchAdBinding extends ViewDataBinding {
  /**
   * Held here so that getViewModel can return it. The subclass updates it in setViewModel before
   * flagging a rebind.
   */
  @Bindable
  protected SectionSearchAdItemBinding mViewModel;

  protected ItemSectionSearchAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SectionSearchAdItemBinding viewModel);

  @Nullable
  public SectionSearchAdItemBinding getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and the inflated tree is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemSectionSearchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionSearchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionSearchAdBinding>inflateInternal(inflater, cn.ixdelor.R.layout.item_section_search_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionSearchAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionSearchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionSearchAdBinding>inflateInternal(inflater, cn.ixdelor.R.layout.item_section_search_ad, null, false, component);
  }

  public static ItemSectionSearchAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the binding found for the view was created from
   * R.layout.item_section_search_ad.
   */
  @Deprecated
  public static ItemSectionSearchAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSectionSearchAdBinding)bind(component, view, cn.ixdelor.R.layout.item_section_search_ad);
  }
}
