/*
 * Abstract binding for dialog_fragment_date_picker: it exposes the DateWheelLayout, the close icon
 * and the confirm text view, holds the DatePickerVM, and provides static factories that inflate
 * the layout or bind an existing view. A concrete subclass implements setViewModel. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which call the base class.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.picker.DatePickerVM;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public abstract class DialogFragmentDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final DateWheelLayout datePicker;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSure;

  @Bindable
  protected DatePickerVM mViewModel;

  /**
   * The three views are received from the subclass and stored as final fields. _localFieldCount
   * tells the base class how many observable slots the subclass uses.
   */
  protected DialogFragmentDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DateWheelLayout datePicker, ImageView ivClose, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.ivClose = ivClose;
    this.tvSure = tvSure;
  }

  public abstract void setViewModel(@Nullable DatePickerVM viewModel);

  @Nullable
  public DatePickerVM getViewModel() {
    // Returns the value setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentDatePickerBinding>inflateInternal(inflater, R.layout.dialog_fragment_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<DialogFragmentDatePickerBinding>inflateInternal(inflater, R.layout.dialog_fragment_date_picker, null, false, component);
  }

  public static DialogFragmentDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentDatePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this date-picker layout for the cast to the result type to
    // succeed.
    return (DialogFragmentDatePickerBinding)bind(component, view, R.layout.dialog_fragment_date_picker);
  }
}
