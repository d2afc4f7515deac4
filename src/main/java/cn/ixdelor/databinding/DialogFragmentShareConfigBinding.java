/*
 * Declares the typed view holder for the share-config dialog layout. It exposes four of the
 * layout's views (flContent, ivClose, llShare, tvLoading) and the bound ShareConfigVM, while a
 * subclass implements setViewModel and the binding itself. Every static inflate and bind helper
 * funnels into ViewDataBinding with R.layout.dialog_fragment_share_config, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.share.ShareConfigVM;

public abstract class DialogFragmentShareConfigBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvLoading;

  /**
   * The shown subclass writes it in setViewModel together with a dirty flag, so changing it any
   * other way would not trigger a rebind.
   */
  @Bindable
  protected ShareConfigVM mViewModel;

  /**
   * _localFieldCount is the number of LiveData fields the subclass observes, and the superclass
   * sizes its observer slots from it. The views must already be taken from the inflated tree.
   */
  protected DialogFragmentShareConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, ImageView ivClose, LinearLayout llShare,
      TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.llShare = llShare;
    this.tvLoading = tvLoading;
  }

  public abstract void setViewModel(@Nullable ShareConfigVM viewModel);

  @Nullable
  public ShareConfigVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentShareConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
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
  public static DialogFragmentShareConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_fragment_share_config under the optional parent and
    // binds it in one step.
    return ViewDataBinding.<DialogFragmentShareConfigBinding>inflateInternal(inflater, R.layout.dialog_fragment_share_config, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentShareConfigBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogFragmentShareConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no LayoutParams until it is added somewhere.
    return ViewDataBinding.<DialogFragmentShareConfigBinding>inflateInternal(inflater, R.layout.dialog_fragment_share_config, null, false, component);
  }

  @NonNull
  public static DialogFragmentShareConfigBinding bind(@NonNull View view) {
    // Same default-component delegation as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static DialogFragmentShareConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass builds the binding registered for R.layout.dialog_fragment_share_config over
    // the view. The cast relies on that layout mapping to a subclass of this type.
    return (DialogFragmentShareConfigBinding)bind(component, view, R.layout.dialog_fragment_share_config);
  }
}
