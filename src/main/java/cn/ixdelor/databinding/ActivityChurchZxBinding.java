/*
 * Declares typed handles for five views of the activity_church_zx layout and a ChurchZXVM slot. It
 * also provides static factories that inflate or bind that layout. The constructor is only
 * reachable from a subclass, which supplies the views in a fixed order along with the count of
 * observed local fields. The overloads without a component use DataBindingUtil's default component
 * and route to inflateInternal or bind with R.layout.activity_church_zx, so the library creates
 * the concrete binding registered for that layout.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.main.mine.churchzx.ChurchZXVM;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityChurchZxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTopBg;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library, so the layout must declare
   * this view with that type for the cast in the subclass to succeed.
   */
  @NonNull
  public final RoundedImageView ivContactKf;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llQywxKf;

  @NonNull
  public final TextView tvLongClickTip;

  @Bindable
  protected ChurchZXVM mViewModel;

  /**
   * Each view argument is stored in its final field, so a binding keeps the same views for its
   * whole life.
   */
  protected ActivityChurchZxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTopBg, RoundedImageView ivContactKf, LinearLayout llBottom,
      LinearLayout llQywxKf, TextView tvLongClickTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTopBg = imgTopBg;
    this.ivContactKf = ivContactKf;
    this.llBottom = llBottom;
    this.llQywxKf = llQywxKf;
    this.tvLongClickTip = tvLongClickTip;
  }

  public abstract void setViewModel(@Nullable ChurchZXVM viewModel);

  @Nullable
  public ChurchZXVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChurchZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChurchZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityChurchZxBinding>inflateInternal(inflater, R.layout.activity_church_zx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChurchZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChurchZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no parent layout params.
    return ViewDataBinding.<ActivityChurchZxBinding>inflateInternal(inflater, R.layout.activity_church_zx, null, false, component);
  }

  public static ActivityChurchZxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChurchZxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_church_zx layout for the cast to hold.
    return (ActivityChurchZxBinding)bind(component, view, R.layout.activity_church_zx);
  }
}
