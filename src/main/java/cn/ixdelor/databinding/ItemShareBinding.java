/*
 * Declares the binding type for the item_share layout. It holds the bindable share view model and
 * offers static inflate and bind entry points, while a subclass supplies setViewModel and performs
 * the actual view updates.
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
import cn.ixdelor.ui.share.ShareItemBinding;

public abstract class ItemShareBinding extends ViewDataBinding {
  @Bindable
  protected ShareItemBinding mViewModel;

  protected ItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ShareItemBinding viewModel);

  @Nullable
  public ShareItemBinding getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the application-wide default binding component held by DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates R.layout.item_share into parent, attaching it only when attachToParent is true.
    return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the layout is inflated detached, so the root's layout parameters from XML are
    // not applied.
    return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, null, false, bindingComponent);
  }

  public static ItemShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_share; the cast is needed because the base method
    // returns the general binding type.
    return (ItemShareBinding)bind(bindingComponent, view, R.layout.item_share);
  }
}
