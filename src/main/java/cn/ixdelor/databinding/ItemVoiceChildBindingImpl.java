/*
 * Binds a list row (a ConstraintLayout root holding a rounded image and a text view) to a
 * VoiceChildItemBinding view model, showing its album response's cover and name. Setting the model
 * or invalidating everything raises bits in mDirtyFlags and requests a rebind, and executeBindings
 * later takes and clears those bits under the object lock before writing the views. No observable
 * fields are registered, so changes inside the model appear only after setViewModel or
 * invalidateAll is called again.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public class ItemVoiceChildBindingImpl extends ItemVoiceChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemVoiceChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array: index 0 is the root layout, 1 the icon
        // and 2 the text view; there are no included layouts and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVoiceChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, and bindings[1] becomes the base class's
        // ivIcon.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            );
        // Tags are cleared once each view has been captured in a field.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills the views even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces earlier bits, and 0x2 falls inside the 0x3
                // mask that executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.main.voice.child.VoiceChildItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.main.voice.child.VoiceChildItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the model reference changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a model set while binding runs raises
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAudioAlbumRespName = null;
        cn.ixdelor.model.resp.AudioAlbumResp vmAudioAlbumResp = null;
        java.lang.String vmAudioAlbumRespCoverId = null;
        cn.ixdelor.ui.main.voice.child.VoiceChildItemBinding vm = mViewModel;

        // Mask 0x3 covers a model change (0x1) and a full invalidate (0x2); after construction
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.audioAlbumResp
                    vmAudioAlbumResp = vm.getAudioAlbumResp();
                }


                // A null model or a null album response leaves name and cover id null, so the text
                // is cleared and Glide receives a null id.
                if (vmAudioAlbumResp != null) {
                    // read vm.audioAlbumResp.name
                    vmAudioAlbumRespName = vmAudioAlbumResp.getName();
                    // read vm.audioAlbumResp.coverId
                    vmAudioAlbumRespCoverId = vmAudioAlbumResp.getCoverId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two Integer arguments and the request options are passed as null.
            com.galvolor.base.binding.GlideBinding.bindingGlide(this.ivIcon, vmAudioAlbumRespCoverId, (java.lang.Integer) null, (java.lang.Integer) null, (com.bumptech.glide.request.RequestOptions) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmAudioAlbumRespName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
