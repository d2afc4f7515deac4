/*
 * Declares the binding type for the item_voice_child layout. It exposes the layout's rounded icon
 * view as ivIcon, holds a bindable VoiceChildItemBinding view model, and offers static inflate and
 * bind helpers, leaving setViewModel to a subclass.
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
import cn.ixdelor.ui.main.voice.child.VoiceChildItemBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemVoiceChildBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivIcon;

  @Bindable
  protected VoiceChildItemBinding mViewModel;

  protected ItemVoiceChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setViewModel(@Nullable VoiceChildItemBinding viewModel);

  @Nullable
  public VoiceChildItemBinding getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVoiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component kept by DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates R.layout.item_voice_child into parent, attaching it only when attachToParent is
    // true.
    return ViewDataBinding.<ItemVoiceChildBinding>inflateInternal(inflater, R.layout.item_voice_child, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemVoiceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent, so the result is detached and its root's XML layout parameters
    // are not applied.
    return ViewDataBinding.<ItemVoiceChildBinding>inflateInternal(inflater, R.layout.item_voice_child, null, false, bindingComponent);
  }

  public static ItemVoiceChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that already holds the item_voice_child layout and narrows the result with a
    // cast.
    return (ItemVoiceChildBinding)bind(bindingComponent, view, R.layout.item_voice_child);
  }
}
