/*
 * Typed handle on the audio player layout: it exposes the nineteen views that have ids, from the
 * app bar and tabs to the transport buttons and seek bar, plus the AudioPlayerVM variable. Every
 * inflate and bind entry point ends in a ViewDataBinding call with R.layout.activity_audio_player,
 * and a concrete subclass supplies the found views through the constructor and implements
 * setViewModel.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.ixdelor.R;
import cn.ixdelor.ui.player.AudioPlayerVM;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityAudioPlayerBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as setAlpha or setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View alphaMask;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivCollect;

  /**
   * A RoundedImageView rather than a plain ImageView, so callers can use its corner-radius
   * setters.
   */
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayMode;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * Despite the ll prefix this is declared as a plain View, not a LinearLayout, so only View
   * methods apply.
   */
  @NonNull
  public final View llClockCollectSpace;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSpeed;

  /**
   * A ViewPager2, whose adapter is a RecyclerView.Adapter rather than the older PagerAdapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the last value given to setViewModel; null until then.
   */
  @Bindable
  protected AudioPlayerVM mViewModel;

  /**
   * Views arrive in field-name order, each already found in the inflated tree; _localFieldCount
   * goes to ViewDataBinding as the number of observed values.
   */
  protected ActivityAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alphaMask, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      ImageView ivBackground, ImageView ivClock, ImageView ivCollect, RoundedImageView ivCover,
      ImageView ivNext, ImageView ivPause, ImageView ivPlay, ImageView ivPlayMode,
      ImageView ivPrevious, View llClockCollectSpace, LinearLayout llFunction,
      LinearLayout llProgress, SeekBar seekBar, TabLayout tabLayout, TextView tvSpeed,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaMask = alphaMask;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBackground = ivBackground;
    this.ivClock = ivClock;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivNext = ivNext;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivPlayMode = ivPlayMode;
    this.ivPrevious = ivPrevious;
    this.llClockCollectSpace = llClockCollectSpace;
    this.llFunction = llFunction;
    this.llProgress = llProgress;
    this.seekBar = seekBar;
    this.tabLayout = tabLayout;
    this.tvSpeed = tvSpeed;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AudioPlayerVM viewModel);

  @Nullable
  public AudioPlayerVM getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null root with attachToRoot true adds the inflated tree to it; otherwise root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioPlayerBinding>inflateInternal(inflater, R.layout.activity_audio_player, root, attachToRoot, component);
  }

  /**
   * No parent: the tree is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioPlayerBinding>inflateInternal(inflater, R.layout.activity_audio_player, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_audio_player, using the default component.
   */
  public static ActivityAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building the binding class registered for this
    // layout id.
    return (ActivityAudioPlayerBinding)bind(component, view, R.layout.activity_audio_player);
  }
}
