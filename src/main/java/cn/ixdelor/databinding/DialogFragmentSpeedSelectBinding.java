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
import cn.ixdelor.ui.player.speed.SpeedSelectVM;

/**
 * Binding for R.layout.dialog_fragment_speed_select. It declares no view fields, so only the root
 * view and the view model are reachable through it.
 */
public abstract class DialogFragmentSpeedSelectBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field; that setter is also expected to schedule the
   * rebind.
   */
  @Bindable
  protected SpeedSelectVM mViewModel;

  protected DialogFragmentSpeedSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the local field count through unchanged; this class declares no view fields of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SpeedSelectVM viewModel);

  @Nullable
  public SpeedSelectVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentSpeedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil. A null root makes attachToRoot
    // ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, R.layout.xxx, DataBindingComponent) or
   *             DataBindingUtil.inflate(LayoutInflater, R.layout.xxx, ViewGroup, boolean,
   *             DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static DialogFragmentSpeedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSpeedSelectBinding>inflateInternal(inflater, R.layout.dialog_fragment_speed_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSpeedSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, R.layout.xxx, DataBindingComponent) or
   *             DataBindingUtil.inflate(LayoutInflater, R.layout.xxx, ViewGroup, boolean,
   *             DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static DialogFragmentSpeedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSpeedSelectBinding>inflateInternal(inflater, R.layout.dialog_fragment_speed_select, null, false, component);
  }

  @NonNull
  public static DialogFragmentSpeedSelectBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_fragment_speed_select layout; the library
    // rejects a mismatched layout tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static DialogFragmentSpeedSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentSpeedSelectBinding)bind(component, view, R.layout.dialog_fragment_speed_select);
  }
}
