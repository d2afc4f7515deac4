/*
 * Types the item_audio_chapter layout, binding it to a BibleAudioChapterItemBinding value and
 * exposing no views. The protected constructor and the abstract setViewModel are for a concrete
 * subclass that maps the views and decides how the value reaches them; getViewModel returns the
 * last stored value. Static factories inflate the layout with or without a parent, or bind an
 * already inflated view, all through ViewDataBinding with R.layout.item_audio_chapter.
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
import cn.ixdelor.ui.category.bible.chapter.BibleAudioChapterItemBinding;

public abstract class ItemAudioChapterBinding extends ViewDataBinding {
  /**
   * Set only by the subclass's setViewModel; getViewModel returns it unchanged, so null until a
   * value is set.
   */
  @Bindable
  protected BibleAudioChapterItemBinding mViewModel;

  /**
   * No view arguments: the subclass keeps every view of this layout private.
   */
  protected ItemAudioChapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BibleAudioChapterItemBinding viewModel);

  @Nullable
  public BibleAudioChapterItemBinding getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAudioChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot false lets root lend layout
    // parameters without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioChapterBinding>inflateInternal(inflater, R.layout.item_audio_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemAudioChapterBinding>inflateInternal(inflater, R.layout.item_audio_chapter, null, false, component);
  }

  public static ItemAudioChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an item_audio_chapter layout.
    return (ItemAudioChapterBinding)bind(component, view, R.layout.item_audio_chapter);
  }
}
