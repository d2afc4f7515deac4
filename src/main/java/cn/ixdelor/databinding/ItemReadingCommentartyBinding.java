/*
 * Declares the typed binding for the item_reading_commentarty layout, with a
 * ReadingCommentaryFragmentItemBinding view model kept in mViewModel. Its static inflate and bind
 * methods create instances of this type. The subclass's setViewModel then supplies the data before
 * the views are written.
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
import cn.ixdelor.ui.reading.commentary.ReadingCommentaryFragmentItemBinding;

public abstract class ItemReadingCommentartyBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel is called. The subclass reads it on each rebind.
   */
  @Bindable
  protected ReadingCommentaryFragmentItemBinding mViewModel;

  protected ItemReadingCommentartyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ReadingCommentaryFragmentItemBinding viewModel);

  @Nullable
  public ReadingCommentaryFragmentItemBinding getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemReadingCommentartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot controls whether the inflated view is
    // added to the @Nullable root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadingCommentartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReadingCommentartyBinding>inflateInternal(inflater, R.layout.item_reading_commentarty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadingCommentartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadingCommentartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<ItemReadingCommentartyBinding>inflateInternal(inflater, R.layout.item_reading_commentarty, null, false, component);
  }

  public static ItemReadingCommentartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadingCommentartyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against item_reading_commentarty and casts the result to this type.
    return (ItemReadingCommentartyBinding)bind(component, view, R.layout.item_reading_commentarty);
  }
}
