/*
 * Abstract binding base for the fragment_read_bible layout. It exposes that layout's text, image
 * and container views as public final fields and holds a ReadBibleVM set by the concrete subclass.
 * The constructor receives every view already located and only stores it. The static inflate and
 * bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_read_bible. The overloads not marked deprecated supply
 * DataBindingUtil.getDefaultComponent().
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.main.read.ReadBibleVM;

import com.galvolor.base.widget.ImageTextView;

public abstract class FragmentReadBibleBinding extends ViewDataBinding {
  @NonNull
  public final TextView beginReadTv;

  @NonNull
  public final TextView bookTypeTv;

  @NonNull
  public final TextView contentTv;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * A custom widget type, not a TextView; callers use its own API.
   */
  @NonNull
  public final ImageTextView itvShare;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ConstraintLayout layoutCardContainer;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutRead;

  @NonNull
  public final LinearLayout layoutTitle2Tv;

  @NonNull
  public final TextView readContentTv;

  @NonNull
  public final TextView rollTitleTv;

  /**
   * Like divider, this is held as a plain View.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView title2Tv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvHomeGospel;

  /**
   * A bindable property: the subclass stores the model here when it implements setViewModel.
   */
  @Bindable
  protected ReadBibleVM mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names. The subclass must pass the views
   * in exactly this order, because many share the TextView type and a swapped pair would still
   * compile.
   */
  protected FragmentReadBibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beginReadTv, TextView bookTypeTv, TextView contentTv, View divider,
      FrameLayout flBottom, ImageTextView itvShare, ImageView ivBackground,
      ConstraintLayout layoutCardContainer, LinearLayout layoutCategory, LinearLayout layoutRead,
      LinearLayout layoutTitle2Tv, TextView readContentTv, TextView rollTitleTv, View space,
      TextView title2Tv, TextView titleTv, TextView tvCategory, TextView tvHomeGospel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginReadTv = beginReadTv;
    this.bookTypeTv = bookTypeTv;
    this.contentTv = contentTv;
    this.divider = divider;
    this.flBottom = flBottom;
    this.itvShare = itvShare;
    this.ivBackground = ivBackground;
    this.layoutCardContainer = layoutCardContainer;
    this.layoutCategory = layoutCategory;
    this.layoutRead = layoutRead;
    this.layoutTitle2Tv = layoutTitle2Tv;
    this.readContentTv = readContentTv;
    this.rollTitleTv = rollTitleTv;
    this.space = space;
    this.title2Tv = title2Tv;
    this.titleTv = titleTv;
    this.tvCategory = tvCategory;
    this.tvHomeGospel = tvHomeGospel;
  }

  /**
   * Implemented by the concrete binding, which also schedules the rebind.
   */
  public abstract void setViewModel(@Nullable ReadBibleVM viewModel);

  @Nullable
  public ReadBibleVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReadBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: the view is added only with true and a non-null
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadBibleBinding>inflateInternal(inflater, R.layout.fragment_read_bible, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadBibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentReadBibleBinding>inflateInternal(inflater, R.layout.fragment_read_bible, null, false, component);
  }

  public static FragmentReadBibleBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadBibleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_read_bible.
    return (FragmentReadBibleBinding)bind(component, view, R.layout.fragment_read_bible);
  }
}
