/*
 * Binds one row of the reading content list to a ReadingContentItemBinding view model. The row is
 * a LinearLayout root with an ImageView and two TextViews. Setting the view model, or a change in
 * one of its three observed LiveData values (selected list, edit-style flag, reading setting),
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, and then updates only the views whose inputs changed. The Bible part
 * supplies the background, index and content text. Edit mode and selection drive the image and the
 * text colours, and the reading setting supplies the font size and line spacing.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;

/**
 * The low dirty bits mean: 0x1 selected list value changed, 0x2 edit-style value changed, 0x4
 * reading setting value changed, 0x8 view model replaced, 0x10 full invalidation. executeBindings
 * ORs higher bits into its local copy to record which colour branch (selection or reading style)
 * it must compute.
 */
public class ItemReadingContentBindingImpl extends ItemReadingContentBinding  {

    /**
     * With no included layouts and no views carrying ids, mapBindings finds all four views through
     * their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the inflated tree and returns an array of 4 views in tag order. Index 0 is
     * the root LinearLayout, 1 the image, 2 the index text and 3 the content text.
     */
    public ItemReadingContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReadingContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, 0 to 2, are the LiveData observers that
        // updateLiveDataRegistration fills and that onFieldChange switches on.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked each view for binding, so it no longer holds binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag links the root to this binding so a later bind on the same view can find it.
        // invalidateAll then schedules the first full pass and replaces the all-ones start value
        // of mDirtyFlags with 0x10.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of ORing is enough here because every mask tested in
                // executeBindings (0x18, 0x19, 0x1a, 0x1c, 0x1f) contains 0x10, so this one bit
                // refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only variable this binding accepts, and any other id returns false.
        // A value that is not a ReadingContentItemBinding makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.reading.content.ReadingContentItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.reading.content.ReadingContentItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every section mask, so a new view model refreshes all views. It
            // also re-registers all three LiveData observers against the new model's values.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of bindable property 1 and then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the selected list, 1
        // for the edit-style flag, 2 for the reading setting. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<cn.ixdelor.db.entity.BiblePart>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditStyle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelReadingSetting((androidx.lifecycle.MutableLiveData<cn.ixdelor.model.ReadingSetting>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<cn.ixdelor.db.entity.BiblePart>> ViewModelSelectedList, int fieldId) {
        // A LiveData value change arrives with field id 0. Any other id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditStyle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadingSetting(androidx.lifecycle.MutableLiveData<cn.ixdelor.model.ReadingSetting> ViewModelReadingSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change arriving during this
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at a default (false, 0 or null), which is what the views
        // receive when the view model or a value in it is null.
        cn.ixdelor.ui.reading.content.ReadingContentItemBinding viewModel = mViewModel;
        boolean viewModelSelectedListGetValueContainsBiblePart = false;
        androidx.lifecycle.MutableLiveData<cn.ixdelor.model.ReadingSetting> viewModelReadingSetting = null;
        java.util.ArrayList<cn.ixdelor.db.entity.BiblePart> viewModelSelectedListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<cn.ixdelor.db.entity.BiblePart>> viewModelSelectedList = null;
        cn.ixdelor.db.entity.BiblePart viewModelBiblePart = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditStyle = false;
        boolean notEditStyle = false;
        int viewModeIsVersionContrastViewINVISIBLEViewVISIBLE = 0;
        cn.ixdelor.model.ReadingSetting viewModelReadingSettingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditStyle = null;
        int selectedMboundView3TextColor = 0;
        int selectedMboundView2TextColor = 0;
        int darkStyleMboundView3TextColor = 0;
        int darkStyleMboundView2TextColor = 0;
        int mboundView3TextColor = 0;
        int mboundView2TextColor = 0;
        int viewModelReadingSettingGetValueGetFontSpace = 0;
        int viewModelBibleSettingFontSpaceDp = 0;
        int mboundView0ViewWHITEMboundView0ViewGREEN_80CBEFCE = 0;
        boolean viewModeIsVersionContrast = false;
        boolean viewModelBiblePartNeedTipBackground = false;
        boolean viewModelReadingSettingGetValueIsDarkStyle = false;
        int viewModelBiblePartPartIndex = 0;
        java.lang.String viewModelBiblePartPartIndexIntValueOf = null;
        int notEditStyleViewINVISIBLEViewVISIBLE = 0;
        float viewModelReadingSettingGetValueGetFontSizeFloat = 0f;
        java.lang.CharSequence viewModelBiblePartPartContentCharSequenceTypeCharSequence = null;
        java.lang.Boolean viewModelIsEditStyleGetValue = null;

        // 0x1f is any of the five primary bits. Nothing is recomputed when only higher bits are
        // present.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 covers a new view model or a full invalidation. When version contrast is on,
            // the index text is INVISIBLE, so it keeps its space in the row.
            if ((dirtyFlags & 0x18L) != 0) {
                    // read viewModel.isVersionContrast()
                    viewModeIsVersionContrast = ((viewModel != null) ? viewModel.isVersionContrast() : false);
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModeIsVersionContrast) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read viewModel.isVersionContrast() ? View.INVISIBLE : View.VISIBLE
                    viewModeIsVersionContrastViewINVISIBLEViewVISIBLE = ((viewModeIsVersionContrast) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

            // 0x19 adds selected-list changes to the view model and invalidation bits.
            if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel.selectedList
                    viewModelSelectedList = ((viewModel != null) ? viewModel.getSelectedList() : null);
                    // read viewModel.biblePart
                    viewModelBiblePart = ((viewModel != null) ? viewModel.getBiblePart() : null);

                // Slot 0 observes whichever selected-list LiveData the current view model holds,
                // so its later updates reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelSelectedList);


                    // read viewModel.selectedList.getValue()
                    viewModelSelectedListGetValue = ((viewModelSelectedList != null) ? viewModelSelectedList.getValue() : null);
                    // A null list value leaves the containment result false, which counts as not
                    // selected.
                    if (viewModelSelectedListGetValue != null) {
                        // read viewModel.selectedList.getValue().contains(viewModel.biblePart)
                        viewModelSelectedListGetValueContainsBiblePart = viewModelSelectedListGetValue.contains(viewModelBiblePart);
                    }
                if((dirtyFlags & 0x200L) != 0) {
                    if(viewModelSelectedListGetValueContainsBiblePart) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x200000L) != 0) {
                    if(viewModelSelectedListGetValueContainsBiblePart) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Part fields are read only on a new view model or invalidation. If the part is
                // null the row gets a white background, index text "1" and null content.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelBiblePart != null) {
                        // read viewModel.biblePart.needTipBackground
                        viewModelBiblePartNeedTipBackground = viewModelBiblePart.isNeedTipBackground();
                        // read viewModel.biblePart.partIndex
                        viewModelBiblePartPartIndex = viewModelBiblePart.getPartIndex();
                        // read viewModel.biblePart.partContentCharSequence
                        viewModelBiblePartPartContentCharSequenceTypeCharSequence = viewModelBiblePart.getPartContentCharSequence();
                    }
                    if(viewModelBiblePartNeedTipBackground) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }

                    // read viewModel.biblePart.needTipBackground ? @color/green_80cbefce : @color/white_ffffff
                    mboundView0ViewWHITEMboundView0ViewGREEN_80CBEFCE = getColorFromResource(mboundView0, ((viewModelBiblePartNeedTipBackground) ? (R.color.green_80cbefce) : (R.color.white_ffffff)));

                    // verse numbers are shown one-based
                    viewModelBiblePartPartIndexIntValueOf = java.lang.String.valueOf(viewModelBiblePartPartIndex + 1);
                }
            }

                // read viewModel.isEditStyle()
                viewModelIsEditStyle = ((viewModel != null) ? viewModel.isEditStyle() : null);

            // The edit flag is read and registered on every pass that reaches this point, because
            // notEditStyle picks the colour branch whichever bit fired.
            updateLiveDataRegistration(1, viewModelIsEditStyle);


                // read viewModel.isEditStyle().getValue()
                viewModelIsEditStyleGetValue = ((viewModelIsEditStyle != null) ? viewModelIsEditStyle.getValue() : null);


                // read ViewDataBinding.safeUnbox(viewModel.isEditStyle().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditStyle = ViewDataBinding.safeUnbox(viewModelIsEditStyleGetValue);
                // safeUnbox turns a null Boolean into false, so a missing flag counts as not
                // editing.
                notEditStyle = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditStyle;
            // Chooses the colour branch computed below. Outside edit mode the bits 0x400 and
            // 0x400000 are set, which selects reading-style colours. Inside it the bits 0x200 and
            // 0x200000 are set, which selects selection colours. For example, an edit flag of
            // false gives notEditStyle true, sets 0x400 and 0x400000, and the block at the
            // reading-setting section runs.
            if((dirtyFlags & 0x1fL) != 0) {
                if(notEditStyle) {
                        dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(notEditStyle) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Outside edit mode the image is INVISIBLE, and in edit mode it is VISIBLE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read !ViewDataBinding.safeUnbox(viewModel.isEditStyle().getValue()) ? View.INVISIBLE : View.VISIBLE
                    notEditStyleViewINVISIBLEViewVISIBLE = ((notEditStyle) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x1c adds reading-setting changes. When the setting value is null, the font size and
            // spacing stay 0. The spacing is converted from dp to pixels by dp2px before it is
            // applied as line spacing.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.readingSetting
                    viewModelReadingSetting = ((viewModel != null) ? viewModel.getReadingSetting() : null);

                updateLiveDataRegistration(2, viewModelReadingSetting);


                    // read viewModel.readingSetting.getValue()
                    viewModelReadingSettingGetValue = ((viewModelReadingSetting != null) ? viewModelReadingSetting.getValue() : null);
                    if (viewModelReadingSettingGetValue != null) {
                        // read viewModel.readingSetting.getValue().getFontSize()
                        viewModelReadingSettingGetValueGetFontSizeFloat = viewModelReadingSettingGetValue.getFontSize();
                        // read viewModel.readingSetting.getValue().getFontSpace()
                        viewModelReadingSettingGetValueGetFontSpace = viewModelReadingSettingGetValue.getFontSpace();
                    }

                        // read DisplayUtil.dp2px(viewModel.readingSetting.getValue().getFontSpace())
                        viewModelBibleSettingFontSpaceDp = com.galvolor.base.util.DisplayUtil.dp2px(viewModelReadingSettingGetValueGetFontSpace);
            }
        }
        // Runs only in the selection branch. The list and part are read again because the earlier
        // block may have been skipped. For example, when edit mode alone turns on (bit 0x2), the
        // 0x19 block does not run, and this is where containment is computed.
        if ((dirtyFlags & 0x200200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedList
                    viewModelSelectedList = viewModel.getSelectedList();
                    // read viewModel.biblePart
                    viewModelBiblePart = viewModel.getBiblePart();
                }

            updateLiveDataRegistration(0, viewModelSelectedList);

                if (viewModelSelectedList != null) {
                    // read viewModel.selectedList.getValue()
                    viewModelSelectedListGetValue = viewModelSelectedList.getValue();
                }
                if (viewModelSelectedListGetValue != null) {
                    // read viewModel.selectedList.getValue().contains(viewModel.biblePart)
                    viewModelSelectedListGetValueContainsBiblePart = viewModelSelectedListGetValue.contains(viewModelBiblePart);
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(viewModelSelectedListGetValueContainsBiblePart) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(viewModelSelectedListGetValueContainsBiblePart) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // A selected part gets orange, and any other part gets gray. The colour is resolved
            // once per TextView: 0x200 for the content text and 0x200000 for the index text.
            if ((dirtyFlags & 0x200L) != 0) {

                    // read viewModel.selectedList.getValue().contains(viewModel.biblePart) ? @color/orange_ffef4e4e : @color/gray_5c5c5c
                    selectedMboundView3TextColor = ((viewModelSelectedListGetValueContainsBiblePart) ? (getColorFromResource(mboundView3, R.color.orange_ffef4e4e)) : (getColorFromResource(mboundView3, R.color.gray_5c5c5c)));
            }
            if ((dirtyFlags & 0x200000L) != 0) {

                    // read viewModel.selectedList.getValue().contains(viewModel.biblePart) ? @color/orange_ffef4e4e : @color/gray_5c5c5c
                    selectedMboundView2TextColor = ((viewModelSelectedListGetValueContainsBiblePart) ? (getColorFromResource(mboundView2, R.color.orange_ffef4e4e)) : (getColorFromResource(mboundView2, R.color.gray_5c5c5c)));
            }
        }
        // Runs only in the reading-style branch and reads isDarkStyle from the current setting.
        if ((dirtyFlags & 0x400400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.readingSetting
                    viewModelReadingSetting = viewModel.getReadingSetting();
                }

            updateLiveDataRegistration(2, viewModelReadingSetting);

                if (viewModelReadingSetting != null) {
                    // read viewModel.readingSetting.getValue()
                    viewModelReadingSettingGetValue = viewModelReadingSetting.getValue();
                }
                // A null setting value leaves isDarkStyle false. Both texts then become black,
                // while a dark style makes them gray.
                if (viewModelReadingSettingGetValue != null) {
                    // read viewModel.readingSetting.getValue().isDarkStyle()
                    viewModelReadingSettingGetValueIsDarkStyle = viewModelReadingSettingGetValue.isDarkStyle();
                }
            if((dirtyFlags & 0x400L) != 0) {
                if(viewModelReadingSettingGetValueIsDarkStyle) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x400000L) != 0) {
                if(viewModelReadingSettingGetValueIsDarkStyle) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {

                    // read viewModel.readingSetting.getValue().isDarkStyle() ? @color/gray_5c5c5c : @color/black_000000
                    darkStyleMboundView3TextColor = ((viewModelReadingSettingGetValueIsDarkStyle) ? (getColorFromResource(mboundView3, R.color.gray_5c5c5c)) : (getColorFromResource(mboundView3, R.color.black_000000)));
            }
            if ((dirtyFlags & 0x400000L) != 0) {

                    // read viewModel.readingSetting.getValue().isDarkStyle() ? @color/gray_5c5c5c : @color/black_000000
                    darkStyleMboundView2TextColor = ((viewModelReadingSettingGetValueIsDarkStyle) ? (getColorFromResource(mboundView2, R.color.gray_5c5c5c)) : (getColorFromResource(mboundView2, R.color.black_000000)));
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

                // outside edit mode the colors follow the reading style, inside it the selection
                mboundView3TextColor = ((notEditStyle) ? (darkStyleMboundView3TextColor) : (selectedMboundView3TextColor));
                mboundView2TextColor = ((notEditStyle) ? (darkStyleMboundView2TextColor) : (selectedMboundView2TextColor));
        }
        // Background, index text, its visibility and the content text change only with a new view
        // model or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            // The resolved colour int is wrapped in a ColorDrawable so it can serve as the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0ViewWHITEMboundView0ViewGREEN_80CBEFCE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBiblePartPartIndexIntValueOf);
            this.mboundView2.setVisibility(viewModeIsVersionContrastViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBiblePartPartContentCharSequenceTypeCharSequence);
        }
        // Image visibility follows the edit flag, 0x2, besides the view model and invalidation
        // bits.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setVisibility(notEditStyleViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The selected state is pushed only on selection-list, view model or invalidation
            // bits. A change to edit mode alone leaves the image's selected state as it was.
            com.galvolor.base.binding.WidgetBinding.bindingSelected(this.mboundView1, viewModelSelectedListGetValueContainsBiblePart);
        }
        // Colours are rewritten on any primary bit, because each of them can change either the
        // branch or its inputs.
        if ((dirtyFlags & 0x1fL) != 0) {

            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView3.setTextColor(mboundView3TextColor);
        }
        // Font size and line spacing apply to the content text only, never to the index text.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.galvolor.base.binding.WidgetBinding.bindingTextSize(this.mboundView3, viewModelReadingSettingGetValueGetFontSizeFloat);
            com.galvolor.base.binding.TextBinding.bindingLineSpacing(this.mboundView3, viewModelBibleSettingFontSpaceDp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
