/*
 * Declares the typed binding for the item_reading_content layout, storing a
 * ReadingContentItemBinding view model in mViewModel. The static inflate and bind methods produce
 * instances of this type. setViewModel is abstract, so a subclass decides how the model reaches
 * the views.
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
import cn.ixdelor.ui.reading.content.ReadingContentItemBinding;

public abstract class ItemReadingContentBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called. getViewModel returns it as stored.
   */
  @Bindable
  protected ReadingContentItemBinding mViewModel;

  protected ItemReadingContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ReadingContentItemBinding viewModel);

  @Nullable
  public ReadingContentItemBinding getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemReadingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot decides whether the result is
    // added to the @Nullable root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReadingContentBinding>inflateInternal(inflater, R.layout.item_reading_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches the result.
    return ViewDataBinding.<ItemReadingContentBinding>inflateInternal(inflater, R.layout.item_reading_content, null, false, component);
  }

  public static ItemReadingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadingContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against item_reading_content and casts the result to this type.
    return (ItemReadingContentBinding)bind(component, view, R.layout.item_reading_content);
  }
}
