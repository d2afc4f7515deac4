/*
 * Binds a one-TextView row to a VoiceChildZmsItemBinding view model: the text is the item's title,
 * coloured red when the item's id equals the current value of the model's playingId LiveData and
 * black otherwise. The playingId LiveData occupies local field slot 0, so its changes arrive
 * through onFieldChange and set bit 0x1, while setViewModel sets 0x2 and invalidateAll sets 0x4.
 * executeBindings takes and clears these bits under the lock. Colour work uses mask 0x7 and title
 * work mask 0x6, so a playing change recolours the row without touching the text.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;

public class ItemVoiceChildZmsBindingImpl extends ItemVoiceChildZmsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemVoiceChildZmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the root TextView itself at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemVoiceChildZmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; slot 0 holds the observed playingId LiveData.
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
                // Bit 0x4 lies inside both the 0x7 and 0x6 masks, so a full invalidate refreshes
                // text and colour.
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
        // Variable id 1 is the view model; other ids return false.
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.main.voice.child.zms.VoiceChildZmsItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.main.voice.child.zms.VoiceChildZmsItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model, which triggers both title and colour work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayingId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayingId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlayingId, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 asks only for the colour to be recomputed; returning true
                    // reports the change as relevant.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes arriving during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmItemIdEqualsVmPlayingIdGetValue = false;
        int vmItemIdEqualsVmPlayingIdGetValueColor = 0;
        cn.ixdelor.model.resp.AlbumMediaItemResp vmItem = null;
        java.lang.String vmItemTitle = null;
        java.lang.String vmItemId = null;
        java.lang.String vmPlayingIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPlayingId = null;
        cn.ixdelor.ui.main.voice.child.zms.VoiceChildZmsItemBinding vm = mViewModel;

        // Example: a playingId change alone gives dirtyFlags 0x1, and 0x1 & 0x7 = 1, so this block
        // runs and reads the model again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.playingId
                    vmPlayingId = vm.getPlayingId();
                    // read vm.item
                    vmItem = vm.getItem();
                }
                // Slot 0 now observes the current model's playingId, replacing any LiveData
                // observed before, or null when there is no model.
                updateLiveDataRegistration(0, vmPlayingId);


                if (vmPlayingId != null) {
                    // read vm.playingId.getValue()
                    vmPlayingIdGetValue = vmPlayingId.getValue();
                }


                if (vmItem != null) {
                    // read vm.item.id
                    vmItemId = vmItem.getId();
                }


                // A null item or item id leaves the match false, and equals with a null playing
                // value is also false, so both cases give black.
                if (vmItemId != null) {
                    // read vm.item.id.equals(vm.playingId.getValue())
                    vmItemIdEqualsVmPlayingIdGetValue = vmItemId.equals(vmPlayingIdGetValue);
                }
            // Records in the local flag copy which colour branch was taken.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmItemIdEqualsVmPlayingIdGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read vm.item.id.equals(vm.playingId.getValue()) ? @color/red_fb2929 : @color/black_292929
                vmItemIdEqualsVmPlayingIdGetValueColor = ((vmItemIdEqualsVmPlayingIdGetValue) ? (getColorFromResource(mboundView0, R.color.red_fb2929)) : (getColorFromResource(mboundView0, R.color.black_292929)));
        }
        // Example: for dirtyFlags 0x1, 0x1 & 0x6 = 0, so the title is neither read nor rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

                if (vmItem != null) {
                    // read vm.item.title
                    vmItemTitle = vmItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model or item leaves the title null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, vmItemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The colour int was resolved against mboundView0 before being applied here.
            this.mboundView0.setTextColor(vmItemIdEqualsVmPlayingIdGetValueColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.playingId
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.item.id.equals(vm.playingId.getValue()) ? @color/red_fb2929 : @color/black_292929
        flag 4 (0x10L): vm.item.id.equals(vm.playingId.getValue()) ? @color/red_fb2929 : @color/black_292929
    flag mapping end*/
}
