/*
 * Declares the typed view handle and view-model slot for the activity_church_map layout, plus
 * static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_church_map. The data binding
 * library then builds the concrete subclass registered for that layout, and callers receive it as
 * this abstract type.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.main.church.map.ChurchMapVM;

public abstract class ActivityChurchMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWebParent;

  @Bindable
  protected ChurchMapVM mViewModel;

  protected ActivityChurchMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWebParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebParent = flWebParent;
  }

  public abstract void setViewModel(@Nullable ChurchMapVM viewModel);

  @Nullable
  public ChurchMapVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChurchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChurchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityChurchMapBinding>inflateInternal(inflater, R.layout.activity_church_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChurchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChurchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityChurchMapBinding>inflateInternal(inflater, R.layout.activity_church_map, null, false, component);
  }

  public static ActivityChurchMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChurchMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_church_map, because the cast assumes the library returns
    // this layout's binding.
    return (ActivityChurchMapBinding)bind(component, view, R.layout.activity_church_map);
  }
}
