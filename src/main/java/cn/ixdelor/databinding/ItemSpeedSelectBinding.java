/*
 * Declares the binding type for the item_speed_select layout. It holds a SpeedSelectItemBinding
 * view model and provides static inflate and bind helpers, while a subclass implements
 * setViewModel and applies the model to the view.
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
import cn.ixdelor.ui.player.speed.SpeedSelectItemBinding;

public abstract class ItemSpeedSelectBinding extends ViewDataBinding {
  @Bindable
  protected SpeedSelectItemBinding mViewModel;

  protected ItemSpeedSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SpeedSelectItemBinding viewModel);

  @Nullable
  public SpeedSelectItemBinding getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSpeedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component held by DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpeedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates R.layout.item_speed_select into parent, attaching it only when attachToParent is
    // true.
    return ViewDataBinding.<ItemSpeedSelectBinding>inflateInternal(inflater, R.layout.item_speed_select, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemSpeedSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpeedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent, so the root comes back detached and its layout parameters from XML
    // are not applied.
    return ViewDataBinding.<ItemSpeedSelectBinding>inflateInternal(inflater, R.layout.item_speed_select, null, false, bindingComponent);
  }

  public static ItemSpeedSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpeedSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from item_speed_select; the cast narrows the base method's
    // general result.
    return (ItemSpeedSelectBinding)bind(bindingComponent, view, R.layout.item_speed_select);
  }
}
