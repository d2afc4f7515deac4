/*
 * Declares the typed binding for the transcoding tip dialog layout and holds the TranscodingTipVM
 * that the concrete subclass binds. It exposes the close icon and the two clickable rows as
 * fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the same layout resource. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.reading.transcoding.TranscodingTipVM;

public abstract class DialogFragmentTranscodingTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llKeepState;

  @NonNull
  public final LinearLayout llTranscoding;

  /**
   * Written by the subclass's setViewModel, which also schedules a rebind; getViewModel only reads
   * it, and it may be null.
   */
  @Bindable
  protected TranscodingTipVM mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the transcoding tip
   * implementation passes 2, one for each of its LiveData fields.
   */
  protected DialogFragmentTranscodingTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout llKeepState, LinearLayout llTranscoding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llKeepState = llKeepState;
    this.llTranscoding = llTranscoding;
  }

  public abstract void setViewModel(@Nullable TranscodingTipVM viewModel);

  @Nullable
  public TranscodingTipVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentTranscodingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Exists only to supply the default component to the deprecated overload, so both paths
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTranscodingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTranscodingTipBinding>inflateInternal(inflater, R.layout.dialog_fragment_transcoding_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentTranscodingTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTranscodingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated unattached, so no parent supplies layout
    // parameters for the root element.
    return ViewDataBinding.<DialogFragmentTranscodingTipBinding>inflateInternal(inflater, R.layout.dialog_fragment_transcoding_tip, null, false, component);
  }

  public static DialogFragmentTranscodingTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentTranscodingTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentTranscodingTipBinding)bind(component, view, R.layout.dialog_fragment_transcoding_tip);
  }
}
