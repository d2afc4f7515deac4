/*
 * Provides the typed binding for R.layout.item_roll, which holds a RollItemBinding view model and
 * offers static factories that inflate the layout or attach to a root view that is already
 * inflated. Each factory without a component argument passes DataBindingUtil.getDefaultComponent()
 * to the deprecated overload that takes one. Both routes end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id.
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

import cn.ixdelor.ui.reading.roll.RollItemBinding;

public abstract class ItemRollBinding extends ViewDataBinding {
  /**
   * Marked bindable so that notifyPropertyChanged with the view model's id reaches property
   * listeners. The shown subclass writes it only in setViewModel, which also schedules a rebind.
   */
  @Bindable
  protected RollItemBinding mViewModel;

  protected ItemRollBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RollItemBinding viewModel);

  @Nullable
  public RollItemBinding getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned binding's root view to a container itself.
   */
  @NonNull
  public static ItemRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRollBinding>inflateInternal(inflater, cn.ixdelor.R.layout.item_roll, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRollBinding>inflateInternal(inflater, cn.ixdelor.R.layout.item_roll, null, false, component);
  }

  public static ItemRollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRollBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRollBinding)bind(component, view, cn.ixdelor.R.layout.item_roll);
  }
}
