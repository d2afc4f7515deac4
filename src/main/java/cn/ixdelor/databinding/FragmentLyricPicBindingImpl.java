/*
 * Binds a layout made of a NestedScrollView root holding one ImageView, ivLyric, to a LyricPicVM.
 * Setting the view model, or a value change in either of its two observed LiveData fields (item
 * and height), sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock. It re-reads only the view-model paths whose bits are set,
 * re-registers the LiveData observers, and pushes the click listener, the height and the image URL
 * onto ivLyric. invalidateAll sets the one bit that all four masks in executeBindings include, so
 * the first pass, started from the constructor, writes everything.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ixdelor.R;

public class FragmentLyricPicBindingImpl extends FragmentLyricPicBinding {

    /**
     * Both are null: the layout has no included sub-layouts and no extra id-only views for
     * mapBindings to collect.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentLyricPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 views. Index 0 is the root scroll view and index 1 is the
        // ImageView handed to the superclass as ivLyric.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLyricPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observed local fields: slot 0 for viewModel.item and slot 1
        // for viewModel.height, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.ivLyric.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Without this first invalidation no view attribute would be set until the model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than adding to them. 0x8 falls inside 0xf, 0xd,
                // 0xe and 0xc, so every branch of the next executeBindings runs.
                mDirtyFlags = 0x8L;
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
        // Id 1 is the viewModel variable of this layout. Any other id changes nothing and returns
        // false.
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.category.other.lyric.LyricPicVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.category.other.lyric.LyricPicVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Through masks 0xc, 0xd and 0xe, bit 0x4 alone resets the listener and re-reads both
            // item and height from the new model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's own bindable property id 1 before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is item and 1 is height.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.AlbumMediaItemResp>) object, fieldId);
            case 1 :
                return onChangeViewModelHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.AlbumMediaItemResp> ViewModelItem, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Bit 0x1 then matches only mask 0xd,
        // so just the image URL is refreshed, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeight, int fieldId) {
        // Bit 0x2 matches only mask 0xe, so only the height is re-read and reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemLyricPic = null;
        cn.ixdelor.ui.category.other.lyric.LyricPicVM viewModel = mViewModel;
        java.lang.Integer viewModelHeightGetValue = null;
        cn.ixdelor.model.resp.AlbumMediaItemResp viewModelItemValue = null;
        androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.AlbumMediaItemResp> viewModelItem = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeight = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is item, viewModel and invalidate. Example: if only height changed (0x2), 0x2 &
            // 0xd = 0 and the item is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.getItem();
                    }
                    // Re-registering on every pass moves the slot 0 observer to the current
                    // LiveData. With a null model, null is registered, and a replaced model stops
                    // driving the view.
                    updateLiveDataRegistration(0, viewModelItem);


                    if (viewModelItem != null) {
                        // read viewModel.item.getValue()
                        viewModelItemValue = viewModelItem.getValue();
                    }


                    // A null model, a null LiveData or a null value leaves the URL null, and that
                    // null is still handed to the image helper below.
                    if (viewModelItemValue != null) {
                        // read viewModel.item.getValue().getLyricPic()
                        viewModelItemLyricPic = viewModelItemValue.getLyricPic();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.height
                        viewModelHeight = viewModel.getHeight();
                    }
                    // Slot 1 follows the height LiveData in the same way as slot 0 follows item.
                    updateLiveDataRegistration(1, viewModelHeight);


                    if (viewModelHeight != null) {
                        // read viewModel.height.getValue()
                        viewModelHeightGetValue = viewModelHeight.getValue();
                    }
            }
        }
        // 0xc covers a new view model or a full invalidation. The view model itself is the click
        // listener, so a null model removes the listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivLyric.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The height is passed as an Integer that is null when the model, the LiveData or its
            // value is missing.
            com.galvolor.base.binding.WidgetBinding.bindingHeight(this.ivLyric, viewModelHeightGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Called with the lyric URL, two lyric mipmap resources and null request options.
            com.galvolor.base.binding.GlideBinding.bindingGlide(this.ivLyric, viewModelItemLyricPic, R.mipmap.icon_lyric_replace, R.mipmap.icon_lyric_error, (com.bumptech.glide.request.RequestOptions)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel.height
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
