/*
 * Abstract data-binding class for the item_chapter layout, holding a bindable ChapterItemBinding
 * view model and static factories that inflate the layout or bind an existing view. The plain
 * overloads pass DataBindingUtil's default component to the deprecated Object-typed overloads,
 * which call ViewDataBinding's inflate or bind helpers with R.layout.item_chapter; the concrete
 * subclass supplies setViewModel.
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
import cn.ixdelor.ui.reading.chapter.ChapterItemBinding;

public abstract class ItemChapterBinding extends ViewDataBinding {
  /**
   * Read by the subclass on each binding pass; change it through setViewModel so the dirty bit is
   * set and a rebind is scheduled.
   */
  @Bindable
  protected ChapterItemBinding mViewModel;

  protected ItemChapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChapterItemBinding viewModel);

  @Nullable
  public ChapterItemBinding getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view is returned unattached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, null, false, component);
  }

  public static ItemChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_chapter.
    return (ItemChapterBinding)bind(component, view, R.layout.item_chapter);
  }
}
