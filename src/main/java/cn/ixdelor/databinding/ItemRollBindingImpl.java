/*
 * Keeps one roll row in step with its RollItemBinding: the TextView shows the roll's name and
 * takes a colour chosen by whether the roll's index equals the view model's selected index.
 * setViewModel, invalidateAll and the observed selectedRollIndex LiveData each set a bit in
 * mDirtyFlags and lead to a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the view properties those bits affect. Bit 0x1 marks a LiveData
 * change, 0x2 a new view model and 0x4 a full invalidation.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;

public class ItemRollBindingImpl extends ItemRollBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a two-slot array, with the root
        // ConstraintLayout at index 0 and the TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and executeBindings registers the selectedRollIndex
        // LiveData in it as slot 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, since 0x4 alone already passes every
                // mask that executeBindings tests.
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
            setViewModel((cn.ixdelor.ui.reading.roll.RollItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. executeBindings then shows a null name and treats both indexes as 0, so
     * the comparison matches and the orange colour is picked.
     */
    public void setViewModel(@Nullable cn.ixdelor.ui.reading.roll.RollItemBinding ViewModel) {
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
                return onChangeViewModelSelectedRollIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedRollIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedRollIndex, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData observer reports, so each new
        // selected index sets only bit 0x1.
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
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBibleRollRollName = null;
        cn.ixdelor.ui.reading.roll.RollItemBinding viewModel = mViewModel;
        java.lang.Integer viewModelSelectedRollIndexGetValue = null;
        int viewModelBibleRollRollIndex = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedRollIndex = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRollIndexGetValueViewModelBibleRollRollIndex = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRollIndexGetValue = 0;
        int SelectedViewModelSelectedRollIndexGetValueViewModelBibleRollRollIndexColorFfEF4E4EColor_5c5c5c = 0;
        cn.ixdelor.db.entity.BibleRoll viewModelBibleRoll = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedRollIndex
                    viewModelSelectedRollIndex = viewModel.getSelectedRollIndex();
                    // read viewModel.bibleRoll
                    viewModelBibleRoll = viewModel.getBibleRoll();
                }


                // Registering on every pass moves the observer onto the current view model's
                // LiveData and drops the old one. With a null argument, the old registration is
                // only removed.
                updateLiveDataRegistration(0, viewModelSelectedRollIndex);


                if (viewModelSelectedRollIndex != null) {
                    // read viewModel.selectedRollIndex.getValue()
                    viewModelSelectedRollIndexGetValue = viewModelSelectedRollIndex.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedRollIndex.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRollIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedRollIndexGetValue);

                // safeUnbox above turns a null selected value into 0, and a null bibleRoll leaves
                // its index at 0.
                if (viewModelBibleRoll != null) {
                    // read viewModel.bibleRoll.rollIndex
                    viewModelBibleRollRollIndex = viewModelBibleRoll.getRollIndex();
                }
                // read viewModel.selectedRollIndex.getValue() == viewModel.bibleRoll.rollIndex
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRollIndexGetValueViewModelBibleRollRollIndex = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRollIndexGetValue) == (viewModelBibleRollRollIndex);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRollIndexGetValueViewModelBibleRollRollIndex) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.selectedRollIndex.getValue() == viewModel.bibleRoll.rollIndex ? @color/orange_ffef4e4e : @color/gray_5c5c5c
                SelectedViewModelSelectedRollIndexGetValueViewModelBibleRollRollIndexColorFfEF4E4EColor_5c5c5c = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRollIndexGetValueViewModelBibleRollRollIndex) ? (getColorFromResource(mboundView1, R.color.orange_ffef4e4e)) : (getColorFromResource(mboundView1, R.color.gray_5c5c5c)));
        }
        // The name is read only for bits 0x2 or 0x4. A pass caused only by the LiveData, with
        // flags 0x1, gives 0x1 & 0x6 = 0, so the text is left alone while the colour is still
        // recomputed under the 0x7 tests.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModelBibleRoll != null) {
                // read viewModel.bibleRoll.rollName
                viewModelBibleRollRollName = viewModelBibleRoll.getRollName();
            }
        }

        // For example, selected index 3 with roll index 3 gives R.color.orange_ffef4e4e, and
        // selected index 3 with roll index 5 gives R.color.gray_5c5c5c, both resolved through the
        // TextView.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setTextColor(SelectedViewModelSelectedRollIndexGetValueViewModelBibleRollRollIndexColorFfEF4E4EColor_5c5c5c);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBibleRollRollName);
        }
    }
}
