/*
 * Abstract data-binding class for the item_bible_version_title layout: it holds the bindable view
 * model and offers static factories that either inflate that layout or bind an already inflated
 * view, each returning a concrete subclass that implements setViewModel. The plain overloads
 * supply DataBindingUtil's default component and forward to the deprecated overloads that take the
 * component as Object. Those call ViewDataBinding's inflate or bind helpers with
 * R.layout.item_bible_version_title.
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
import cn.ixdelor.ui.reading.version.BibleVersionTitleItemBinding;

public abstract class ItemBibleVersionTitleBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel, which also marks the binding dirty; writing the
   * field directly would not refresh the view.
   */
  @Bindable
  protected BibleVersionTitleItemBinding mViewModel;

  protected ItemBibleVersionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BibleVersionTitleItemBinding viewModel);

  @Nullable
  public BibleVersionTitleItemBinding getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBibleVersionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemBibleVersionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBibleVersionTitleBinding>inflateInternal(inflater, R.layout.item_bible_version_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBibleVersionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemBibleVersionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBibleVersionTitleBinding>inflateInternal(inflater, R.layout.item_bible_version_title, null, false, component);
  }

  /**
   * Expects a view inflated from item_bible_version_title; the cast assumes the binding found for
   * it is of this type.
   */
  public static ItemBibleVersionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemBibleVersionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBibleVersionTitleBinding)bind(component, view, R.layout.item_bible_version_title);
  }
}
