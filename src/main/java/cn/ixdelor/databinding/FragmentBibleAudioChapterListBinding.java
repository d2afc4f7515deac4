/*
 * Declares the typed binding for the Bible audio chapter list layout and holds the
 * BibleAudioChapterVM that the concrete subclass binds. The layout's root view is the single
 * RecyclerView, which is exposed as a field. Every inflate and bind overload resolves to the same
 * layout resource. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import cn.ixdelor.ui.category.bible.chapter.BibleAudioChapterVM;

public abstract class FragmentBibleAudioChapterListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel, which also schedules a rebind; getViewModel returns it
   * unchanged, and it may be null.
   */
  @Bindable
  protected BibleAudioChapterVM mViewModel;

  /**
   * The chapter list implementation passes 0 for _localFieldCount because it observes no LiveData
   * or observable fields.
   */
  protected FragmentBibleAudioChapterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable BibleAudioChapterVM viewModel);

  @Nullable
  public BibleAudioChapterVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBibleAudioChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBibleAudioChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new RecyclerView is added to root; the returned binding
    // holds the view either way.
    return ViewDataBinding.<FragmentBibleAudioChapterListBinding>inflateInternal(inflater, R.layout.fragment_bible_audio_chapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBibleAudioChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBibleAudioChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the list is inflated unattached, so no parent supplies its layout
    // parameters.
    return ViewDataBinding.<FragmentBibleAudioChapterListBinding>inflateInternal(inflater, R.layout.fragment_bible_audio_chapter_list, null, false, component);
  }

  public static FragmentBibleAudioChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBibleAudioChapterListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBibleAudioChapterListBinding)bind(component, view, R.layout.fragment_bible_audio_chapter_list);
  }
}
