/*
 * Declares the typed view holder for the chapter list layout. Every static inflate and bind entry
 * point ends in ViewDataBinding with R.layout.fragment_chapter_list, producing an object that
 * exposes the RecyclerView and holds a ChapterListVM. The view model setter is abstract, so the
 * concrete subclass decides how a new model reaches the views, and getViewModel returns whatever
 * was last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.ixdelor.R;
import cn.ixdelor.ui.reading.chapter.ChapterListVM;

public abstract class FragmentChapterListBinding extends ViewDataBinding {
  /**
   * Reference to the list view, set once at construction and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Last view model handed to setViewModel, null until one is set and read back through
   * getViewModel.
   */
  @Bindable
  protected ChapterListVM mViewModel;

  protected FragmentChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ChapterListVM viewModel);

  @Nullable
  public ChapterListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChapterListBinding>inflateInternal(inflater, R.layout.fragment_chapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the three-argument form, this path inflates with no parent and no attachment, so
    // layout params from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChapterListBinding>inflateInternal(inflater, R.layout.fragment_chapter_list, null, false, component);
  }

  public static FragmentChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_chapter_list; that layout id is passed so the
    // matching binding is produced before the cast.
    return (FragmentChapterListBinding)bind(component, view, R.layout.fragment_chapter_list);
  }
}
