/*
 * Keeps the audio player screen in step with an AudioPlayerVM through a dirty bit mask. Bits 0 to
 * 9 stand for ten LiveData properties, 0x400 for the view model itself and 0x800 for a full
 * refresh. Observer callbacks and setViewModel only set bits and request a rebind. executeBindings
 * then takes and clears the mask, re-reads and re-observes just the flagged properties, and writes
 * them to images, texts, the seek bar, visibilities and click listeners. The constructor maps
 * views from the inflated tree and must end with invalidateAll so the first pass binds everything.
 * Each read or write of mDirtyFlags inside the methods happens under the binding's own lock.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.BR;
import cn.ixdelor.R;

/**
 * Most bound views are inherited fields set by the superclass constructor; the five views below
 * are held only here, because no other class needs to reach them.
 */
public class ActivityAudioPlayerBindingImpl extends ActivityAudioPlayerBinding  {

    /**
     * This layout binds no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are found by id rather than by binding tag. Their slots 16 to 23 come after
     * slots 0 to 15, which hold the views with binding expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 16);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 17);
        sViewsWithIds.put(R.id.llProgress, 18);
        sViewsWithIds.put(R.id.llClockCollectSpace, 19);
        sViewsWithIds.put(R.id.alphaMask, 20);
        sViewsWithIds.put(R.id.llFunction, 21);
        sViewsWithIds.put(R.id.tabLayout, 22);
        sViewsWithIds.put(R.id.viewPager, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView clockStopTextView;
    @NonNull
    private final android.widget.TextView mediaProgressTextView;
    @NonNull
    private final android.widget.TextView mediaDurationTextView;
    @NonNull
    private final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public ActivityAudioPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 24-slot array, indices 0 to 23, with one
        // entry per referenced view, using both the tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields. It matches localFieldIds 0 to 9 in
        // onFieldChange and the slots used by updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.SeekBar) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            );
        // Views that were located through their binding tag get that tag cleared once they are
        // mapped, so the view's tag is free for other use.
        this.ivBackground.setTag(null);
        this.ivClock.setTag(null);
        this.ivCollect.setTag(null);
        this.ivCover.setTag(null);
        this.ivNext.setTag(null);
        this.ivPause.setTag(null);
        this.ivPlay.setTag(null);
        this.ivPlayMode.setTag(null);
        this.ivPrevious.setTag(null);
        // Slot 0 is the layout root, which the superclass does not expose.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.clockStopTextView = (android.widget.TextView) bindings[14];
        this.clockStopTextView.setTag(null);
        this.mediaProgressTextView = (android.widget.TextView) bindings[4];
        this.mediaProgressTextView.setTag(null);
        this.mediaDurationTextView = (android.widget.TextView) bindings[5];
        this.mediaDurationTextView.setTag(null);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[6];
        this.toolbar.setTag(null);
        this.seekBar.setTag(null);
        this.tvSpeed.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view
        // later.
        setRootTag(root);
        // Must run after every field is assigned, because it schedules the first executeBindings,
        // which touches all of these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but this is harmless: every section in executeBindings
                // tests a mask that contains 0x800. This one bit therefore forces a complete pass,
                // including the toolbar margin, which no other bit triggers.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This includes the all-ones starting value and bits
            // left by a change that arrived after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id returns false and changes
        // nothing. Passing an object of another type for id 1 fails at the cast with
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.player.AudioPlayerVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cn.ixdelor.ui.player.AudioPlayerVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every property mask (0xe00, 0xc03, 0xc04 and so on). The next
            // pass therefore re-reads every property and moves each observer onto the new model's
            // LiveData. The toolbar margin, gated by 0x800 alone, is not redone.
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of the bindable viewModel property, so an outer binding that observes
        // this one sees the new model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId equals the slot given to updateLiveDataRegistration and the bit it
        // sets, 1 << id. For example, id 5 (playSpeed) sets 0x20. Returning false for an unknown
        // id means no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMediaDuration((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMediaProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelClockStopText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCollect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMediaDurationText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPlaySpeed((androidx.lifecycle.MutableLiveData<cn.ixdelor.model.PlaySpeed>) object, fieldId);
            case 6 :
                return onChangeViewModelPlayMode((androidx.lifecycle.MutableLiveData<cn.ixdelor.model.PlayMode>) object, fieldId);
            case 7 :
                return onChangeViewModelMediaProgressText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelCoverImage((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all. Setting the property's bit and returning
     * true tells the base class to schedule executeBindings. Any other fieldId is ignored and
     * returns false. Each handler below follows the same pattern with its own bit.
     */
    private boolean onChangeViewModelMediaDuration(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMediaDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMediaProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClockStopText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClockStopText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCollect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCollect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaDurationText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMediaDurationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaySpeed(androidx.lifecycle.MutableLiveData<cn.ixdelor.model.PlaySpeed> ViewModelPlaySpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayMode(androidx.lifecycle.MutableLiveData<cn.ixdelor.model.PlayMode> ViewModelPlayMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaProgressText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMediaProgressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is the only property bit in mask 0xe00. A new cover value therefore reloads both
     * the background and the cover image, and nothing else.
     */
    private boolean onChangeViewModelCoverImage(androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelCoverImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that lands while views are being
        // updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData is null.
        // Texts become null, the play-mode icon is 0, the pause icon is GONE with the play icon
        // VISIBLE, and the clock text is INVISIBLE.
        java.lang.Boolean viewModelPlayingGetValue = null;
        boolean viewModelPlayingSafeUnbox = false;
        java.lang.Boolean viewModelIsCollectGetValue = null;
        cn.ixdelor.model.PlaySpeed viewModelPlaySpeedGetValue = null;
        int viewModelPlayModeIconRes = 0;
        java.lang.String viewModelMediaProgressTextGetValue = null;
        java.lang.String viewModelMediaDurationTextGetValue = null;
        java.lang.String viewModelClockStopTextGetValue = null;
        boolean viewModelClockStopTextGetValueIsNull = false;
        java.lang.String viewModelPlaySpeedText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMediaDuration = null;
        int viewModelPlayingViewVisibleViewGone = 0;
        int viewModelPlayingViewGoneViewVisible = 0;
        java.lang.Object viewModelCoverImageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPlaying = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCollect = null;
        cn.ixdelor.ui.player.AudioPlayerVM viewModel = mViewModel;
        cn.ixdelor.model.PlayMode viewModelPlayModeGetValue = null;
        java.lang.Integer viewModelMediaDurationGetValue = null;
        com.bumptech.glide.request.RequestOptions requestOptions = null;
        java.lang.Integer viewModelMediaProgressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMediaProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMediaProgressText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMediaDurationText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Object> viewModelCoverImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClockStopText = null;
        androidx.lifecycle.MutableLiveData<cn.ixdelor.model.PlaySpeed> viewModelPlaySpeed = null;
        androidx.lifecycle.MutableLiveData<cn.ixdelor.model.PlayMode> viewModelPlayMode = null;
        int viewModelClockStopTextViewInvisibleViewVisible = 0;

        // 0xfff covers bits 0 to 11, which are the only bits set from outside. Bits 12 to 17 are
        // added only to the local copy during this pass.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xe00 is coverImage (0x200) plus viewModel (0x400) plus full refresh (0x800). The
            // RequestOptions are read again under the same condition.
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.RequestOptions
                        requestOptions = viewModel.getRequestOptions();
                        // read viewModel.coverImage
                        viewModelCoverImage = viewModel.getCoverImage();
                    }
                    // This is called even when viewModel is null. A null LiveData removes the
                    // observer held in slot 9, and a different LiveData replaces it, so only the
                    // current model's data is observed.
                    updateLiveDataRegistration(9, viewModelCoverImage);


                    if (viewModelCoverImage != null) {
                        // read viewModel.coverImage.getValue()
                        viewModelCoverImageGetValue = viewModelCoverImage.getValue();
                    }
            }
            // Duration and progress share one block (mask 0xc03) because the seek bar needs both
            // values. A change to either one re-reads both.
            if ((dirtyFlags & 0xc03L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mediaDuration
                        viewModelMediaDuration = viewModel.getMediaDuration();
                        // read viewModel.mediaProgress
                        viewModelMediaProgress = viewModel.getMediaProgress();
                    }
                    updateLiveDataRegistration(0, viewModelMediaDuration);
                    updateLiveDataRegistration(1, viewModelMediaProgress);


                    if (viewModelMediaDuration != null) {
                        // read viewModel.mediaDuration.getValue()
                        viewModelMediaDurationGetValue = viewModelMediaDuration.getValue();
                    }
                    if (viewModelMediaProgress != null) {
                        // read viewModel.mediaProgress.getValue()
                        viewModelMediaProgressGetValue = viewModelMediaProgress.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.clockStopText
                        viewModelClockStopText = viewModel.getClockStopText();
                    }
                    updateLiveDataRegistration(2, viewModelClockStopText);


                    // A null LiveData or a null value hides the clock text with INVISIBLE, which
                    // keeps its layout space. Any non-null string makes it VISIBLE.
                    if (viewModelClockStopText != null) {
                        // read viewModel.clockStopText.getValue()
                        viewModelClockStopTextGetValue = viewModelClockStopText.getValue();
                    }


                    // read viewModel.clockStopText.getValue() == null
                    viewModelClockStopTextGetValueIsNull = viewModelClockStopTextGetValue == null;
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelClockStopTextGetValueIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.clockStopText.getValue() == null ? View.INVISIBLE : View.VISIBLE
                    viewModelClockStopTextViewInvisibleViewVisible = ((viewModelClockStopTextGetValueIsNull) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isCollect
                        viewModelIsCollect = viewModel.isCollect();
                    }
                    updateLiveDataRegistration(3, viewModelIsCollect);


                    if (viewModelIsCollect != null) {
                        // read viewModel.isCollect.getValue()
                        viewModelIsCollectGetValue = viewModelIsCollect.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mediaDurationText
                        viewModelMediaDurationText = viewModel.getMediaDurationText();
                    }
                    updateLiveDataRegistration(4, viewModelMediaDurationText);


                    if (viewModelMediaDurationText != null) {
                        // read viewModel.mediaDurationText.getValue()
                        viewModelMediaDurationTextGetValue = viewModelMediaDurationText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.playSpeed
                        viewModelPlaySpeed = viewModel.getPlaySpeed();
                    }
                    updateLiveDataRegistration(5, viewModelPlaySpeed);


                    if (viewModelPlaySpeed != null) {
                        // read viewModel.playSpeed.getValue()
                        viewModelPlaySpeedGetValue = viewModelPlaySpeed.getValue();
                    }


                    // The speed label is null when the LiveData or its value is null, so tvSpeed
                    // then receives null text.
                    if (viewModelPlaySpeedGetValue != null) {
                        // read viewModel.playSpeed.getValue().text
                        viewModelPlaySpeedText = viewModelPlaySpeedGetValue.getText();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.playMode
                        viewModelPlayMode = viewModel.getPlayMode();
                    }
                    updateLiveDataRegistration(6, viewModelPlayMode);


                    if (viewModelPlayMode != null) {
                        // read viewModel.playMode.getValue()
                        viewModelPlayModeGetValue = viewModelPlayMode.getValue();
                    }


                    // With no play mode, the icon resource stays 0 and is still passed to
                    // bindingIconRes.
                    if (viewModelPlayModeGetValue != null) {
                        // read viewModel.playMode.getValue().iconRes
                        viewModelPlayModeIconRes = viewModelPlayModeGetValue.getIconRes();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mediaProgressText
                        viewModelMediaProgressText = viewModel.getMediaProgressText();
                    }
                    updateLiveDataRegistration(7, viewModelMediaProgressText);


                    if (viewModelMediaProgressText != null) {
                        // read viewModel.mediaProgressText.getValue()
                        viewModelMediaProgressTextGetValue = viewModelMediaProgressText.getValue();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.playing
                        viewModelPlaying = viewModel.getPlaying();
                    }
                    updateLiveDataRegistration(8, viewModelPlaying);


                    // safeUnbox turns a null playing value into false. A missing value therefore
                    // shows the play icon and hides the pause icon.
                    if (viewModelPlaying != null) {
                        // read viewModel.playing.getValue()
                        viewModelPlayingGetValue = viewModelPlaying.getValue();
                    }
                    // read safe_unbox(viewModel.playing.getValue())
                    viewModelPlayingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayingGetValue);
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelPlayingSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.playing.getValue() ? View.VISIBLE : View.GONE
                    viewModelPlayingViewVisibleViewGone = ((viewModelPlayingSafeUnbox) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.playing.getValue() ? View.GONE : View.VISIBLE
                    viewModelPlayingViewGoneViewVisible = ((viewModelPlayingSafeUnbox) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Both images load the same cover value. The background gets the view model's
        // RequestOptions. The cover instead gets a default album-cover mipmap resource and no
        // options.
        if ((dirtyFlags & 0xe00L) != 0) {

            com.galvolor.base.binding.GlideBinding.bindingGlide(this.ivBackground, viewModelCoverImageGetValue, null, null, requestOptions);
            com.galvolor.base.binding.GlideBinding.bindingGlide(this.ivCover, viewModelCoverImageGetValue, cn.ixdelor.R.mipmap.icon_album_cover_default, null, null);
        }
        // The view model itself is each view's click listener, so AudioPlayerVM has to implement
        // View.OnClickListener. This runs only when the model changes or on a full refresh; a null
        // model removes the listeners.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.ivClock.setOnClickListener(viewModel);
            this.ivCollect.setOnClickListener(viewModel);
            this.ivNext.setOnClickListener(viewModel);
            this.ivPause.setOnClickListener(viewModel);
            this.ivPlay.setOnClickListener(viewModel);
            this.ivPlayMode.setOnClickListener(viewModel);
            this.ivPrevious.setOnClickListener(viewModel);
            this.tvSpeed.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.galvolor.base.binding.WidgetBinding.bindingSelected(this.ivCollect, viewModelIsCollectGetValue);
        }
        // The two visibilities are always opposites. For example, playing = true gives pause
        // VISIBLE and play GONE, and false or null gives the reverse.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.ivPause.setVisibility(viewModelPlayingViewVisibleViewGone);
            this.ivPlay.setVisibility(viewModelPlayingViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.galvolor.base.binding.WidgetBinding.bindingIconRes(this.ivPlayMode, viewModelPlayModeIconRes);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The text and its visibility are set together from the same read, so the view never
            // shows stale text while visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clockStopTextView, viewModelClockStopTextGetValue);
            this.clockStopTextView.setVisibility(viewModelClockStopTextViewInvisibleViewVisible);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediaProgressTextView, viewModelMediaProgressTextGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediaDurationTextView, viewModelMediaDurationTextGetValue);
        }
        // The status-bar height from DisplayUtil is the only non-null margin argument. Because
        // only 0x800 triggers it, it runs after construction or invalidateAll, not when the view
        // model changes.
        if ((dirtyFlags & 0x800L) != 0) {

            com.galvolor.base.binding.WidgetBinding.bindMargin(this.toolbar, null, com.galvolor.base.util.DisplayUtil.getStatusHeight(), null, null);
        }
        if ((dirtyFlags & 0xc03L) != 0) {

            // Progress and duration go to the seek bar together, and either one may be null if its
            // LiveData or value is missing.
            com.galvolor.base.binding.WidgetBinding.bindingProgressMax(this.seekBar, viewModelMediaProgressGetValue, viewModelMediaDurationGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // tvSpeed receives the speed object's text, not the object itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, viewModelPlaySpeedText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mediaDuration
        flag 1 (0x2L): viewModel.mediaProgress
        flag 2 (0x4L): viewModel.clockStopText
        flag 3 (0x8L): viewModel.isCollect
        flag 4 (0x10L): viewModel.mediaDurationText
        flag 5 (0x20L): viewModel.playSpeed
        flag 6 (0x40L): viewModel.playMode
        flag 7 (0x80L): viewModel.mediaProgressText
        flag 8 (0x100L): viewModel.playing
        flag 9 (0x200L): viewModel.coverImage
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.playing.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.playing.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.playing.getValue() ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): viewModel.playing.getValue() ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): viewModel.clockStopText.getValue() == null ? View.INVISIBLE : View.VISIBLE
        flag 17 (0x20000L): viewModel.clockStopText.getValue() == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
