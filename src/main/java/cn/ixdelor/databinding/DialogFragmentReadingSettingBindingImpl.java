/*
 * Mirrors the view model's readingSetting LiveData into the reading-settings dialog. It observes
 * that LiveData, reads its ReadingSetting value, and pushes dark style, the selected paper swatch,
 * font size, underline, brightness-follow state and brightness into the views. It also makes the
 * view model the click listener of fourteen views. Three dirty bits drive each pass: 0x1 when the
 * LiveData changes, 0x2 when the view model is replaced, and 0x4 from invalidateAll. setViewModel
 * and onFieldChange set bits and request a rebind, and executeBindings copies and clears the bits
 * under the lock, then reapplies whatever they call for.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ixdelor.R;

public class DialogFragmentReadingSettingBindingImpl extends DialogFragmentReadingSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two lightness buttons are located by resource id, in slots 18 and 19 of the
        // bindings array; every other slot is filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.read_iv_lightness_minus, 18);
        sViewsWithIds.put(R.id.read_iv_lightness_plus, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView7;

    public DialogFragmentReadingSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots, 0 to 19: the root LinearLayout at 0, two plain TextViews at 1
        // and 7, and the seventeen views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogFragmentReadingSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the readingSetting LiveData registered in
        // executeBindings; the casts map slots to fields in parameter order, for example
        // bindings[16] to itvDarkStyle and bindings[5] to itvFontSelect.
        super(bindingComponent, root, 1
            , (com.galvolor.base.widget.ImageTextView) bindings[16]
            , (com.galvolor.base.widget.ImageTextView) bindings[5]
            , (com.galvolor.base.widget.ImageTextView) bindings[17]
            , (com.galvolor.base.widget.ImageTextView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.SeekBar) bindings[4]
            );
        this.itvDarkStyle.setTag(null);
        this.itvFontSelect.setTag(null);
        this.itvLineSpace.setTag(null);
        this.itvProtectEyes.setTag(null);
        this.ivBackgroundBlack.setTag(null);
        this.ivBackgroundCyan.setTag(null);
        this.ivBackgroundGreen.setTag(null);
        this.ivBackgroundWhite.setTag(null);
        this.ivBackgroundYellow.setTag(null);
        this.ivBrightnessFollowSystem.setTag(null);
        this.ivClose.setTag(null);
        this.ivFontSizeDown.setTag(null);
        this.ivFontSizeUp.setTag(null);
        this.ivSwitchUnderline.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        // Sets 0x4, which lies inside both masks tested later (0x7 and 0x6), so the first pass
        // does all of the work: listeners, registration and view state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops pending 0x1 or 0x2 bits, but nothing is lost,
                // because 0x4 is inside every mask executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false.
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.reading.setting.ReadingSettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.ixdelor.ui.reading.setting.ReadingSettingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside masks 0x6 and 0x7, so a new view model both reassigns the
            // listeners and re-reads its readingSetting.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the readingSetting LiveData registered in executeBindings; any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReadingSetting((androidx.lifecycle.MutableLiveData<cn.ixdelor.model.ReadingSetting>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReadingSetting(androidx.lifecycle.MutableLiveData<cn.ixdelor.model.ReadingSetting> ViewModelReadingSetting, int fieldId) {
        // Field id 0 means the LiveData's value changed. Bit 0x1 is inside 0x7 but not 0x6, so a
        // new setting refreshes view state without reassigning listeners, and returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the same lock means a change that arrives during the pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain whenever the view model, the LiveData or its value is null. For
        // example, font size 0f yields the text "0", and paper background 0 equals none of the
        // five constants below, so every swatch gets its unselected border.
        java.lang.String viewModelReadingSettingFontSizeStringValueOf = null;
        boolean viewModelReadingSettingDarkStyle = false;
        int viewModelReadingSettingPaperBackground = 0;
        cn.ixdelor.ui.reading.setting.ReadingSettingVM viewModel = mViewModel;
        boolean viewModelReadingSettingProtectEysStyle = false;
        cn.ixdelor.model.ReadingSetting viewModelReadingSettingValue = null;
        float viewModelReadingSettingFontSize = 0f;
        int viewModelReadingSettingBrightness = 0;
        androidx.lifecycle.MutableLiveData<cn.ixdelor.model.ReadingSetting> viewModelReadingSetting = null;
        boolean viewModelReadingSettingBrightnessFollowSystem = false;
        boolean viewModelReadingSettingIsDarkStyle = false;
        boolean viewModelReadingSettingNeedUnderline = false;
        android.graphics.drawable.Drawable viewModelReadingSettingDarkStyleBackground = null;
        int viewModelReadingSettingDarkStyleTextColor = 0;
        boolean viewModelReadingSettingPaperBackgroundBlack = false;
        boolean viewModelReadingSettingPaperBackgroundGreen = false;
        boolean viewModelReadingSettingPaperBackgroundWhite = false;
        boolean viewModelReadingSettingPaperBackgroundYellow = false;
        boolean viewModelReadingSettingPaperBackgroundCyan = false;
        int ivBackgroundBlackBorderColor = 0;
        int ivBackgroundGreenBorderColor = 0;
        int ivBackgroundWhiteBorderColor = 0;
        int ivBackgroundYellowBorderColor = 0;
        int ivBackgroundCyanBorderColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.readingSetting
                viewModelReadingSetting = viewModel.getReadingSetting();
            }
            // Ties local field 0 to the current view model's LiveData and replaces any
            // registration from an earlier view model; passing null drops the earlier
            // registration, so a cleared view model stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelReadingSetting);


            if (viewModelReadingSetting != null) {
                // read viewModel.readingSetting.getValue()
                viewModelReadingSettingValue = viewModelReadingSetting.getValue();
            }


            if (viewModelReadingSettingValue != null) {
                // read viewModel.readingSetting.value.needUnderline
                viewModelReadingSettingNeedUnderline = viewModelReadingSettingValue.isNeedUnderline();
                // read viewModel.readingSetting.value.paperBackground
                viewModelReadingSettingPaperBackground = viewModelReadingSettingValue.getPaperBackground();
                // read viewModel.readingSetting.value.darkStyle
                viewModelReadingSettingDarkStyle = viewModelReadingSettingValue.isDarkStyle();
                // read viewModel.readingSetting.value.fontSize
                viewModelReadingSettingFontSize = viewModelReadingSettingValue.getFontSize();
                // read viewModel.readingSetting.value.isDarkStyle()
                viewModelReadingSettingIsDarkStyle = viewModelReadingSettingValue.isDarkStyle();
                // read viewModel.readingSetting.value.brightnessFollowSystem
                viewModelReadingSettingBrightnessFollowSystem = viewModelReadingSettingValue.isBrightnessFollowSystem();
                // read viewModel.readingSetting.value.protectEysStyle
                viewModelReadingSettingProtectEysStyle = viewModelReadingSettingValue.isProtectEysStyle();
                // read viewModel.readingSetting.value.brightness
                viewModelReadingSettingBrightness = viewModelReadingSettingValue.getBrightness();
            }




            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelReadingSettingDarkStyle) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }


            // which paper background swatch matches the current setting
            viewModelReadingSettingPaperBackgroundBlack = (viewModelReadingSettingPaperBackground) == ((-15723496));
            viewModelReadingSettingPaperBackgroundGreen = (viewModelReadingSettingPaperBackground) == ((-3412018));
            viewModelReadingSettingPaperBackgroundWhite = (viewModelReadingSettingPaperBackground) == ((-1));
            viewModelReadingSettingPaperBackgroundYellow = (viewModelReadingSettingPaperBackground) == ((-198936));
            viewModelReadingSettingPaperBackgroundCyan = (viewModelReadingSettingPaperBackground) == ((-3414545));

            // AppCompatResources resolves the root's background with the root's own context: a
            // black or a white top-rounded shape, depending on darkStyle.
            viewModelReadingSettingDarkStyleBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext()  , ((viewModelReadingSettingDarkStyle) ? (cn.ixdelor.R.drawable.shape_black_000000_top_radius16) : (cn.ixdelor.R.drawable.shape_white_ffffff_top_radius16)));
            // The title text colour switches between white_eeeeee and black_333333, resolved
            // against mboundView1's context.
            viewModelReadingSettingDarkStyleTextColor = getColorFromResource(mboundView1, (viewModelReadingSettingDarkStyle) ? (cn.ixdelor.R.color.white_eeeeee) : (cn.ixdelor.R.color.black_333333));

            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelReadingSettingPaperBackgroundBlack) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelReadingSettingPaperBackgroundGreen) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelReadingSettingPaperBackgroundWhite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelReadingSettingPaperBackgroundYellow) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelReadingSettingPaperBackgroundCyan) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // The selected swatch gets an orange_ffef4e4e border and the others get transparent,
            // except the white swatch, whose unselected border is white_f2f2f2.
            ivBackgroundBlackBorderColor = (viewModelReadingSettingPaperBackgroundBlack) ?
                    (getColorFromResource(this.ivBackgroundBlack, cn.ixdelor.R.color.orange_ffef4e4e)) :
                    (getColorFromResource(this.ivBackgroundBlack, cn.ixdelor.R.color.transparent));
            ivBackgroundGreenBorderColor = (viewModelReadingSettingPaperBackgroundGreen) ?
                    (getColorFromResource(this.ivBackgroundGreen, cn.ixdelor.R.color.orange_ffef4e4e)) :
                    (getColorFromResource(this.ivBackgroundGreen, cn.ixdelor.R.color.transparent));
            ivBackgroundWhiteBorderColor = (viewModelReadingSettingPaperBackgroundWhite) ?
                    (getColorFromResource(this.ivBackgroundWhite, cn.ixdelor.R.color.orange_ffef4e4e)) :
                    (getColorFromResource(this.ivBackgroundWhite, cn.ixdelor.R.color.white_f2f2f2));
            ivBackgroundYellowBorderColor = (viewModelReadingSettingPaperBackgroundYellow) ?
                    (getColorFromResource(this.ivBackgroundYellow, cn.ixdelor.R.color.orange_ffef4e4e)) :
                    (getColorFromResource(this.ivBackgroundYellow, cn.ixdelor.R.color.transparent));
            ivBackgroundCyanBorderColor = (viewModelReadingSettingPaperBackgroundCyan) ?
                    (getColorFromResource(this.ivBackgroundCyan, cn.ixdelor.R.color.orange_ffef4e4e)) :
                    (getColorFromResource(this.ivBackgroundCyan, cn.ixdelor.R.color.transparent));

            // read String.valueOf((int) viewModel.readingSetting.value.fontSize)
            viewModelReadingSettingFontSizeStringValueOf = java.lang.String.valueOf((int)(viewModelReadingSettingFontSize));
        }
        // Mask 0x6 admits only a view model change or invalidateAll, so a LiveData update alone
        // leaves the fourteen listeners as they are; a null view model clears them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itvDarkStyle.setOnClickListener(viewModel);
            this.itvFontSelect.setOnClickListener(viewModel);
            this.itvLineSpace.setOnClickListener(viewModel);
            this.itvProtectEyes.setOnClickListener(viewModel);
            this.ivBackgroundBlack.setOnClickListener(viewModel);
            this.ivBackgroundCyan.setOnClickListener(viewModel);
            this.ivBackgroundGreen.setOnClickListener(viewModel);
            this.ivBackgroundWhite.setOnClickListener(viewModel);
            this.ivBackgroundYellow.setOnClickListener(viewModel);
            this.ivBrightnessFollowSystem.setOnClickListener(viewModel);
            this.ivClose.setOnClickListener(viewModel);
            this.ivFontSizeDown.setOnClickListener(viewModel);
            this.ivFontSizeUp.setOnClickListener(viewModel);
            this.ivSwitchUnderline.setOnClickListener(viewModel);
        }
        // Every view-state write happens here on the values computed above, so a null setting
        // resets each view to its default state.
        if ((dirtyFlags & 0x7L) != 0) {
            com.galvolor.base.binding.ImageTextBinding.bindingImageText(this.itvDarkStyle, viewModelReadingSettingIsDarkStyle);
            com.galvolor.base.binding.ImageTextBinding.bindingImageText(this.itvProtectEyes, viewModelReadingSettingProtectEysStyle);
            com.galvolor.base.binding.WidgetBinding.bindingBorderColor(this.ivBackgroundBlack, ivBackgroundBlackBorderColor);
            com.galvolor.base.binding.WidgetBinding.bindingBorderColor(this.ivBackgroundCyan, ivBackgroundCyanBorderColor);
            com.galvolor.base.binding.WidgetBinding.bindingBorderColor(this.ivBackgroundGreen, ivBackgroundGreenBorderColor);
            com.galvolor.base.binding.WidgetBinding.bindingBorderColor(this.ivBackgroundWhite, ivBackgroundWhiteBorderColor);
            com.galvolor.base.binding.WidgetBinding.bindingBorderColor(this.ivBackgroundYellow, ivBackgroundYellowBorderColor);
            // The selected state carries the boolean flags: brightness-follow on one button,
            // underline on the other.
            com.galvolor.base.binding.WidgetBinding.bindingSelected(this.ivBrightnessFollowSystem, viewModelReadingSettingBrightnessFollowSystem);
            com.galvolor.base.binding.WidgetBinding.bindingSelected(this.ivSwitchUnderline, viewModelReadingSettingNeedUnderline);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelReadingSettingDarkStyleBackground);
            this.mboundView1.setTextColor(viewModelReadingSettingDarkStyleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelReadingSettingFontSizeStringValueOf);
            // The cast on null fixes the Integer parameter type for the call; brightness goes in
            // as the first value.
            com.galvolor.base.binding.WidgetBinding.bindingProgressMax(this.seekBar, viewModelReadingSettingBrightness, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.readingSetting
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
