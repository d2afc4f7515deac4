/*
 * Binds a ReadingContentVM to the reading-content layout by turning changes into bits in
 * mDirtyFlags and later pushing values into views. The constructor collects 15 views and schedules
 * a full bind. After that, setViewModel or a change in one of eight observed LiveData fields ORs
 * one bit into mDirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * under the object lock, re-reads only the values whose bits are set and re-registers the matching
 * LiveData observers. It then writes text, visibility, colors, click listeners and RecyclerView
 * wiring into the views. Bits 0x1 to 0x80 stand for the eight LiveData slots in onFieldChange
 * order, 0x100 for the view model and 0x200 for invalidateAll.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolor.base.R;

/**
 * Keeps the views reachable only by slot index, plus the dirty bits that decide which bindings run
 * on the next executeBindings pass.
 */
public class FragmentReadingContentBindingImpl extends FragmentReadingContentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the scroll view is looked up by resource id, and it is placed in slot 14 of the
        // bindings array. The private constructor casts that slot to NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView3 is VISIBLE only when the reading setting's isPaperE() is true. mboundView5 gets
     * the opposite value from the same boolean, so after each reading-setting bind one of the two
     * is visible and the other is GONE.
     */
    @NonNull
    private final com.galvolor.base.widget.refresh.BaseRefreshLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * mboundView7 takes the paper background color from the reading setting. It is VISIBLE only
     * while paperContentLoading holds true; a null value counts as false.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Starts as -1L, so every bit is set, until the constructor's invalidateAll replaces it with
     * 0x200. The setters then OR in one bit each, and executeBindings clears the whole word at the
     * start of a pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 15-slot array, indices 0 to 14. The private constructor
     * casts each slot to the view type expected at that index.
     */
    public FragmentReadingContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentReadingContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of LiveData slots this binding observes. It matches
        // localFieldId 0 to 7 in onFieldChange and the slot indices given to
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 8
            , (cn.ixdelor.widget.DispatchEventRelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (cn.ixdelor.widget.PaperContentView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Tags are cleared once the views are mapped, so the mapping markers don't stay on the
        // views as their tags.
        this.container.setTag(null);
        this.llEdit.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.galvolor.base.widget.refresh.BaseRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.tvChapter.setTag(null);
        this.tvCopy.setTag(null);
        this.tvExit.setTag(null);
        this.tvHLine.setTag(null);
        this.tvPaperContent.setTag(null);
        this.tvPaperError.setTag(null);
        this.tvShare.setTag(null);
        // Attaches this binding to root so it can later be found from the root view.
        setRootTag(root);
        // Schedules the first full bind; no view receives data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x200 alone is enough for a full pass, because every read and write mask
                // in executeBindings includes 0x200 (for example 0x301 = 0x200 | 0x100 | 0x1). The
                // status-bar padding and minimum height are bound only under this bit.
                mDirtyFlags = 0x200L;
        }
        // Only schedules the rebind; the views keep their old values until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, whether it came from the view model, a LiveData
            // slot or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted. A non-null value of another type throws
        // ClassCastException at the cast. Any other id leaves state untouched and returns false.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.reading.content.ReadingContentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.reading.content.ReadingContentVM ViewModel) {
        // Bit 0x100 makes every read branch whose mask includes it run against the new instance.
        // That includes all eight LiveData re-registrations, so the old view model's LiveData
        // stops driving this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that property 1 changed, then schedules
        // executeBindings rather than binding synchronously.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, with slots 0 to 7 in the
        // same order as the getters read in executeBindings. An unknown slot reports no change, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBibleChapter((androidx.lifecycle.MutableLiveData<cn.ixdelor.model.SimpleBibleChapter>) object, fieldId);
            case 1 :
                return onChangeViewModelVersionContrastBibleTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedContainsUnline((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEditStyle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPaperContentErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPaperContentError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelReadingSetting((androidx.lifecycle.MutableLiveData<cn.ixdelor.model.ReadingSetting>) object, fieldId);
            case 7 :
                return onChangeViewModelPaperContentLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change reported for a LiveData. It sets bit 0x1 so the
     * chapter-name branch (mask 0x301) reruns. Returning true signals that a rebind is needed, and
     * other field ids are ignored.
     */
    private boolean onChangeViewModelBibleChapter(androidx.lifecycle.MutableLiveData<cn.ixdelor.model.SimpleBibleChapter> ViewModelBibleChapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which drives the version-contrast title text on mboundView2 (mask 0x302).
     */
    private boolean onChangeViewModelVersionContrastBibleTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVersionContrastBibleTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which reselects tvHLine's label (mask 0x304).
     */
    private boolean onChangeViewModelSelectedContainsUnline(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectedContainsUnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8. Because the edit-bar mask 0x348 includes it, a change of edit style alone is
     * enough to recompute llEdit's visibility.
     */
    private boolean onChangeViewModelIsEditStyle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which rebinds only tvPaperError's text (mask 0x310).
     */
    private boolean onChangeViewModelPaperContentErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaperContentErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which rebinds only tvPaperError's visibility (mask 0x320).
     */
    private boolean onChangeViewModelPaperContentError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPaperContentError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, the widest trigger. It restyles the container, the paper views, and text
     * color, size and spacing (mask 0x340), and it also reruns the edit-bar branch (mask 0x348).
     */
    private boolean onChangeViewModelReadingSetting(androidx.lifecycle.MutableLiveData<cn.ixdelor.model.ReadingSetting> ViewModelReadingSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which rebinds only mboundView7's visibility (mask 0x380).
     */
    private boolean onChangeViewModelPaperContentLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPaperContentLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: read values for each set bit, record derived choice bits in the local
     * copy, then write to views under the same masks. The choice bits from 0x400 upward come in
     * false/true pairs per boolean, and only 0x2000 (edit style true) is tested afterwards.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a LiveData change that arrives mid-pass sets a
        // fresh bit and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model or a LiveData value is null, these defaults reach the views. Text
        // becomes null, booleans become false, so views that show on true get GONE. The background
        // color and font spacing become 0, and the font size becomes 0.0f.
        boolean viewModelReadingSettingIsDarkStyle = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedContainsUnlineGetValue = false;
        java.lang.String viewModelVersionContrastBibleTitleValue = null;
        com.galvolor.base.adapter.BaseBindingItemAdapter viewModelAdapter = null;
        float viewModelReadingSettingFontSize = 0.0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPaperContentLoadingGetValue = false;
        int viewModelReadingSettingIsPaperEViewGONEViewVISIBLE = 0;
        int viewModelPaperContentLoadingViewVISIBLEViewGONE = 0;
        cn.ixdelor.model.ReadingSetting viewModelReadingSettingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditStyleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaperContentErrorMsg = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelReadingSettingIsDarkStyleViewColorGray5c5c5cViewColorBlack000000 = 0;
        java.lang.Boolean viewModelSelectedContainsUnlineGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditStyle = null;
        java.lang.Boolean viewModelIsEditStyleGetValue = null;
        java.lang.String viewModelPaperContentErrorMsgGetValue = null;
        java.lang.String contextViewHLineResourcesGetStringViewModelSelectedContainsUnlineGetValueViewHLineResourcesGetStringViewModelSelectedContainsUnlineGetValueContextViewCancelHLineViewHLine = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVersionContrastBibleTitle = null;
        androidx.lifecycle.MutableLiveData<cn.ixdelor.model.SimpleBibleChapter> viewModelBibleChapter = null;
        boolean viewModelReadingSettingIsPaperE = false;
        androidx.lifecycle.MutableLiveData<cn.ixdelor.model.ReadingSetting> viewModelReadingSetting = null;
        cn.ixdelor.widget.CenterLinearLayoutManager viewModelLayoutManager = null;
        cn.ixdelor.model.SimpleBibleChapter viewModelBibleChapterGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectedContainsUnline = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPaperContentLoading = null;
        java.lang.Boolean viewModelPaperContentLoadingGetValue = null;
        int viewModelReadingSettingIsPaperEViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelPaperContentErrorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPaperContentErrorGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPaperContentErrorGetValueViewVISIBLEViewGONE = 0;
        int viewModelReadingSettingPaperBackground = 0;
        java.lang.String viewModelBibleChapterGetValueChapterName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPaperContentError = null;
        int comYxrBaseUtilDisplayUtilDp2pxViewModelReadingSettingFontSpace = 0;
        int viewModelReadingSettingFontSpace = 0;
        boolean viewModelIsEditStyleViewModelReadingSettingIsPaperEBooleanFalse = false;
        int viewModelIsEditStyleViewModelReadingSettingIsPaperEBooleanFalseViewVISIBLEViewGONE = 0;
        // The view model is read once, so the whole pass uses one instance even if setViewModel
        // runs on another thread meanwhile.
        cn.ixdelor.ui.reading.content.ReadingContentVM viewModel = mViewModel;

        // 0x3ff is the union of the eight LiveData bits, 0x100 and 0x200. Each inner block reads
        // only what its own mask asks for.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 combines bibleChapter's bit with the view-model and full-invalidate bits.
            // A null view model, LiveData or chapter leaves the chapter name null.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.bibleChapter
                        viewModelBibleChapter = viewModel.getBibleChapter();
                    }
                    // Passing the current LiveData, or null, to slot 0 replaces what slot 0
                    // observed before. Only the current view model's chapter can then reach
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelBibleChapter);
                    if (viewModelBibleChapter != null) {
                        // read ViewModel.bibleChapter.getValue()
                        viewModelBibleChapterGetValue = viewModelBibleChapter.getValue();
                    }


                    if (viewModelBibleChapterGetValue != null) {
                        // read ViewModel.bibleChapter.getValue().getChapterName()
                        viewModelBibleChapterGetValueChapterName = viewModelBibleChapterGetValue.getChapterName();
                    }
            }
            // A null view model, LiveData or value leaves mboundView2 with null text.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.versionContrastBibleTitle
                        viewModelVersionContrastBibleTitle = viewModel.getVersionContrastBibleTitle();
                    }
                    updateLiveDataRegistration(1, viewModelVersionContrastBibleTitle);


                    if (viewModelVersionContrastBibleTitle != null) {
                        // read ViewModel.versionContrastBibleTitle.getValue()
                        viewModelVersionContrastBibleTitleValue = viewModelVersionContrastBibleTitle.getValue();
                    }
            }
            // The layout manager and adapter come from plain getters, not LiveData. They are
            // re-read only when the view model is set or everything is invalidated (mask 0x300).
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                        // read ViewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            // safeUnbox below turns a null Boolean into false, so an unset selection state is
            // treated as false.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectedContainsUnline
                        viewModelSelectedContainsUnline = viewModel.getSelectedContainsUnline();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedContainsUnline);


                    if (viewModelSelectedContainsUnline != null) {
                        // read ViewModel.selectedContainsUnline.getValue()
                        viewModelSelectedContainsUnlineGetValue = viewModelSelectedContainsUnline.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selectedContainsUnline.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedContainsUnlineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedContainsUnlineGetValue);

                if((dirtyFlags & 0x304L) != 0) {
                    // The same boolean chooses tvHLine's text. For example, true gives the h_line
                    // string, while false or null gives cancel_h_line, both loaded from tvHLine's
                    // resources.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedContainsUnlineGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selectedContainsUnline.getValue()) ? @string/h_line : @string/cancel_h_line
                    contextViewHLineResourcesGetStringViewModelSelectedContainsUnlineGetValueViewHLineResourcesGetStringViewModelSelectedContainsUnlineGetValueContextViewCancelHLineViewHLine = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedContainsUnlineGetValue ? tvHLine.getResources().getString(cn.ixdelor.R.string.h_line) : tvHLine.getResources().getString(cn.ixdelor.R.string.cancel_h_line);
            }
            // Mask 0x348 also includes readingSetting's bit 0x40, not just isEditStyle's 0x8. The
            // edit-bar visibility combines both values, so either change must re-read edit style.
            if ((dirtyFlags & 0x348L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isEditStyle
                        viewModelIsEditStyle = viewModel.isEditStyle();
                    }
                    updateLiveDataRegistration(3, viewModelIsEditStyle);


                    if (viewModelIsEditStyle != null) {
                        // read ViewModel.isEditStyle.getValue()
                        viewModelIsEditStyleGetValue = viewModelIsEditStyle.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isEditStyle.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditStyleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditStyleGetValue);

                if((dirtyFlags & 0x348L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditStyleGetValue) {
                            // Bit 0x2000 (edit style true) is the only derived bit read later. It
                            // makes the block after this phase fetch isPaperE even when the
                            // reading-setting block was skipped.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // A null message leaves tvPaperError with null text.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.paperContentErrorMsg
                        viewModelPaperContentErrorMsg = viewModel.getPaperContentErrorMsg();
                    }
                    updateLiveDataRegistration(4, viewModelPaperContentErrorMsg);


                    if (viewModelPaperContentErrorMsg != null) {
                        // read ViewModel.paperContentErrorMsg.getValue()
                        viewModelPaperContentErrorMsgGetValue = viewModelPaperContentErrorMsg.getValue();
                    }
            }
            // True shows tvPaperError; false or null hides it with GONE, as computed below.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.paperContentError
                        viewModelPaperContentError = viewModel.getPaperContentError();
                    }
                    updateLiveDataRegistration(5, viewModelPaperContentError);


                    if (viewModelPaperContentError != null) {
                        // read ViewModel.paperContentError.getValue()
                        viewModelPaperContentErrorGetValue = viewModelPaperContentError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.paperContentError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPaperContentErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaperContentErrorGetValue);

                if((dirtyFlags & 0x320L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPaperContentErrorGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.paperContentError.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPaperContentErrorGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPaperContentErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null setting leaves isPaperE and isDarkStyle false, background 0, font size 0.0f
            // and font space 0.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.readingSetting
                        viewModelReadingSetting = viewModel.getReadingSetting();
                    }
                    updateLiveDataRegistration(6, viewModelReadingSetting);


                    if (viewModelReadingSetting != null) {
                        // read ViewModel.readingSetting.getValue()
                        viewModelReadingSettingGetValue = viewModelReadingSetting.getValue();
                    }


                    // getFontSpace is passed through DisplayUtil.dp2px below before it becomes
                    // tvPaperContent's line spacing, so the stored spacing is treated as dp.
                    if (viewModelReadingSettingGetValue != null) {
                        // read ViewModel.readingSetting.getValue().isPaperE()
                        viewModelReadingSettingIsPaperE = viewModelReadingSettingGetValue.isPaperE();
                        // read ViewModel.readingSetting.getValue().getPaperBackground()
                        viewModelReadingSettingPaperBackground = viewModelReadingSettingGetValue.getPaperBackground();
                        // read ViewModel.readingSetting.getValue().isDarkStyle()
                        viewModelReadingSettingIsDarkStyle = viewModelReadingSettingGetValue.isDarkStyle();
                        // read ViewModel.readingSetting.getValue().getFontSize()
                        viewModelReadingSettingFontSize = viewModelReadingSettingGetValue.getFontSize();
                        // read ViewModel.readingSetting.getValue().getFontSpace()
                        viewModelReadingSettingFontSpace = viewModelReadingSettingGetValue.getFontSpace();
                    }

                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelReadingSettingIsPaperE) {
                            dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                // isDarkStyle picks tvPaperContent's text color. True gives the gray_5c5c5c
                // resource, false gives black_000000, and both are resolved through
                // tvPaperContent.
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelReadingSettingIsDarkStyle) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read ViewModel.readingSetting.getValue().isPaperE() ? View.GONE : View.VISIBLE
                    viewModelReadingSettingIsPaperEViewGONEViewVISIBLE = ((viewModelReadingSettingIsPaperE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewModel.readingSetting.getValue().isPaperE() ? View.VISIBLE : View.GONE
                    viewModelReadingSettingIsPaperEViewVISIBLEViewGONE = ((viewModelReadingSettingIsPaperE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.readingSetting.getValue().isDarkStyle() ? @color/gray_5c5c5c : @color/black_000000
                    androidxDatabindingViewDataBindingSafeUnboxViewModelReadingSettingIsDarkStyleViewColorGray5c5c5cViewColorBlack000000 = ((viewModelReadingSettingIsDarkStyle) ? (getColorFromResource(tvPaperContent, cn.ixdelor.R.color.gray_5c5c5c)) : (getColorFromResource(tvPaperContent, cn.ixdelor.R.color.black_000000)));
                    // read com.galvolor.base.util.DisplayUtil.dp2px(ViewModel.readingSetting.getValue().getFontSpace())
                    comYxrBaseUtilDisplayUtilDp2pxViewModelReadingSettingFontSpace = com.galvolor.base.util.DisplayUtil.dp2px(viewModelReadingSettingFontSpace);
            }
            // True shows mboundView7; false or null hides it with GONE.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.paperContentLoading
                        viewModelPaperContentLoading = viewModel.getPaperContentLoading();
                    }
                    updateLiveDataRegistration(7, viewModelPaperContentLoading);


                    if (viewModelPaperContentLoading != null) {
                        // read ViewModel.paperContentLoading.getValue()
                        viewModelPaperContentLoadingGetValue = viewModelPaperContentLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.paperContentLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPaperContentLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaperContentLoadingGetValue);

                if((dirtyFlags & 0x380L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPaperContentLoadingGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.paperContentLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelPaperContentLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPaperContentLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // in edit style the paper flag is needed for the edit bar
        if ((dirtyFlags & 0x2000L) != 0) {

                // Example: only isEditStyle changed to true, so dirtyFlags is 0x8 plus 0x2000 and
                // the 0x340 block was skipped. Here isPaperE is read and slot 6 re-registered, so
                // the edit bar sees the real paper flag rather than the default false.
                if (viewModel != null) {
                    // read ViewModel.readingSetting
                    viewModelReadingSetting = viewModel.getReadingSetting();
                }
                updateLiveDataRegistration(6, viewModelReadingSetting);


                if (viewModelReadingSetting != null) {
                    // read ViewModel.readingSetting.getValue()
                    viewModelReadingSettingGetValue = viewModelReadingSetting.getValue();
                }


                if (viewModelReadingSettingGetValue != null) {
                    // read ViewModel.readingSetting.getValue().isPaperE()
                    viewModelReadingSettingIsPaperE = viewModelReadingSettingGetValue.isPaperE();
                }

            if((dirtyFlags & 0x340L) != 0) {
                if(viewModelReadingSettingIsPaperE) {
                        dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        // llEdit is VISIBLE only when edit style is true and isPaperE() is true. For example, edit
        // true with paper false gives GONE. Edit false or null always gives GONE, whatever the
        // paper flag.
        if ((dirtyFlags & 0x348L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isEditStyle.getValue()) ? ViewModel.readingSetting.getValue().isPaperE() : false
                viewModelIsEditStyleViewModelReadingSettingIsPaperEBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditStyleGetValue) ? (viewModelReadingSettingIsPaperE) : (false));
                if((dirtyFlags & 0x348L) != 0) {
                    if(viewModelIsEditStyleViewModelReadingSettingIsPaperEBooleanFalse) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read (ViewModel.isEditStyle.getValue() ? ViewModel.readingSetting.getValue().isPaperE() : false) ? View.VISIBLE : View.GONE
                viewModelIsEditStyleViewModelReadingSettingIsPaperEBooleanFalseViewVISIBLEViewGONE = ((viewModelIsEditStyleViewModelReadingSettingIsPaperEBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every click listener is the view model itself, so ReadingContentVM must be a
        // View.OnClickListener; a null view model passes null to all of them. The adapter and
        // layout manager go through the RecyclerBinding helpers.
        if ((dirtyFlags & 0x300L) != 0) {

            this.container.setOnClickListener(viewModel);
            com.galvolor.base.binding.RecyclerBinding.bindingRecyclerAdapter(this.recyclerView, viewModelAdapter);
            com.galvolor.base.binding.RecyclerBinding.bindingLayoutManager(this.recyclerView, viewModelLayoutManager);
            this.tvCopy.setOnClickListener(viewModel);
            this.tvExit.setOnClickListener(viewModel);
            this.tvHLine.setOnClickListener(viewModel);
            this.tvPaperContent.setOnClickListener(viewModel);
            this.tvPaperError.setOnClickListener(viewModel);
            this.tvShare.setOnClickListener(viewModel);
        }
        // The paper background is shared by container, mboundView7 and tvPaperError. mboundView3
        // and mboundView5 get opposite visibilities from isPaperE.
        if ((dirtyFlags & 0x340L) != 0) {

            this.container.setBackgroundColor(viewModelReadingSettingPaperBackground);
            this.mboundView3.setVisibility(viewModelReadingSettingIsPaperEViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelReadingSettingIsPaperEViewGONEViewVISIBLE);
            this.mboundView7.setBackgroundColor(viewModelReadingSettingPaperBackground);
            this.tvPaperContent.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelReadingSettingIsDarkStyleViewColorGray5c5c5cViewColorBlack000000);
            com.galvolor.base.binding.WidgetBinding.bindingTextSize(this.tvPaperContent, viewModelReadingSettingFontSize);
            com.galvolor.base.binding.TextBinding.bindingLineSpacing(this.tvPaperContent, comYxrBaseUtilDisplayUtilDp2pxViewModelReadingSettingFontSpace);
            this.tvPaperError.setBackgroundColor(viewModelReadingSettingPaperBackground);
        }
        // Bound only under 0x200, so only after invalidateAll, not after setViewModel. The
        // container's top padding is passed as the status bar height, and the other three sides as
        // null. tvPaperContent's minimum height is the screen height minus the status bar height
        // minus dp2px(24).
        if ((dirtyFlags & 0x200L) != 0) {

            com.galvolor.base.binding.WidgetBinding.bindViewPadding(this.container, (java.lang.Integer) null, com.galvolor.base.util.DisplayUtil.getStatusHeight(), (java.lang.Integer) null, (java.lang.Integer) null);
            com.galvolor.base.binding.WidgetBinding.bindingMinHeight(this.tvPaperContent, com.galvolor.base.util.DisplayUtil.getScreenHeight() - com.galvolor.base.util.DisplayUtil.getStatusHeight() - com.galvolor.base.util.DisplayUtil.dp2px(24.0F));
        }
        // Rebinds the edit bar whenever edit style, the reading setting, the view model or the
        // full-invalidate bit is set.
        if ((dirtyFlags & 0x348L) != 0) {

            this.llEdit.setVisibility(viewModelIsEditStyleViewModelReadingSettingIsPaperEBooleanFalseViewVISIBLEViewGONE);
        }
        // The version-contrast title goes to mboundView2; null stays null.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVersionContrastBibleTitleValue);
        }
        // Only mboundView7's visibility follows loading; its background follows the reading
        // setting above.
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView7.setVisibility(viewModelPaperContentLoadingViewVISIBLEViewGONE);
        }
        // A null chapter or chapter name leaves tvChapter with null text.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapter, viewModelBibleChapterGetValueChapterName);
        }
        // Applies the h_line or cancel_h_line string chosen in the read phase.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHLine, contextViewHLineResourcesGetStringViewModelSelectedContainsUnlineGetValueViewHLineResourcesGetStringViewModelSelectedContainsUnlineGetValueContextViewCancelHLineViewHLine);
        }
        // The error text and the error visibility use separate bits, so either can change without
        // rebinding the other.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaperError, viewModelPaperContentErrorMsgGetValue);
        }
        // A null or false error flag hides tvPaperError with GONE.
        if ((dirtyFlags & 0x320L) != 0) {

            this.tvPaperError.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPaperContentErrorGetValueViewVISIBLEViewGONE);
        }
    }
}
