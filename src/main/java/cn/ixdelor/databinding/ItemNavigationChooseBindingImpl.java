/*
 * Writes a navigation choice row: a ConstraintLayout root holding a TextView title and a separator
 * View. The view model's item supplies the title resource. Its selected LiveData sets the text
 * color by comparing the selected value with item, and lineVisible shows or hides the separator.
 * setViewModel and LiveData changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, re-registers the
 * selected observer, and updates only the views whose inputs changed.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;

public class ItemNavigationChooseBindingImpl extends ItemNavigationChooseBinding  {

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
    @NonNull
    private final android.view.View mboundView2;

    public ItemNavigationChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views, which the private constructor reads back as
        // bindings[0] to bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNavigationChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 holds the selected LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once each view is captured. invalidateAll then schedules the first
        // full bind.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the 0x4 bit alone instead of OR-ing it in. That bit
                // falls inside both masks 0x7 and 0x6, so the title, the color and the separator
                // are all rewritten.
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
        // Only variable id 1, the viewModel, is accepted. An object of another type makes the cast
        // throw ClassCastException, and any other id returns false without storing anything.
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.main.church.navigation.ItemNavigationChooseBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.main.church.navigation.ItemNavigationChooseBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reaches every view, because the title, the color and the separator all read
            // from the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selected LiveData. No other slot is registered, so every other id
                // falls through to false.
                return onChangeViewModelSelected((androidx.lifecycle.MutableLiveData<cn.ixdelor.model.NavigationType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.lifecycle.MutableLiveData<cn.ixdelor.model.NavigationType> ViewModelSelected, int fieldId) {
        // Field id 0 means the LiveData's value changed. Only then is bit 0x1 set and true
        // returned, to report that the bindings are affected.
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
            // Copies and clears the flags under the lock, so a change that arrives while the views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedColorMboundView1AndroidColorRedFb2929ViewModelSelectedColorMboundView1AndroidColorBlack333333 = 0;
        int viewModelSelectedTitleRes = 0;
        cn.ixdelor.ui.main.church.navigation.ItemNavigationChooseBinding viewModel = mViewModel;
        cn.ixdelor.model.NavigationType selectedGetValue = null;
        cn.ixdelor.model.NavigationType item = null;
        boolean viewModelSelectedBoolean = false;
        int viewModelSelectedColorMboundView1AndroidColorBlack333333 = 0;
        androidx.lifecycle.MutableLiveData<cn.ixdelor.model.NavigationType> viewModelSelected = null;
        boolean viewModelLineVisible = false;

        // Mask 0x7 means any change at all: the color depends on the view model, on the selected
        // LiveData and on full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    item = viewModel.getItem();
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // Runs on every such pass, even with null, so slot 0 tracks whichever selected
                // LiveData the current view model returns, or none when there is no view model.
                updateLiveDataRegistration(0, viewModelSelected);


                // The title depends only on item, so it is skipped when just the selected value
                // changed (dirty 0x1).
                if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel.item.titleRes
                    viewModelSelectedTitleRes = item != null ? item.getTitleRes() : 0;
                }
                // Item and this value are compared by reference just below. With no view model
                // both stay null, so null == null is true and red_fb2929 is chosen rather than
                // black_333333.
                if (viewModelSelected != null) {
                    // read viewModel.selected.getValue()
                    selectedGetValue = viewModelSelected.getValue();
                }


                // read viewModel.item == viewModel.selected.getValue()
                viewModelSelectedBoolean = (item) == (selectedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.selected.getValue() == viewModel.item ? @color/red_fb2929 : @color/black_333333
                viewModelSelectedColorMboundView1AndroidColorRedFb2929ViewModelSelectedColorMboundView1AndroidColorBlack333333 = ((viewModelSelectedBoolean) ? (getColorFromResource(mboundView1, R.color.red_fb2929)) : (getColorFromResource(mboundView1, R.color.black_333333)));
        }
        // Mask 0x6: lineVisible is read as a plain property, so only a new view model or a full
        // invalidation can change it.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lineVisible
                    viewModelLineVisible = viewModel.getLineVisible();
                }
            // The variable named viewModelSelectedColorMboundView1AndroidColorBlack333333 receives
            // View.VISIBLE or View.GONE, and that value is applied to mboundView2. GONE also
            // removes the separator's space from the layout.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelLineVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.lineVisible ? View.VISIBLE : View.GONE
                viewModelSelectedColorMboundView1AndroidColorBlack333333 = ((viewModelLineVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked case: when only selected posts a new value, dirty is 0x1. This color write
            // runs, while the 0x6 block below, which sets the title and the separator, is skipped.
            this.mboundView1.setTextColor(viewModelSelectedColorMboundView1AndroidColorRedFb2929ViewModelSelectedColorMboundView1AndroidColorBlack333333);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, titleRes stays 0 and is passed through unchanged.
            com.galvolor.base.binding.TextBinding.bindingTextResId(this.mboundView1, viewModelSelectedTitleRes);
            this.mboundView2.setVisibility(viewModelSelectedColorMboundView1AndroidColorBlack333333);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.selected.getValue() == viewModel.item ? @color/red_fb2929 : @color/black_333333
        flag 4 (0x10L): viewModel.selected.getValue() == viewModel.item ? @color/red_fb2929 : @color/black_333333
        flag 5 (0x20L): viewModel.lineVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.lineVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
