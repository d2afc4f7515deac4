/*
 * Abstract binding base for the fragment_other_audio_category layout. It holds the
 * OtherAudioCategoryFragmentVM and exposes no views as public fields. All inflate and bind
 * factories end in ViewDataBinding.inflateInternal or bind with that layout id. The overloads not
 * marked deprecated fill in DataBindingUtil.getDefaultComponent() and delegate to the ones that
 * take a component.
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
import cn.ixdelor.ui.category.other.OtherAudioCategoryFragmentVM;

public abstract class FragmentOtherAudioCategoryBinding extends ViewDataBinding {
  /**
   * A bindable property: the subclass stores the model here in setViewModel before notifying id 1.
   */
  @Bindable
  protected OtherAudioCategoryFragmentVM mViewModel;

  protected FragmentOtherAudioCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which also marks its bindings dirty.
   */
  public abstract void setViewModel(@Nullable OtherAudioCategoryFragmentVM viewModel);

  @Nullable
  public OtherAudioCategoryFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOtherAudioCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherAudioCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherAudioCategoryBinding>inflateInternal(inflater, R.layout.fragment_other_audio_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherAudioCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherAudioCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentOtherAudioCategoryBinding>inflateInternal(inflater, R.layout.fragment_other_audio_category, null, false, component);
  }

  public static FragmentOtherAudioCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherAudioCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_other_audio_category.
    return (FragmentOtherAudioCategoryBinding)bind(component, view, R.layout.fragment_other_audio_category);
  }
}
