/*
 * Abstract data-binding class for the item_church layout: it exposes the llNav LinearLayout as a
 * public field, keeps the bindable ChurchItemBinding view model and provides static factories that
 * inflate the layout or bind an existing view. The plain overloads supply DataBindingUtil's
 * default component and forward to the deprecated Object-typed overloads, which call
 * ViewDataBinding's helpers with R.layout.item_church. The concrete subclass implements
 * setViewModel and passes llNav to the constructor.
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
import cn.ixdelor.ui.main.church.ChurchItemBinding;

public abstract class ItemChurchBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view the subclass maps by its id; it is the
   * only view exposed to callers, while the rest stay private in the subclass.
   */
  @NonNull
  public final LinearLayout llNav;

  @Bindable
  protected ChurchItemBinding mViewModel;

  protected ItemChurchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNav = llNav;
  }

  public abstract void setViewModel(@Nullable ChurchItemBinding viewModel);

  @Nullable
  public ChurchItemBinding getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChurchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemChurchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChurchBinding>inflateInternal(inflater, R.layout.item_church, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChurchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemChurchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChurchBinding>inflateInternal(inflater, R.layout.item_church, null, false, component);
  }

  public static ItemChurchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemChurchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_church.
    return (ItemChurchBinding)bind(component, view, R.layout.item_church);
  }
}
