/*
 * Keeps an audio category screen in step with an OtherAudioCategoryVM: a ViewPager2 of fragments,
 * an album name, a total title, one cover image shown in two views, a toolbar margin and a
 * play-all button. Four LiveData values are observed in slots 0 to 3 (adapter, albumName,
 * totalTitle, coverImage); bit 4 marks a new view model and bit 5 a full invalidation. Changes
 * only set bits; executeBindings takes and clears them, re-reads the matching groups and updates
 * only the views those groups feed.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ixdelor.R;
import cn.ixdelor.ui.category.other.OtherAudioCategoryVM;

public class ActivityOtherAudioCategoryBindingImpl extends ActivityOtherAudioCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The app bar and collapsing toolbar have no bound values, so they are found by id and
        // given slots 8 and 9, after the tagged views in 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView5;
    @NonNull
    private final androidx.viewpager2.widget.ViewPager2 mboundView7;

    public ActivityOtherAudioCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size needed to hold slots 0 to 9, including the two id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOtherAudioCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observer slots, matching the cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (com.galvolor.base.widget.ImageTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            );
        // Clears the tag mapBindings used to find each view.
        this.itvPlayAll.setTag(null);
        this.ivBackground.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.Toolbar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.viewpager2.widget.ViewPager2) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings, so all groups run; it is
                // also the only bit that reapplies the toolbar margin.
                mDirtyFlags = 0x20L;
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
        if (1 == variableId) {
            setViewModel((OtherAudioCategoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OtherAudioCategoryVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies inside every mask except the 0x20-only toolbar check, so a new view model
            // rebinds everything but that margin.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 adapter, 1 albumName, 2 totalTitle, 3 coverImage, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter((androidx.lifecycle.MutableLiveData<com.galvolor.base.adapter.BaseFragmentStateAdapter<com.galvolor.base.adapter.FragmentState>>) object, fieldId);
            case 1 :
                return onChangeViewModelAlbumName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCoverImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.lifecycle.MutableLiveData<com.galvolor.base.adapter.BaseFragmentStateAdapter<com.galvolor.base.adapter.FragmentState>> ViewModelAdapter, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only inside mask 0x31, so a new adapter value updates just the
                    // ViewPager2.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlbumName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAlbumName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only inside mask 0x32, so only the album name text is set again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies only inside mask 0x34, so only the total title text is set again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoverImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 lies inside mask 0x38, so both image views reload and requestOptions is
                    // read again with the cover URL.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a change made during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlbumName = null;
        java.lang.String viewModelAlbumNameGetValue = null;
        java.lang.String viewModelTotalTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<com.galvolor.base.adapter.BaseFragmentStateAdapter<com.galvolor.base.adapter.FragmentState>> viewModelAdapter = null;
        com.galvolor.base.adapter.BaseFragmentStateAdapter<com.galvolor.base.adapter.FragmentState> viewModelAdapterGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoverImage = null;
        com.bumptech.glide.request.RequestOptions viewModelRequestOptions = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalTitle = null;
        java.lang.String viewModelCoverImageGetValue = null;
        // Read once so the whole pass uses one instance; when it is null every value stays null
        // and the views get nulls.
        OtherAudioCategoryVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                        }
                        // Moves the slot 0 observer to the current adapter LiveData; null leaves
                        // the slot without one.
                        updateLiveDataRegistration(0, viewModelAdapter);


                        if (viewModelAdapter != null) {
                            // read viewModel.adapter.getValue()
                            viewModelAdapterGetValue = viewModelAdapter.getValue();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.albumName
                            viewModelAlbumName = viewModel.getAlbumName();
                        }
                        updateLiveDataRegistration(1, viewModelAlbumName);


                        if (viewModelAlbumName != null) {
                            // read viewModel.albumName.getValue()
                            viewModelAlbumNameGetValue = viewModelAlbumName.getValue();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.totalTitle
                            viewModelTotalTitle = viewModel.getTotalTitle();
                        }
                        updateLiveDataRegistration(2, viewModelTotalTitle);


                        if (viewModelTotalTitle != null) {
                            // read viewModel.totalTitle.getValue()
                            viewModelTotalTitleGetValue = viewModelTotalTitle.getValue();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        // requestOptions is a plain getter with no observer, so a change to it
                        // alone shows up only when the cover image or the view model changes.
                        if (viewModel != null) {
                            // read viewModel.requestOptions
                            viewModelRequestOptions = viewModel.getRequestOptions();
                            // read viewModel.coverImage
                            viewModelCoverImage = viewModel.getCoverImage();
                        }
                        updateLiveDataRegistration(3, viewModelCoverImage);


                        if (viewModelCoverImage != null) {
                            // read viewModel.coverImage.getValue()
                            viewModelCoverImageGetValue = viewModelCoverImage.getValue();
                        }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The view model is the play-all click listener; a null view model gives a null
            // listener.
            this.itvPlayAll.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // One URL feeds both views: the background uses the view model's request options and
            // the cover is passed null options.
            com.galvolor.base.binding.GlideBinding.bindingGlide(this.ivBackground, viewModelCoverImageGetValue, (java.lang.Integer) null, (java.lang.Integer) null, viewModelRequestOptions);
            com.galvolor.base.binding.GlideBinding.bindingGlide(this.ivCover, viewModelCoverImageGetValue, (java.lang.Integer) null, (java.lang.Integer) null, (com.bumptech.glide.request.RequestOptions) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAlbumNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTotalTitleGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Reads the status bar height each time this runs and passes it as the second margin
            // argument, with null for the other three.
            com.galvolor.base.binding.WidgetBinding.bindMargin(this.mboundView5, (java.lang.Integer) null, com.galvolor.base.util.DisplayUtil.getStatusHeight(), (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Gets the value unwrapped from the adapter LiveData, which is null when the view
            // model or its value is missing.
            com.galvolor.base.binding.WidgetBinding.bindingViewPager2Adapter(this.mboundView7, viewModelAdapterGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): viewModel.albumName
        flag 2 (0x4L): viewModel.totalTitle
        flag 3 (0x8L): viewModel.coverImage
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
