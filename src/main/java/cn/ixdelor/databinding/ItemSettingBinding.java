/*
 * Binding type for R.layout.item_setting, whose view model is
 * cn.ixdelor.ui.main.mine.setting.ItemSettingBinding, a different class that shares this class's
 * simple name. The static inflate and bind overloads create or attach the binding. Those without a
 * component argument pass DataBindingUtil's default component to the deprecated ones.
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

public abstract class ItemSettingBinding extends ViewDataBinding {
  /**
   * The view model type is written fully qualified throughout, because the plain name
   * ItemSettingBinding here means this binding class itself.
   */
  @Bindable
  protected cn.ixdelor.ui.main.mine.setting.ItemSettingBinding mViewModel;

  protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable cn.ixdelor.ui.main.mine.setting.ItemSettingBinding viewModel);

  @Nullable
  public cn.ixdelor.ui.main.mine.setting.ItemSettingBinding getViewModel() {
    return mViewModel;
  }

  /**
   * Returns the binding rather than the view. getRoot() gives the inflated tree, which is already
   * inside root when attachToRoot is true.
   */
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, cn.ixdelor.R.layout.item_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, cn.ixdelor.R.layout.item_setting, null, false, component);
  }

  public static ItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingBinding)bind(component, view, cn.ixdelor.R.layout.item_setting);
  }
}
