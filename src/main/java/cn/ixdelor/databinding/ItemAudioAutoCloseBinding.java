/*
 * Types the item_audio_auto_close layout, binding it to an AudioAutoCloseItemBinding value that
 * the concrete subclass reads. No views are exposed; the subclass keeps them private. Static
 * factories inflate the layout, with or without a parent, or bind an existing view, all reaching
 * ViewDataBinding.inflateInternal or bind with R.layout.item_audio_auto_close.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.player.close.AudioAutoCloseItemBinding;

public abstract class ItemAudioAutoCloseBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read both there during binding and by getViewModel.
   */
  @Bindable
  protected AudioAutoCloseItemBinding mViewModel;

  /**
   * Takes no view arguments because every view in this layout stays private to the subclass.
   */
  protected ItemAudioAutoCloseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AudioAutoCloseItemBinding viewModel);

  @Nullable
  public AudioAutoCloseItemBinding getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAudioAutoCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioAutoCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioAutoCloseBinding>inflateInternal(inflater, R.layout.item_audio_auto_close, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioAutoCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioAutoCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the returned root detached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemAudioAutoCloseBinding>inflateInternal(inflater, R.layout.item_audio_auto_close, null, false, component);
  }

  public static ItemAudioAutoCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioAutoCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an item_audio_auto_close layout.
    return (ItemAudioAutoCloseBinding)bind(component, view, R.layout.item_audio_auto_close);
  }
}
