/*
 * Drives a roll-group header row: a TextView gets the title resource of the view model's RollType,
 * and an ImageView's selected state follows the rollHide LiveData. Bits in mDirtyFlags record what
 * changed: 0x1 for the observed rollHide value, 0x2 for a new view model and 0x4 for a full
 * invalidation. executeBindings consumes these bits to decide which views to update.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolor.base.binding.TextBinding;
import com.galvolor.base.binding.WidgetBinding;

public class ItemRollTitleBindingImpl extends ItemRollTitleBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRollTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root LinearLayout at index 0, the TextView at 1 and
        // the ImageView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRollTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field slot holds the observation of the rollHide LiveData.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((cn.ixdelor.ui.reading.roll.RollTitleItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.ixdelor.ui.reading.roll.RollTitleItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on executeBindings registering only rollHide in slot 0.
                return onChangeViewModelRollHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRollHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRollHide, int fieldId) {
        // A fieldId of 0 is what a LiveData observer reports for a new value. It sets bit 0x1, and
        // returning true makes the binding schedule a rebind.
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelRollHidePrimitive = null;
        int viewModelRollTypeTitleRes = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRollHide = null;
        cn.ixdelor.ui.reading.roll.RollTitleItemBinding viewModel = mViewModel;
        cn.ixdelor.model.RollType viewModelRollType = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rollHide
                    viewModelRollHide = viewModel.getRollHide();
                }


                // Observation follows the current view model: each pass moves the registration
                // onto its rollHide, or removes it when viewModel is null.
                updateLiveDataRegistration(0, viewModelRollHide);


                if (viewModelRollHide != null) {
                    // read viewModel.rollHide.getValue()
                    viewModelRollHidePrimitive = viewModelRollHide.getValue();
                }

            // rollType is not observed, so it is re-read only when the view model is replaced or
            // everything is invalidated. A pass caused by rollHide alone, with flags 0x1, skips
            // this block and keeps the old title.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rollType
                    viewModelRollType = viewModel.getRollType();
                }

                // A missing RollType leaves the resource id at 0, and that is the value
                // bindingTextResId receives.
                if (viewModelRollType != null) {
                    // read viewModel.rollType.titleRes
                    viewModelRollTypeTitleRes = viewModelRollType.getTitleRes();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBinding.bindingTextResId(this.mboundView1, viewModelRollTypeTitleRes);
        }
        // The value is passed as a Boolean object. It is null when there is no view model, no
        // LiveData or no value yet.
        if ((dirtyFlags & 0x7L) != 0) {

            WidgetBinding.bindingSelected(this.mboundView2, viewModelRollHidePrimitive);
        }
    }
}
