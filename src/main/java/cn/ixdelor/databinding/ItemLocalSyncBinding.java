/*
 * Typed entry point for the item_local_sync layout. The static inflate and bind methods create a
 * binding for that layout or attach one to an existing view, and the concrete subclass supplies
 * setViewModel and the view updates. The view model is kept in the shared mViewModel field, so the
 * getter returns whatever the subclass last stored there.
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
import cn.ixdelor.ui.sync.LocalSyncItemBinding;

public abstract class ItemLocalSyncBinding extends ViewDataBinding {
  @Bindable
  protected LocalSyncItemBinding mViewModel;

  protected ItemLocalSyncBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind. A null model is
   * allowed.
   */
  public abstract void setViewModel(@Nullable LocalSyncItemBinding viewModel);

  @Nullable
  public LocalSyncItemBinding getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLocalSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemLocalSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ItemLocalSyncBinding>inflateInternal(inflater, R.layout.item_local_sync, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocalSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemLocalSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ItemLocalSyncBinding>inflateInternal(inflater, R.layout.item_local_sync, null, false, component);
  }

  public static ItemLocalSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemLocalSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_local_sync. The cast holds because the layout id
    // selects this binding type.
    return (ItemLocalSyncBinding)bind(component, view, R.layout.item_local_sync);
  }
}
