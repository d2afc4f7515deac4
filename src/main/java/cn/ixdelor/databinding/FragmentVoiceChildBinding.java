/*
 * Gives the fragment_voice_child layout a typed binding holding a VoiceChildVM, plus static
 * factories that inflate the layout or bind an existing view. No view is exposed as a public
 * field; the concrete subclass keeps the layout's single list private and drives it from the view
 * model. Every factory funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_voice_child, using DataBindingUtil's default component unless one is passed.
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
import cn.ixdelor.ui.main.voice.child.VoiceChildVM;

public abstract class FragmentVoiceChildBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back both by its executeBindings and by
   * getViewModel.
   */
  @Bindable
  protected VoiceChildVM mViewModel;

  /**
   * Takes no view arguments because the layout's only view stays private to the subclass.
   */
  protected FragmentVoiceChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VoiceChildVM viewModel);

  @Nullable
  public VoiceChildVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVoiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceChildBinding>inflateInternal(inflater, R.layout.fragment_voice_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back detached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentVoiceChildBinding>inflateInternal(inflater, R.layout.fragment_voice_child, null, false, component);
  }

  public static FragmentVoiceChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a fragment_voice_child layout.
    return (FragmentVoiceChildBinding)bind(component, view, R.layout.fragment_voice_child);
  }
}
