/*
 * Binds one album entry, shown as a single text view, to its view model. The text shows the item's
 * name and turns red when the model's selectedIndex LiveData holds this row's index, or black
 * otherwise. The LiveData is registered as local field 0, so a change to it sets its own dirty bit
 * and triggers a pass that recolours the text without rewriting the name. Setting a new model or
 * invalidating refreshes both the colour and the text.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;

public class ItemVoiceChildZmsAlbumBindingImpl extends ItemVoiceChildZmsAlbumBinding {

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
    private final android.widget.TextView mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVoiceChildZmsAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemVoiceChildZmsAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the selectedIndex LiveData observer.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both the 0x7 colour mask and the 0x6 name mask, so a full refresh
                // rewrites both.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.main.voice.child.zms.VoiceChildZmsAlbumItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.main.voice.child.zms.VoiceChildZmsAlbumItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model. Like 0x4, it falls under both masks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the selectedIndex LiveData registered in
                // executeBindings.
                return onChangeViewModelSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
        // fieldId 0 means the whole value changed. The row is marked with bit 0x1, which only the
        // 0x7 colour mask includes.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the bits under the lock, so a LiveData update during the pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemName = null;
        cn.ixdelor.ui.main.voice.child.zms.VoiceChildZmsAlbumItemBinding viewModel = mViewModel;
        java.lang.Integer viewModelSelectedIndexGetValue = null;
        int viewModelIndex = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedIndex = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValueViewModelIndex = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValue = 0;
        int SelectedViewModelSelectedIndexGetValueViewModelIndexColorRedFb2929ColorBlack292929 = 0;
        cn.ixdelor.model.resp.AudioAlbumAudioResp viewModelItem = null;

        // Any of the three bits recomputes the selection colour, because the selected index, the
        // model and a full refresh can each change it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                    // read viewModel.index
                    viewModelIndex = viewModel.getIndex();
                }


                // Moves observation to the current model's LiveData, or drops it when that is
                // null, so a LiveData from an older model no longer triggers passes.
                updateLiveDataRegistration(0, viewModelSelectedIndex);


                if (viewModelSelectedIndex != null) {
                    // read viewModel.selectedIndex.getValue()
                    viewModelSelectedIndexGetValue = viewModelSelectedIndex.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedIndex.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue);

                // read viewModel.selectedIndex.getValue() == viewModel.index
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValueViewModelIndex = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValue) == (viewModelIndex);
            if((dirtyFlags & 0x7L) != 0) {
                // These bits only mark the chosen branch in the local copy. Example: selectedIndex
                // 3 and index 3 is a match and gives the red colour, while index 2 gives black.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValueViewModelIndex) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.selectedIndex.getValue() == viewModel.index ? @color/red_fb2929 : @color/black_292929
                SelectedViewModelSelectedIndexGetValueViewModelIndexColorRedFb2929ColorBlack292929 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValueViewModelIndex) ? (getColorFromResource(mboundView0, R.color.red_fb2929)) : (getColorFromResource(mboundView0, R.color.black_292929)));
        }
        // The name depends only on the model, so a selectedIndex change alone (bit 0x1) skips
        // this.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model or item leaves the name null.
            if (viewModelItem != null) {
                // read viewModel.item.name
                viewModelItemName = viewModelItem.getName();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The colour is applied on every pass that reacts to a selection, model or refresh
            // change.
            this.mboundView0.setTextColor(SelectedViewModelSelectedIndexGetValueViewModelIndexColorRedFb2929ColorBlack292929);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only a new model or a full refresh rewrites the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelItemName);
        }
    }
}
