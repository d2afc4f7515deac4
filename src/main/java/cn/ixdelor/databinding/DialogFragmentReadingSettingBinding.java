/*
 * Holds references to seventeen views of the reading-settings dialog layout and to the
 * ReadingSettingVM bound to them. Four are ImageTextView toggles, five are RoundedImageView
 * paper-background swatches, and the rest are plain ImageView buttons plus a SeekBar. The static
 * inflate overloads build R.layout.dialog_fragment_reading_setting through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from that layout.
 * A concrete subclass implements setViewModel and pushes the view model's reading setting into
 * these views; getViewModel only returns the stored field.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.reading.setting.ReadingSettingVM;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galvolor.base.widget.ImageTextView;

public abstract class DialogFragmentReadingSettingBinding extends ViewDataBinding {
  /**
   * The subclass shows this toggle's state from the setting's isDarkStyle value through
   * ImageTextBinding.
   */
  @NonNull
  public final ImageTextView itvDarkStyle;

  @NonNull
  public final ImageTextView itvFontSelect;

  @NonNull
  public final ImageTextView itvLineSpace;

  @NonNull
  public final ImageTextView itvProtectEyes;

  /**
   * Each of the five swatches receives a border colour from the subclass: the highlight colour
   * when its background is the one selected, otherwise a neutral colour.
   */
  @NonNull
  public final RoundedImageView ivBackgroundBlack;

  @NonNull
  public final RoundedImageView ivBackgroundCyan;

  @NonNull
  public final RoundedImageView ivBackgroundGreen;

  @NonNull
  public final RoundedImageView ivBackgroundWhite;

  @NonNull
  public final RoundedImageView ivBackgroundYellow;

  /**
   * The subclass sets this view's selected state from the setting's brightnessFollowSystem flag.
   */
  @NonNull
  public final ImageView ivBrightnessFollowSystem;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFontSizeDown;

  @NonNull
  public final ImageView ivFontSizeUp;

  /**
   * The subclass sets this view's selected state from the setting's needUnderline flag.
   */
  @NonNull
  public final ImageView ivSwitchUnderline;

  /**
   * This view and readIvLightnessPlus are the only fields the subclass neither tags nor gives a
   * listener; it finds both by resource id.
   */
  @NonNull
  public final ImageView readIvLightnessMinus;

  @NonNull
  public final ImageView readIvLightnessPlus;

  /**
   * The subclass feeds the setting's brightness to this bar through
   * WidgetBinding.bindingProgressMax.
   */
  @NonNull
  public final SeekBar seekBar;

  @Bindable
  protected ReadingSettingVM mViewModel;

  /**
   * The order of the view parameters must match the order of the casts in the subclass's super
   * call, or views end up in the wrong fields.
   */
  protected DialogFragmentReadingSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageTextView itvDarkStyle, ImageTextView itvFontSelect,
      ImageTextView itvLineSpace, ImageTextView itvProtectEyes, RoundedImageView ivBackgroundBlack,
      RoundedImageView ivBackgroundCyan, RoundedImageView ivBackgroundGreen,
      RoundedImageView ivBackgroundWhite, RoundedImageView ivBackgroundYellow,
      ImageView ivBrightnessFollowSystem, ImageView ivClose, ImageView ivFontSizeDown,
      ImageView ivFontSizeUp, ImageView ivSwitchUnderline, ImageView readIvLightnessMinus,
      ImageView readIvLightnessPlus, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itvDarkStyle = itvDarkStyle;
    this.itvFontSelect = itvFontSelect;
    this.itvLineSpace = itvLineSpace;
    this.itvProtectEyes = itvProtectEyes;
    this.ivBackgroundBlack = ivBackgroundBlack;
    this.ivBackgroundCyan = ivBackgroundCyan;
    this.ivBackgroundGreen = ivBackgroundGreen;
    this.ivBackgroundWhite = ivBackgroundWhite;
    this.ivBackgroundYellow = ivBackgroundYellow;
    this.ivBrightnessFollowSystem = ivBrightnessFollowSystem;
    this.ivClose = ivClose;
    this.ivFontSizeDown = ivFontSizeDown;
    this.ivFontSizeUp = ivFontSizeUp;
    this.ivSwitchUnderline = ivSwitchUnderline;
    this.readIvLightnessMinus = readIvLightnessMinus;
    this.readIvLightnessPlus = readIvLightnessPlus;
    this.seekBar = seekBar;
  }

  public abstract void setViewModel(@Nullable ReadingSettingVM viewModel);

  @Nullable
  public ReadingSettingVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentReadingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReadingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogFragmentReadingSettingBinding>inflateInternal(inflater, R.layout.dialog_fragment_reading_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentReadingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReadingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<DialogFragmentReadingSettingBinding>inflateInternal(inflater, R.layout.dialog_fragment_reading_setting, null, false, component);
  }

  public static DialogFragmentReadingSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentReadingSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from dialog_fragment_reading_setting, since the lookup is made for that
    // layout id before the result is cast.
    return (DialogFragmentReadingSettingBinding)bind(component, view, R.layout.dialog_fragment_reading_setting);
  }
}
