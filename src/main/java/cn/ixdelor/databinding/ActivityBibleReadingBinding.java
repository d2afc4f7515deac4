/*
 * Holds typed references to the views of the activity_bible_reading layout, plus the
 * BibleReadingVM bound to it. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Both paths go through ViewDataBinding, which builds
 * the concrete subclass, and that subclass passes every view into this constructor. A caller
 * normally gets a binding from inflate or bind and then calls setViewModel so the layout's
 * expressions have a model to read.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.ixdelor.R;
import cn.ixdelor.ui.reading.BibleReadingVM;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galvolor.base.widget.ImageTextView;
import com.galvolor.base.widget.TitleBar;

/**
 * Abstract because the subclass supplies setViewModel and the code that pushes view model values
 * into these views; this class only declares the view fields and the factories.
 */
public abstract class ActivityBibleReadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clListen;

  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageTextView itvCategory;

  @NonNull
  public final ImageTextView itvCommentary;

  @NonNull
  public final ImageTextView itvPageStyle;

  @NonNull
  public final ImageTextView itvSetting;

  @NonNull
  public final ImageTextView itvSwitchTranslation;

  @NonNull
  public final RoundedImageView ivListenBackground;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llKeepState;

  @NonNull
  public final LinearLayout llTranscoding;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final FrameLayout serviceAdContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvWebRetry;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout webParent;

  @NonNull
  public final TitleBar webTitleBar;

  @Bindable
  protected BibleReadingVM mViewModel;

  /**
   * Views arrive in the same order as the fields are declared, so a reordered argument list would
   * silently swap same-typed views such as the two ViewPager2 or two TitleBar fields.
   */
  protected ActivityBibleReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clListen, ViewPager2 contentViewPager,
      DrawerLayout drawerLayout, ImageTextView itvCategory, ImageTextView itvCommentary,
      ImageTextView itvPageStyle, ImageTextView itvSetting, ImageTextView itvSwitchTranslation,
      RoundedImageView ivListenBackground, LinearLayout llBottom, LinearLayout llKeepState,
      LinearLayout llTranscoding, ProgressBar progressbar, FrameLayout serviceAdContainer,
      TabLayout tabLayout, TitleBar titleBar, TextView tvLoading, TextView tvWebRetry,
      ViewPager2 viewPager, FrameLayout webParent, TitleBar webTitleBar) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks, and
    // Java requires this super call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clListen = clListen;
    this.contentViewPager = contentViewPager;
    this.drawerLayout = drawerLayout;
    this.itvCategory = itvCategory;
    this.itvCommentary = itvCommentary;
    this.itvPageStyle = itvPageStyle;
    this.itvSetting = itvSetting;
    this.itvSwitchTranslation = itvSwitchTranslation;
    this.ivListenBackground = ivListenBackground;
    this.llBottom = llBottom;
    this.llKeepState = llKeepState;
    this.llTranscoding = llTranscoding;
    this.progressbar = progressbar;
    this.serviceAdContainer = serviceAdContainer;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvLoading = tvLoading;
    this.tvWebRetry = tvWebRetry;
    this.viewPager = viewPager;
    this.webParent = webParent;
    this.webTitleBar = webTitleBar;
  }

  /**
   * Accepts null, so callers can detach the model; the subclass decides how the views react to the
   * change.
   */
  public abstract void setViewModel(@Nullable BibleReadingVM viewModel);

  @Nullable
  public BibleReadingVM getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static ActivityBibleReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component from DataBindingUtil, which is null when none
    // has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBibleReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Either way, the returned binding
    // wraps the layout's own root view.
    return ViewDataBinding.<ActivityBibleReadingBinding>inflateInternal(inflater, R.layout.activity_bible_reading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBibleReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBibleReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's XML layout params are not resolved against any container
    // until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityBibleReadingBinding>inflateInternal(inflater, R.layout.activity_bible_reading, null, false, component);
  }

  /**
   * Use this when the view hierarchy already exists, for example after setContentView, instead of
   * inflating a second copy.
   */
  public static ActivityBibleReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBibleReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this layout's binding type
    // for the caller.
    return (ActivityBibleReadingBinding)bind(component, view, R.layout.activity_bible_reading);
  }
}
