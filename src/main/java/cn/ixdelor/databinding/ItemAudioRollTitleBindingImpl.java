/*
 * Binds a roll section header: a TextView whose text comes from the view model's roll type title
 * resource, and an ImageView whose selected state follows the observed rollHide LiveData. rollHide
 * changes set bit 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings clears
 * the bits under the lock, resets the title only on 0x2 or 0x4, and updates the image on any bit.
 * rollType is read but not observed, so a new roll type shows only after setViewModel or
 * invalidateAll.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAudioRollTitleBindingImpl extends ItemAudioRollTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts or id-mapped views, so all three views come from their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The header image, whose state is driven by rollHide.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemAudioRollTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: the LinearLayout root, the title and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAudioRollTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for rollHide.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full pass through bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, because a full pass covers them.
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
        // Id 1 is the id that setViewModel notifies; other ids return false.
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.category.bible.roll.BibleAudioRollTitleItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.category.bible.roll.BibleAudioRollTitleItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both rollHide and rollType.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds only the rollHide LiveData, which matches the cast.
                return onChangeViewModelRollHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRollHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRollHide, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 updates only the image, since the title is not tied to rollHide.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRollTypeGetTitleRes = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRollHide = null;
        java.lang.Boolean viewModelRollHideGetValue = null;
        cn.ixdelor.ui.category.bible.roll.BibleAudioRollTitleItemBinding viewModel = mViewModel;
        cn.ixdelor.model.RollType viewModelRollType = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.rollHide
                    viewModelRollHide = viewModel.getRollHide();
                }
                // Observes the current rollHide, or stops observing when the view model is null.
                // Updates need a lifecycle owner on the binding.
                updateLiveDataRegistration(0, viewModelRollHide);


                // read viewModel.rollHide.getValue()
                viewModelRollHideGetValue = viewModelRollHide != null ? viewModelRollHide.getValue() : null;
        }
        // The title resource stays 0 when the view model or its roll type is null, and that 0 is
        // still passed to bindingTextResId.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rollType
                    viewModelRollType = viewModel.getRollType();
                }

                if (viewModelRollType != null) {
                    // read viewModel.rollType.titleRes
                    viewModelRollTypeGetTitleRes = viewModelRollType.getTitleRes();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.galvolor.base.binding.TextBinding.bindingTextResId(this.mboundView1, viewModelRollTypeGetTitleRes);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Boolean is passed on as is, so it is null when rollHide has no value or there is
            // no view model.
            com.galvolor.base.binding.WidgetBinding.bindingSelected(this.mboundView2, viewModelRollHideGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
