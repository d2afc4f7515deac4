/*
 * Declares the typed binding for the item_navigation_choose layout. The static inflate and bind
 * methods turn the layout, or a view already inflated from it, into an instance of this type. The
 * view model is kept in mViewModel, and the concrete subclass reads it when it writes the views.
 * Callers get a binding from one of these factories and then call setViewModel to supply the data.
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

public abstract class ItemNavigationChooseBinding extends ViewDataBinding {
  /**
   * The view model type is written fully qualified because its simple name is the same as this
   * class's name. The field stays null until setViewModel stores a value.
   */
  @Bindable
  protected cn.ixdelor.ui.main.church.navigation.ItemNavigationChooseBinding mViewModel;

  protected ItemNavigationChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by ItemNavigationChooseBindingImpl, which stores the value, marks the bindings
   * dirty and requests a rebind, so the views pick up the new model.
   */
  public abstract void setViewModel(@Nullable cn.ixdelor.ui.main.church.navigation.ItemNavigationChooseBinding viewModel);

  @Nullable
  public cn.ixdelor.ui.main.church.navigation.ItemNavigationChooseBinding getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNavigationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot decides whether the inflated
    // view is added to root, which is @Nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavigationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNavigationChooseBinding>inflateInternal(inflater, R.layout.item_navigation_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNavigationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavigationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<ItemNavigationChooseBinding>inflateInternal(inflater, R.layout.item_navigation_choose, null, false, component);
  }

  public static ItemNavigationChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNavigationChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes item_navigation_choose as the layout to bind against, and the cast narrows the result
    // to this type.
    return (ItemNavigationChooseBinding)bind(component, view, R.layout.item_navigation_choose);
  }
}
