/*
 * Declares the typed binding for the item_other_audio_catedory layout, holding an
 * OtherAudioCategoryItemBinding view model in mViewModel. The static inflate and bind factories
 * produce an instance of this type. setViewModel, which the subclass implements, then supplies the
 * data the row shows.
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
import cn.ixdelor.ui.category.other.OtherAudioCategoryItemBinding;

public abstract class ItemOtherAudioCatedoryBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs. getViewModel returns whatever was stored last, possibly null.
   */
  @Bindable
  protected OtherAudioCategoryItemBinding mViewModel;

  protected ItemOtherAudioCatedoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OtherAudioCategoryItemBinding viewModel);

  @Nullable
  public OtherAudioCategoryItemBinding getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOtherAudioCatedoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. root is @Nullable, and
    // attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherAudioCatedoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherAudioCatedoryBinding>inflateInternal(inflater, R.layout.item_other_audio_catedory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherAudioCatedoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherAudioCatedoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<ItemOtherAudioCatedoryBinding>inflateInternal(inflater, R.layout.item_other_audio_catedory, null, false, component);
  }

  public static ItemOtherAudioCatedoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherAudioCatedoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against item_other_audio_catedory and narrows the result to
    // this type.
    return (ItemOtherAudioCatedoryBinding)bind(component, view, R.layout.item_other_audio_catedory);
  }
}
