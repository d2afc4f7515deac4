/*
 * Declares the binding type for the item_font_space layout, keeping the bindable
 * FontSpaceItemBinding view model and static factories to create or attach the binding. Factories
 * that take no component fall back to DataBindingUtil's default component and call their
 * Object-component overloads. Those overloads hand R.layout.item_font_space to ViewDataBinding's
 * inflate or bind, and the concrete subclass implements setViewModel and the view updates.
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

import cn.ixdelor.R;
import cn.ixdelor.ui.reading.setting.FontSpaceItemBinding;

public abstract class ItemFontSpaceBinding extends ViewDataBinding {
  @Bindable
  protected FontSpaceItemBinding mViewModel;

  protected ItemFontSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FontSpaceItemBinding viewModel);

  @Nullable
  public FontSpaceItemBinding getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFontSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through, so attaching happens only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemFontSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFontSpaceBinding>inflateInternal(inflater, R.layout.item_font_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFontSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemFontSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached.
    return ViewDataBinding.<ItemFontSpaceBinding>inflateInternal(inflater, R.layout.item_font_space, null, false, component);
  }

  public static ItemFontSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemFontSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the given view; the result is
    // cast to this type.
    return (ItemFontSpaceBinding)bind(component, view, R.layout.item_font_space);
  }
}
