/*
 * Connects the bible-reading screen's views to a BibleReadingVM through dirty bits. setViewModel
 * and the LiveData change callbacks set bits in mDirtyFlags, and requestRebind schedules a pass.
 * executeBindings then takes a snapshot of the bits, clears them, reads only the view-model values
 * whose bits are set and pushes them into the views. Eight LiveData fields are observed, each
 * under its own local field id and bit: web error, web loading, source URL format, chapter name,
 * bible name, keep-transcoding state, listen-start and reading setting. A null view model,
 * LiveData or value falls back to false, null or zero.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;

/**
 * Bit map of mDirtyFlags as used below: 0x1 webError, 0x2 webLoading, 0x4 bibleSourceUrlFormat,
 * 0x8 chapterName, 0x10 bibleName, 0x20 keepTranscodingState, 0x40 isListenStart, 0x80
 * readingSetting, 0x100 the view model itself, 0x200 a full invalidation. Each per-field mask in
 * executeBindings pairs the field's bit with 0x100 and 0x200, so replacing the view model or
 * invalidating also refreshes it. For example, 0x304 covers the source URL text.
 */
public class ActivityBibleReadingBindingImpl extends ActivityBibleReadingBinding {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 23 to 31 of the bindings array, and mapBindings finds these views by
     * id. The lower slots come from views that carry binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number must match the index read in the private constructor. For example,
        // webTitleBar at 23 is read as bindings[23], the last argument passed to super.
        sViewsWithIds.put(R.id.webTitleBar, 23);
        sViewsWithIds.put(R.id.webParent, 24);
        sViewsWithIds.put(R.id.progressbar, 25);
        sViewsWithIds.put(R.id.tvLoading, 26);
        sViewsWithIds.put(R.id.tvWebRetry, 27);
        sViewsWithIds.put(R.id.serviceAdContainer, 28);
        sViewsWithIds.put(R.id.ivListenBackground, 29);
        sViewsWithIds.put(R.id.tabLayout, 30);
        sViewsWithIds.put(R.id.viewPager, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shown when the reading setting's isTranscoding is false and hidden when it is true, the
     * opposite of drawerLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Its selected state follows isListenStart.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Its background turns black in dark style and white otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Gets a margin built from the status-bar height, set only on a full invalidation.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    /**
     * Shows the bibleName text.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Shows the bibleSourceUrlFormat text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Its checked state follows keepTranscodingState, and a null value leaves it unchecked.
     */
    @NonNull
    private final android.widget.CheckBox mboundView5;
    /**
     * Visible only while webLoading is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Visible only while webError is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * Public entry point. mapBindings walks the root and fills a 32-slot array (indices 0 to 31,
     * the highest being viewPager). It uses sViewsWithIds for slots 23 to 31, then hands the array
     * to the private constructor.
     */
    public ActivityBibleReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type. If a layout change moves a view to another slot or
     * changes its type, the cast here throws ClassCastException.
     */
    private ActivityBibleReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count, one per observed LiveData, matching ids 0 to 7 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[8]
            , (com.galvolor.base.widget.ImageTextView) bindings[13]
            , (com.galvolor.base.widget.ImageTextView) bindings[14]
            , (com.galvolor.base.widget.ImageTextView) bindings[17]
            , (com.galvolor.base.widget.ImageTextView) bindings[18]
            , (com.galvolor.base.widget.ImageTextView) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.FrameLayout) bindings[28]
            , (com.google.android.material.tabs.TabLayout) bindings[30]
            , (com.galvolor.base.widget.TitleBar) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.viewpager2.widget.ViewPager2) bindings[31]
            , (android.widget.FrameLayout) bindings[24]
            , (com.galvolor.base.widget.TitleBar) bindings[23]
            );
        // Clears the tags mapBindings used to find these views. Only the root is tagged again, by
        // setRootTag, with this binding.
        this.clContent.setTag(null);
        this.clListen.setTag(null);
        this.contentViewPager.setTag(null);
        this.drawerLayout.setTag(null);
        this.itvCategory.setTag(null);
        this.itvCommentary.setTag(null);
        this.itvPageStyle.setTag(null);
        this.itvSetting.setTag(null);
        this.itvSwitchTranslation.setTag(null);
        this.llBottom.setTag(null);
        this.llKeepState.setTag(null);
        this.llTranscoding.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Starts the first pass by marking everything dirty and requesting a rebind. Views get
        // their values once the pending binding runs, even when no view model has been set.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing them, which also replaces the initial all-ones value.
     * 0x200 alone is enough because each per-field mask in executeBindings includes it. It is also
     * the only bit that applies the mboundView20 margin.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against change callbacks that set bits at the same time.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, that is, between a change or invalidation and
     * the executeBindings pass that clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the only accepted variable, and its object must be a BibleReadingVM or null or the
     * cast throws. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setViewModel((cn.ixdelor.ui.reading.BibleReadingVM) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Stores the view model and sets 0x100. The next pass then re-reads every LiveData,
     * re-registers the observers and resets the click listeners and pager callback. 0x200 is not
     * set, so the mboundView20 margin is not reapplied.
     */
    public void setViewModel(@Nullable cn.ixdelor.ui.reading.BibleReadingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Uses the same id 1 that setVariable accepts, so listeners of this binding's viewModel
        // property are notified.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
     * webError and so on up to 7 for readingSetting. Returning true reports that a rebind is
     * needed, and false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWebError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWebLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBibleSourceUrlFormat((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelChapterName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBibleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelKeepTranscodingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsListenStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelReadingSetting((androidx.lifecycle.MutableLiveData<cn.ixdelor.model.ReadingSetting>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWebError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWebError, int fieldId) {
        // Marks bit 0x1 only when fieldId is 0. Any other fieldId returns false and leaves the
        // flags unchanged. The seven handlers below follow the same pattern with bits 0x2 to 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWebLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBibleSourceUrlFormat(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBibleSourceUrlFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChapterName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChapterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBibleName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBibleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeepTranscodingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelKeepTranscodingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsListenStart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsListenStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadingSetting(androidx.lifecycle.MutableLiveData<cn.ixdelor.model.ReadingSetting> ViewModelReadingSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock. A change arriving during this pass
        // then sets fresh bits for a later pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when a bit is clear or a view model, LiveData or value is null. Booleans
        // stay false, ints stay 0 and references stay null.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWebError = null;
        // Read once into a local, and every branch below uses this snapshot.
        cn.ixdelor.ui.reading.BibleReadingVM viewModel = mViewModel;
        int boundViewTitleBarAndroidColorWhiteRInt_ffffffTitleBarAndroidColorBlackRInt_000000 = 0;
        int boundViewMboundView19AndroidColorWhiteRInt_ffffffMboundView19AndroidColorBlackRInt_000000 = 0;
        boolean viewModelWebLoadingGetValue = false;
        boolean viewModelWebLoadingGetValueNot = false;
        int viewModelWebLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWebError = false;
        java.lang.Boolean viewModelWebErrorGetValue = null;
        int viewModelWebErrorViewVISIBLEViewGONE = 0;
        boolean viewModelWebErrorGetValueNot = false;
        boolean viewModelWebLoadingGetValueNotViewModelWebErrorGetValueNot = false;
        int viewModelWebLoadingViewModelWebErrorViewVISIBLEViewGONE = 0;
        boolean viewModelKeepTranscodingStateInt1 = false;
        java.lang.Boolean viewModelIsListenStartValue = null;
        boolean viewModelReadingSettingIsPaperEViewModelKeepTranscodingStateInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelKeepTranscodingState = null;
        java.lang.String viewModelBibleSourceUrlFormat = null;
        int boundViewMFalse1BackgroundLLBottomAndroidColorWhiteRInt_ffffffLLBottomAndroidColorBlackRInt_000000 = 0;
        cn.ixdelor.model.ReadingSetting viewModelReadingSettingValue = null;
        java.lang.String viewModelChapterName = null;
        androidx.lifecycle.MutableLiveData<cn.ixdelor.model.ReadingSetting> viewModelReadingSetting = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWebLoading = null;
        boolean viewModelReadingSettingIsDarkStyleViewModelKeepTranscodingStateInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsListenStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBibleSourceUrlFormat1 = null;
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback viewModelContentPagerCallback = null;
        int boundViewMboundView1VISIBLEViewModelKeepTranscodingStateInt1GONEViewModelKeepTranscodingStateInt1Int8 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChapterName1 = null;
        int boundViewDrawerLayoutVISIBLEViewModelKeepTranscodingStateInt1GONEViewModelKeepTranscodingStateInt1Int8 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBibleName = null;
        int viewModelReadingSettingPaperBackgroundViewModelKeepTranscodingStateInt0 = 0;
        java.lang.String viewModelBibleNameInt1 = null;
        boolean viewModelReadingSettingIsTranscodingViewModelKeepTranscodingStateInt0 = false;
        boolean viewModelReadingSettingIsDarkStyleViewModelKeepTranscodingState = false;

        if ((dirtyFlags & 0x3ffL) != 0) {


            // Re-fetches the webError LiveData and registers it under slot 0, so a new view
            // model's LiveData is the one observed. safeUnbox turns a null value or missing
            // LiveData into false. For example, Boolean.TRUE makes mboundView7 VISIBLE, and null
            // makes it GONE.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.webError
                        viewModelWebError = viewModel.getWebError();
                    }
                    updateLiveDataRegistration(0, viewModelWebError);


                    if (viewModelWebError != null) {
                        // read viewModel.webError.getValue()
                        viewModelWebErrorGetValue = viewModelWebError.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.webError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWebError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWebErrorGetValue);
                if((dirtyFlags & 0x301L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelWebError) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read (viewModel.webError.getValue()) ? (View.VISIBLE) : (View.GONE)
                    viewModelWebErrorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelWebError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The webLoading mask 0x303 also includes webError's bit 0x1 because the keep-state
            // rows depend on both. The loading-only visibility is computed under the narrower mask
            // 0x302.
            if ((dirtyFlags & 0x303L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.webLoading
                        viewModelWebLoading = viewModel.getWebLoading();
                    }
                    updateLiveDataRegistration(1, viewModelWebLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.webLoading.getValue())
                    viewModelWebLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWebLoading != null ? viewModelWebLoading.getValue() : null);
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelWebLoadingGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.webLoading.getValue())
                    viewModelWebLoadingGetValueNot = !viewModelWebLoadingGetValue;
                // Sets the derived bit 0x2000000 when the page is not loading. That bit alone
                // triggers the second webError read further down.
                if((dirtyFlags & 0x303L) != 0) {
                    if(viewModelWebLoadingGetValueNot) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    // read (viewModel.webLoading.getValue()) ? (View.VISIBLE) : (View.GONE)
                    viewModelWebLoadingViewVISIBLEViewGONE = ((viewModelWebLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // Source URL format is registered under slot 3's neighbour, slot 2. A null LiveData or
            // value leaves the text null.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bibleSourceUrlFormat
                        viewModelBibleSourceUrlFormat1 = viewModel.getBibleSourceUrlFormat();
                    }
                    updateLiveDataRegistration(2, viewModelBibleSourceUrlFormat1);


                    if (viewModelBibleSourceUrlFormat1 != null) {
                        // read viewModel.bibleSourceUrlFormat.getValue()
                        viewModelBibleSourceUrlFormat = viewModelBibleSourceUrlFormat1.getValue();
                    }
            }
            // The pager callback is not a LiveData. It is re-read only when the view model changes
            // or on a full invalidation, which is mask 0x300.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentPagerCallback
                        viewModelContentPagerCallback = viewModel.getContentPagerCallback();
                    }
            }

            // chapterName is registered under slot 3, and its value becomes the title bar title.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chapterName
                        viewModelChapterName1 = viewModel.getChapterName();
                    }
                    updateLiveDataRegistration(3, viewModelChapterName1);


                    if (viewModelChapterName1 != null) {
                        // read viewModel.chapterName.getValue()
                        viewModelChapterName = viewModelChapterName1.getValue();
                    }
            }

            // bibleName is registered under slot 4. The local named viewModelBibleNameInt1 holds
            // this string for mboundView21.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bibleName
                        viewModelBibleName = viewModel.getBibleName();
                    }
                    updateLiveDataRegistration(4, viewModelBibleName);


                    if (viewModelBibleName != null) {
                        // read viewModel.bibleName.getValue()
                        viewModelBibleNameInt1 = viewModelBibleName.getValue();
                    }
            }

            // keepTranscodingState is registered under slot 5 and unboxed to false when absent. It
            // drives mboundView5's checked state.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keepTranscodingState
                        viewModelKeepTranscodingState = viewModel.getKeepTranscodingState();
                    }
                    updateLiveDataRegistration(5, viewModelKeepTranscodingState);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.keepTranscodingState.getValue())
                    viewModelKeepTranscodingStateInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelKeepTranscodingState != null ? viewModelKeepTranscodingState.getValue() : null);
            }

            // isListenStart is registered under slot 6. Its raw Boolean, which may be null, is
            // passed on without unboxing.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isListenStart
                        viewModelIsListenStart = viewModel.isListenStart();
                    }
                    updateLiveDataRegistration(6, viewModelIsListenStart);


                    if (viewModelIsListenStart != null) {
                        // read viewModel.isListenStart.getValue()
                        viewModelIsListenStartValue = viewModelIsListenStart.getValue();
                    }
            }

            // readingSetting is registered under slot 7. Its value object supplies the five reads
            // below, and when the value is null they all keep their defaults of false and 0.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readingSetting
                        viewModelReadingSetting = viewModel.getReadingSetting();
                    }
                    updateLiveDataRegistration(7, viewModelReadingSetting);


                    if (viewModelReadingSetting != null) {
                        // read viewModel.readingSetting.getValue()
                        viewModelReadingSettingValue = viewModelReadingSetting.getValue();
                    }


                if (viewModelReadingSettingValue != null) {
                    // read viewModel.readingSetting.getValue().isPaperE
                    viewModelReadingSettingIsPaperEViewModelKeepTranscodingStateInt0 = viewModelReadingSettingValue.isPaperE();
                    // read viewModel.readingSetting.getValue().getPaperBackground()
                    viewModelReadingSettingPaperBackgroundViewModelKeepTranscodingStateInt0 = viewModelReadingSettingValue.getPaperBackground();
                    // read viewModel.readingSetting.getValue().isTranscoding
                    viewModelReadingSettingIsTranscodingViewModelKeepTranscodingStateInt0 = viewModelReadingSettingValue.isTranscoding();
                    // read viewModel.readingSetting.getValue().isDarkStyle
                    viewModelReadingSettingIsDarkStyleViewModelKeepTranscodingStateInt0 = viewModelReadingSettingValue.isDarkStyle();
                    // read viewModel.readingSetting.getValue().isDarkStyle
                    viewModelReadingSettingIsDarkStyleViewModelKeepTranscodingState = viewModelReadingSettingValue.isDarkStyle();
                }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelReadingSettingIsTranscodingViewModelKeepTranscodingStateInt0) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelReadingSettingIsDarkStyleViewModelKeepTranscodingStateInt0) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelReadingSettingIsDarkStyleViewModelKeepTranscodingState) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read (viewModel.readingSetting.getValue().isTranscoding) ? (View.VISIBLE) : (View.GONE)
                boundViewDrawerLayoutVISIBLEViewModelKeepTranscodingStateInt1GONEViewModelKeepTranscodingStateInt1Int8 = ((viewModelReadingSettingIsTranscodingViewModelKeepTranscodingStateInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (viewModel.readingSetting.getValue().isTranscoding) ? (View.GONE) : (View.VISIBLE)
                boundViewMboundView1VISIBLEViewModelKeepTranscodingStateInt1GONEViewModelKeepTranscodingStateInt1Int8 = ((viewModelReadingSettingIsTranscodingViewModelKeepTranscodingStateInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // In dark style the title bar background is black, otherwise white. The colour is
                // resolved through the titleBar view's resources.
                if(viewModelReadingSettingIsDarkStyleViewModelKeepTranscodingStateInt0) {
                    // read @color/black_000000
                    boundViewTitleBarAndroidColorWhiteRInt_ffffffTitleBarAndroidColorBlackRInt_000000 = getColorFromResource(titleBar, R.color.black_000000);
                }
                else {
                    // read @color/white_ffffff
                    boundViewTitleBarAndroidColorWhiteRInt_ffffffTitleBarAndroidColorBlackRInt_000000 = getColorFromResource(titleBar, R.color.white_ffffff);
                }
                // The same dark-or-white choice applies to llBottom's background.
                if(viewModelReadingSettingIsDarkStyleViewModelKeepTranscodingStateInt0) {
                    // read @color/black_000000
                    boundViewMFalse1BackgroundLLBottomAndroidColorWhiteRInt_ffffffLLBottomAndroidColorBlackRInt_000000 = getColorFromResource(llBottom, R.color.black_000000);
                }
                else {
                    // read @color/white_ffffff
                    boundViewMFalse1BackgroundLLBottomAndroidColorWhiteRInt_ffffffLLBottomAndroidColorBlackRInt_000000 = getColorFromResource(llBottom, R.color.white_ffffff);
                }
                // The same choice applies to mboundView19, tested through the second isDarkStyle
                // local, which holds the same value.
                if(viewModelReadingSettingIsDarkStyleViewModelKeepTranscodingState) {
                    // read @color/black_000000
                    boundViewMboundView19AndroidColorWhiteRInt_ffffffMboundView19AndroidColorBlackRInt_000000 = getColorFromResource(mboundView19, R.color.black_000000);
                }
                else {
                    // read @color/white_ffffff
                    boundViewMboundView19AndroidColorWhiteRInt_ffffffMboundView19AndroidColorBlackRInt_000000 = getColorFromResource(mboundView19, R.color.white_ffffff);
                }
            }
        }
        // webError is only needed for the keep-state rows while the page is not loading
        if ((dirtyFlags & 0x2000000L) != 0) {

                // Reached only through bit 0x2000000. When webLoading is true this block is
                // skipped, and viewModelWebErrorGetValueNot stays false.
                if (viewModel != null) {
                    // read viewModel.webError
                    viewModelWebError = viewModel.getWebError();
                }
                updateLiveDataRegistration(0, viewModelWebError);


                if (viewModelWebError != null) {
                    // read viewModel.webError.getValue()
                    viewModelWebErrorGetValue = viewModelWebError.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.webError.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelWebError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWebErrorGetValue);
            if((dirtyFlags & 0x301L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelWebError) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.webError.getValue())
                viewModelWebErrorGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelWebError;
        }

        // The keep-state rows show only when the page is neither loading nor in error. When
        // loading is true the error value is not consulted.
        if ((dirtyFlags & 0x303L) != 0) {

                // read (!viewModel.webLoading.getValue()) ? (!viewModel.webError.getValue()) : (false)
                viewModelWebLoadingGetValueNotViewModelWebErrorGetValueNot = ((viewModelWebLoadingGetValueNot) ? (viewModelWebErrorGetValueNot) : (false));
            if((dirtyFlags & 0x303L) != 0) {
                if(viewModelWebLoadingGetValueNotViewModelWebErrorGetValueNot) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // Examples: loading false and error false give VISIBLE; loading false and error
                // true give GONE; loading true gives GONE.
                viewModelWebLoadingViewModelWebErrorViewVISIBLEViewGONE = ((viewModelWebLoadingGetValueNotViewModelWebErrorGetValueNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs on a view model change or a full invalidation. The view model is cast to
        // View.OnClickListener, so a non-null view model that does not implement it throws
        // ClassCastException. A null view model clears the listeners.
        if ((dirtyFlags & 0x300L) != 0) {

            this.clContent.setOnClickListener((android.view.View.OnClickListener)viewModel);
            this.clListen.setOnClickListener((android.view.View.OnClickListener)viewModel);
            // Hands the view model's pager callback to the shared pager binding. The callback is
            // null when there is no view model.
            com.galvolor.base.binding.ViewPagerBinding.bindingViewPagerFragmentAdapter(this.contentViewPager, viewModelContentPagerCallback);
            this.itvCategory.setOnClickListener((android.view.View.OnClickListener)viewModel);
            this.itvCommentary.setOnClickListener((android.view.View.OnClickListener)viewModel);
            this.itvPageStyle.setOnClickListener((android.view.View.OnClickListener)viewModel);
            this.itvSetting.setOnClickListener((android.view.View.OnClickListener)viewModel);
            this.itvSwitchTranslation.setOnClickListener((android.view.View.OnClickListener)viewModel);
            this.llKeepState.setOnClickListener((android.view.View.OnClickListener)viewModel);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // clContent gets the raw colour int from getPaperBackground, which is 0 when no
            // reading setting is present.
            this.clContent.setBackgroundColor(viewModelReadingSettingPaperBackgroundViewModelKeepTranscodingStateInt0);
            // When isTranscoding is true, drawerLayout is VISIBLE and mboundView1 is GONE. When it
            // is false or the setting is null, the two are reversed.
            this.drawerLayout.setVisibility(boundViewDrawerLayoutVISIBLEViewModelKeepTranscodingStateInt1GONEViewModelKeepTranscodingStateInt1Int8);
            // The page-style item receives the isPaperE flag.
            com.galvolor.base.binding.ImageTextBinding.bindingImageText(this.itvPageStyle, viewModelReadingSettingIsPaperEViewModelKeepTranscodingStateInt0);
            // convertColorToDrawable wraps the chosen colour int in a drawable, and that drawable
            // becomes the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llBottom, androidx.databinding.adapters.Converters.convertColorToDrawable(boundViewMFalse1BackgroundLLBottomAndroidColorWhiteRInt_ffffffLLBottomAndroidColorBlackRInt_000000));
            this.mboundView1.setVisibility(boundViewMboundView1VISIBLEViewModelKeepTranscodingStateInt1GONEViewModelKeepTranscodingStateInt1Int8);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView19, androidx.databinding.adapters.Converters.convertColorToDrawable(boundViewMboundView19AndroidColorWhiteRInt_ffffffMboundView19AndroidColorBlackRInt_000000));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(boundViewTitleBarAndroidColorWhiteRInt_ffffffTitleBarAndroidColorBlackRInt_000000));
        }
        if ((dirtyFlags & 0x303L) != 0) {

            // llKeepState and llTranscoding share one computed visibility, so both appear and
            // disappear together.
            this.llKeepState.setVisibility(viewModelWebLoadingViewModelWebErrorViewVISIBLEViewGONE);
            this.llTranscoding.setVisibility(viewModelWebLoadingViewModelWebErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // A null isListenStart value is passed through unchanged.
            com.galvolor.base.binding.WidgetBinding.bindingSelected(this.mboundView16, viewModelIsListenStartValue);
        }
        // The mask is 0x200 alone, so this runs only after invalidateAll and not after
        // setViewModel or LiveData changes.
        if ((dirtyFlags & 0x200L) != 0) {

                // The margin is the status-bar height plus the pixel values of 28 dp and 4 dp.
                // Null is passed for the other three arguments.
                com.galvolor.base.binding.WidgetBinding.bindMargin(this.mboundView20, (java.lang.Integer)null, com.galvolor.base.util.DisplayUtil.getStatusHeight()+
                        com.galvolor.base.util.DisplayUtil.dp2px( (float) 28d)+
                            com.galvolor.base.util.DisplayUtil.dp2px( (float) 4d)
                        , null, null);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Sets the bible name text, which is null when the view model or its value is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelBibleNameInt1);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Sets the source URL format text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBibleSourceUrlFormat);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Sets the checked state from keepTranscodingState, with null unboxed to false
            // earlier.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelKeepTranscodingStateInt1);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The loading view follows webLoading alone.
            this.mboundView6.setVisibility(viewModelWebLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The error view follows webError alone.
            this.mboundView7.setVisibility(viewModelWebErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Sets the chapter name as the title bar title.
            com.galvolor.base.binding.WidgetBinding.bindingTitleBarTitle(this.titleBar, viewModelChapterName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
