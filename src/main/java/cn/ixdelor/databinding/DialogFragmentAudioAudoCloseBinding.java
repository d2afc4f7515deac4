/*
 * Abstract binding for dialog_fragment_audio_audo_close: it exposes the cancel and close-timing
 * text views, holds the AudioAutoCloseVM, and provides static factories that inflate the layout or
 * bind an existing view. A concrete subclass implements setViewModel. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * call the base class.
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
import cn.ixdelor.ui.player.close.AudioAutoCloseVM;

public abstract class DialogFragmentAudioAudoCloseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCloseTiming;

  @Bindable
  protected AudioAutoCloseVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots; DialogFragmentAudioAudoCloseBindingImpl
   * passes 0 because it observes no LiveData.
   */
  protected DialogFragmentAudioAudoCloseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvCloseTiming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCloseTiming = tvCloseTiming;
  }

  public abstract void setViewModel(@Nullable AudioAutoCloseVM viewModel);

  @Nullable
  public AudioAutoCloseVM getViewModel() {
    // Returns the value setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentAudioAudoCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAudioAudoCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAudioAudoCloseBinding>inflateInternal(inflater, R.layout.dialog_fragment_audio_audo_close, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAudioAudoCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAudioAudoCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<DialogFragmentAudioAudoCloseBinding>inflateInternal(inflater, R.layout.dialog_fragment_audio_audo_close, null, false, component);
  }

  public static DialogFragmentAudioAudoCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAudioAudoCloseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this dialog layout for the cast to succeed.
    return (DialogFragmentAudioAudoCloseBinding)bind(component, view, R.layout.dialog_fragment_audio_audo_close);
  }
}
