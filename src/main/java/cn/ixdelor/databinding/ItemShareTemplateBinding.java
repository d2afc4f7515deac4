/*
 * Declares the binding type for the item_share_template layout. It holds a
 * TemplateShareItemBinding view model and exposes static inflate and bind helpers, while a
 * subclass implements setViewModel and copies the model into the views.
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
import cn.ixdelor.ui.main.mine.template.TemplateShareItemBinding;

public abstract class ItemShareTemplateBinding extends ViewDataBinding {
  @Bindable
  protected TemplateShareItemBinding mViewModel;

  protected ItemShareTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TemplateShareItemBinding viewModel);

  @Nullable
  public TemplateShareItemBinding getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component that DataBindingUtil holds.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates R.layout.item_share_template, adding it to parent only when attachToParent is true.
    return ViewDataBinding.<ItemShareTemplateBinding>inflateInternal(inflater, R.layout.item_share_template, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemShareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root is returned detached and its layout parameters from
    // XML are not applied.
    return ViewDataBinding.<ItemShareTemplateBinding>inflateInternal(inflater, R.layout.item_share_template, null, false, bindingComponent);
  }

  public static ItemShareTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareTemplateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that was inflated from item_share_template; the cast narrows the general
    // binding returned by the base method.
    return (ItemShareTemplateBinding)bind(bindingComponent, view, R.layout.item_share_template);
  }
}
