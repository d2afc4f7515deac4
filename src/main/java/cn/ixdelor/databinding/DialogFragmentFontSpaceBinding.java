/*
 * Gives typed access to the dialog_fragment_font_space layout's back icon and to the FontSpaceVM
 * bound to that layout. Static inflate and bind factories create the binding from a LayoutInflater
 * or from an existing view. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated twins that pass
 * R.layout.dialog_fragment_font_space to ViewDataBinding. Wiring the view model to the views is
 * left to the concrete subclass through setViewModel.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.reading.setting.FontSpaceVM;

public abstract class DialogFragmentFontSpaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Set only by the subclass's setViewModel; null until a view model is set.
   */
  @Bindable
  protected FontSpaceVM mViewModel;

  /**
   * ivBack is the only view exposed here, and it is fixed once the constructor runs.
   */
  protected DialogFragmentFontSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  /**
   * Implementations keep the value in mViewModel so getViewModel can return it.
   */
  public abstract void setViewModel(@Nullable FontSpaceVM viewModel);

  @Nullable
  public FontSpaceVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentFontSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogFragmentFontSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may be null and the caller attaches the result later.
    return ViewDataBinding.<DialogFragmentFontSpaceBinding>inflateInternal(inflater, R.layout.dialog_fragment_font_space, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentFontSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogFragmentFontSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so getRoot() must be added to a hierarchy by the caller.
    return ViewDataBinding.<DialogFragmentFontSpaceBinding>inflateInternal(inflater, R.layout.dialog_fragment_font_space, null, false, component);
  }

  public static DialogFragmentFontSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogFragmentFontSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_fragment_font_space, because the layout id picks
    // the binding class that is cast here.
    return (DialogFragmentFontSpaceBinding)bind(component, view, R.layout.dialog_fragment_font_space);
  }
}
