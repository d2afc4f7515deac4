/*
 * Typed handle on the line list layout: it exposes layoutEmpty, tvCancel and tvDelete and the
 * LineListVM variable, while the refresh layout, list and bar stay private to the implementation.
 * Every inflate and bind entry point ends in a ViewDataBinding call with
 * R.layout.activity_line_list.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.reading.line.LineListVM;

public abstract class ActivityLineListBinding extends ViewDataBinding {
  /**
   * Shown in place of the list when the view model reports no data; its clicks go to the view
   * model.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * Last value given to setViewModel; null until then.
   */
  @Bindable
  protected LineListVM mViewModel;

  /**
   * The three views with ids come from the subclass in field-name order.
   */
  protected ActivityLineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEmpty, TextView tvCancel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  public abstract void setViewModel(@Nullable LineListVM viewModel);

  @Nullable
  public LineListVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true and a non-null root the tree is added to root; otherwise root gives
   * only layout params.
   */
  @NonNull
  public static ActivityLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLineListBinding>inflateInternal(inflater, R.layout.activity_line_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityLineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLineListBinding>inflateInternal(inflater, R.layout.activity_line_list, null, false, component);
  }

  /**
   * For a view already inflated from activity_line_list, using the default component.
   */
  public static ActivityLineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLineListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLineListBinding)bind(component, view, R.layout.activity_line_list);
  }
}
