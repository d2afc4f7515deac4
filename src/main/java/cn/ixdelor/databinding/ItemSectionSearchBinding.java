/*
 * Binding class for R.layout.item_section_search with a SectionSearchItemBinding view model.
 * inflate creates the view tree and the binding in one call, and bind attaches a binding to an
 * existing root of that layout. The overloads that omit a component use
 * DataBindingUtil.getDefaultComponent() before delegating.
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

import cn.ixdelor.ui.reading.search.SectionSearchItemBinding;

public abstract class ItemSectionSearchBinding extends ViewDataBinding {
  /**
   * Protected so that the concrete binding can set it in setViewModel; other code reads it through
   * getViewModel.
   */
  @Bindable
  protected SectionSearchItemBinding mViewModel;

  protected ItemSectionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SectionSearchItemBinding viewModel);

  @Nullable
  public SectionSearchItemBinding getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate that takes a root ends here, and inflateInternal ties the inflated root to
   * R.layout.item_section_search.
   */
  @NonNull
  @Deprecated
  public static ItemSectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionSearchBinding>inflateInternal(inflater, cn.ixdelor.R.layout.item_section_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes are not applied until the
   * view is added to a container.
   */
  @NonNull
  @Deprecated
  public static ItemSectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionSearchBinding>inflateInternal(inflater, cn.ixdelor.R.layout.item_section_search, null, false, component);
  }

  public static ItemSectionSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSectionSearchBinding)bind(component, view, cn.ixdelor.R.layout.item_section_search);
  }
}
