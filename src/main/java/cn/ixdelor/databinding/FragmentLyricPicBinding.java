/*
 * Abstract binding for the fragment_lyric_pic layout. It exposes the ivLyric ImageView and holds a
 * LyricPicVM. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_lyric_pic. The variants without a component argument pass
 * DataBindingUtil's default component.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.category.other.lyric.LyricPicVM;

public abstract class FragmentLyricPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLyric;

  @Bindable
  protected LyricPicVM mViewModel;

  /**
   * The subclass passes the number of observable slots it watches as _localFieldCount, and the
   * ImageView it found in its bindings array as ivLyric.
   */
  protected FragmentLyricPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLyric) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLyric = ivLyric;
  }

  public abstract void setViewModel(@Nullable LyricPicVM viewModel);

  @Nullable
  public LyricPicVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLyricPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form. root supplies layout parameters and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentLyricPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLyricPicBinding>inflateInternal(inflater, R.layout.fragment_lyric_pic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLyricPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentLyricPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and attachToRoot false returns a detached view tree.
    return ViewDataBinding.<FragmentLyricPicBinding>inflateInternal(inflater, R.layout.fragment_lyric_pic, null, false, component);
  }

  public static FragmentLyricPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentLyricPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must come from fragment_lyric_pic for the cast to this type to
    // hold.
    return (FragmentLyricPicBinding)bind(component, view, R.layout.fragment_lyric_pic);
  }
}
