/*
 * Declares the typed view holder for the share dialog layout. It exposes seven of the layout's
 * views as final fields and keeps the bound ShareVM, while a subclass supplies setViewModel and
 * does the actual binding. Every static inflate and bind helper routes into ViewDataBinding,
 * either inflating R.layout.dialog_fragment_share or attaching to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers obtain an
 * instance through these helpers and then call setViewModel so the views can be filled.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.share.ShareVM;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogFragmentShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundedImageView ivBackground;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  /**
   * Read by getViewModel. The shown subclass writes it in setViewModel, which also flags a rebind,
   * so assigning the field any other way would not refresh the views.
   */
  @Bindable
  protected ShareVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the superclass
   * sizes its per-field observer slots from it. The view arguments must already be resolved from
   * the inflated tree and are stored unchanged.
   */
  protected DialogFragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, RoundedImageView ivBackground, ImageView ivCode,
      TextView tvAppDesc, TextView tvAppName, TextView tvCancel, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivBackground = ivBackground;
    this.ivCode = ivCode;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
  }

  public abstract void setViewModel(@Nullable ShareVM viewModel);

  @Nullable
  public ShareVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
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
  public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_fragment_share under the given parent and binds the
    // result, so the returned binding's root is the layout's top view.
    return ViewDataBinding.<DialogFragmentShareBinding>inflateInternal(inflater, R.layout.dialog_fragment_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout's root gets no LayoutParams
    // until the caller adds it to a container.
    return ViewDataBinding.<DialogFragmentShareBinding>inflateInternal(inflater, R.layout.dialog_fragment_share, null, false, component);
  }

  @NonNull
  public static DialogFragmentShareBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static DialogFragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass looks up the binding class for R.layout.dialog_fragment_share and builds it
    // over the given view. The cast holds only if that layout maps to a subclass of this type.
    return (DialogFragmentShareBinding)bind(component, view, R.layout.dialog_fragment_share);
  }
}
