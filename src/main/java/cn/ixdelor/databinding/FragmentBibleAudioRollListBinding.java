/*
 * Declares the typed binding for the Bible audio roll list layout and holds the BibleAudioRollVM
 * that the concrete subclass binds; unlike the chapter list binding, it exposes no view fields.
 * The inflate and bind overloads all resolve to the same layout resource. Those without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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
import cn.ixdelor.ui.category.bible.roll.BibleAudioRollVM;

public abstract class FragmentBibleAudioRollListBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel, which also schedules a rebind; getViewModel returns it,
   * and it may be null.
   */
  @Bindable
  protected BibleAudioRollVM mViewModel;

  /**
   * The roll list implementation passes 0 here because it registers no observed fields.
   */
  protected FragmentBibleAudioRollListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BibleAudioRollVM viewModel);

  @Nullable
  public BibleAudioRollVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBibleAudioRollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBibleAudioRollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBibleAudioRollListBinding>inflateInternal(inflater, R.layout.fragment_bible_audio_roll_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBibleAudioRollListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates only to supply the default component, so both paths inflate the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBibleAudioRollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated without being attached anywhere.
    return ViewDataBinding.<FragmentBibleAudioRollListBinding>inflateInternal(inflater, R.layout.fragment_bible_audio_roll_list, null, false, component);
  }

  public static FragmentBibleAudioRollListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBibleAudioRollListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBibleAudioRollListBinding)bind(component, view, R.layout.fragment_bible_audio_roll_list);
  }
}
