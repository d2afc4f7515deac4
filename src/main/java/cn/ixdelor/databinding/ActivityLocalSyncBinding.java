/*
 * Gives typed access to the views of the activity_local_sync layout and to the LocalSyncVM they
 * show, and provides static factories that either inflate that layout or attach to a view that is
 * already inflated. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin, which hands R.layout.activity_local_sync to ViewDataBinding. The
 * concrete subclass implements setViewModel and decides how the view model reaches the views.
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
import cn.ixdelor.ui.sync.LocalSyncVM;

public abstract class ActivityLocalSyncBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSync;

  /**
   * Set only through the subclass's setViewModel and returned as is by getViewModel, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected LocalSyncVM mViewModel;

  protected ActivityLocalSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSync = btnSync;
  }

  /**
   * Implementations must store the value in mViewModel, or getViewModel will not return it.
   */
  public abstract void setViewModel(@Nullable LocalSyncVM viewModel);

  @Nullable
  public LocalSyncVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLocalSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLocalSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalSyncBinding>inflateInternal(inflater, R.layout.activity_local_sync, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLocalSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityLocalSyncBinding>inflateInternal(inflater, R.layout.activity_local_sync, null, false, component);
  }

  public static ActivityLocalSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLocalSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_local_sync, because the layout id
    // passed here selects the binding class.
    return (ActivityLocalSyncBinding)bind(component, view, R.layout.activity_local_sync);
  }
}
