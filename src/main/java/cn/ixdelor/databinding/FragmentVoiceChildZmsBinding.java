/*
 * Types the fragment_voice_child_zms layout: it exposes the cover image and the audio list as
 * public views, holds a VoiceChildZmsVM, and offers static factories that inflate the layout or
 * bind an already inflated root. The subclass maps the views, passes the cover and the audio list
 * up through the protected constructor, and keeps a second list private. All factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_voice_child_zms.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.ixdelor.R;
import cn.ixdelor.ui.main.voice.child.zms.VoiceChildZmsVM;

public abstract class FragmentVoiceChildZmsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass's executeBindings never touches it, so it is exposed
   * only for code outside the binding.
   */
  @NonNull
  public final ImageView ivCover;

  /**
   * Receives the view model's main layout manager and adapter in the subclass's executeBindings.
   */
  @NonNull
  public final RecyclerView recyclerAudios;

  @Bindable
  protected VoiceChildZmsVM mViewModel;

  /**
   * The subclass passes bindings[3] as ivCover and bindings[2] as recyclerAudios.
   */
  protected FragmentVoiceChildZmsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, RecyclerView recyclerAudios) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.recyclerAudios = recyclerAudios;
  }

  public abstract void setViewModel(@Nullable VoiceChildZmsVM viewModel);

  @Nullable
  public VoiceChildZmsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVoiceChildZmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether root receives the
    // inflated tree or only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceChildZmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceChildZmsBinding>inflateInternal(inflater, R.layout.fragment_voice_child_zms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceChildZmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceChildZmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentVoiceChildZmsBinding>inflateInternal(inflater, R.layout.fragment_voice_child_zms, null, false, component);
  }

  public static FragmentVoiceChildZmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceChildZmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a fragment_voice_child_zms layout.
    return (FragmentVoiceChildZmsBinding)bind(component, view, R.layout.fragment_voice_child_zms);
  }
}
