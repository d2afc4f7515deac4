/*
 * Gives typed access to the tvSure text view of the dialog_fragment_navigation_choose layout and
 * to the NavigationChooseVM bound to it. Static factories build the binding either by inflating
 * that layout or by attaching to a view that is already inflated; overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). All of them pass
 * R.layout.dialog_fragment_navigation_choose to ViewDataBinding, and a concrete subclass
 * implements setViewModel.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.main.church.navigation.NavigationChooseVM;

public abstract class DialogFragmentNavigationChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSure;

  /**
   * Written only by the subclass's setViewModel and returned unchanged by getViewModel; null until
   * a view model is set.
   */
  @Bindable
  protected NavigationChooseVM mViewModel;

  /**
   * tvSure is the only view exposed; it is assigned once and never changes.
   */
  protected DialogFragmentNavigationChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSure = tvSure;
  }

  /**
   * Implementations must keep the value in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable NavigationChooseVM viewModel);

  @Nullable
  public NavigationChooseVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentNavigationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogFragmentNavigationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may be null and the caller attaches the result.
    return ViewDataBinding.<DialogFragmentNavigationChooseBinding>inflateInternal(inflater, R.layout.dialog_fragment_navigation_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentNavigationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogFragmentNavigationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<DialogFragmentNavigationChooseBinding>inflateInternal(inflater, R.layout.dialog_fragment_navigation_choose, null, false, component);
  }

  public static DialogFragmentNavigationChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogFragmentNavigationChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only for a view inflated from dialog_fragment_navigation_choose, because
    // the layout id passed here picks the binding class.
    return (DialogFragmentNavigationChooseBinding)bind(component, view, R.layout.dialog_fragment_navigation_choose);
  }
}
