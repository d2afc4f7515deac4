/*
 * Writes a category row whose root is a single TextView. The view model's title becomes the text.
 * The text color is orange_ffef4e4e when the view model's index equals the value of its
 * selectIndex LiveData, and black_000000 otherwise. setViewModel and LiveData changes only set
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits under
 * the lock, re-registers the selectIndex observer in slot 0, and updates the text and the color
 * independently.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.category.other.OtherAudioCategoryItemBinding;

public class ItemOtherAudioCatedoryBindingImpl extends ItemOtherAudioCatedoryBinding  {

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

    public ItemOtherAudioCatedoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, and it is read back as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemOtherAudioCatedoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the selectIndex LiveData.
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
                // The 0x4 bit alone reaches both the text write and the color write, since it
                // falls in masks 0x6 and 0x7.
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
        // Id 1 is the viewModel. Any other id is refused with false, and an object of the wrong
        // type makes the cast throw.
        if (1 == variableId) {
            setViewModel((OtherAudioCategoryItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OtherAudioCategoryItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes both the title and the color, because both read from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectIndex, int fieldId) {
        // Only a change of the LiveData's value (field id 0) marks bit 0x1, which refreshes the
        // color but not the title.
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
            // Taken and reset together under the lock, so a change that arrives during the view
            // writes leaves its bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSelectIndexGetValue = null;
        int viewModelSelectIndexGetValueInt0 = 0;
        java.lang.String viewModelTitle = null;
        int viewModelSelectIndexViewModelIndexInt0000FfEf4e4eMboundView0AndroidColorBlack000000 = 0;
        int viewModelIndexInt0 = 0;
        boolean viewModelSelectIndexViewModelIndexInt0 = false;
        OtherAudioCategoryItemBinding viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectIndex = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.index
                    viewModelIndexInt0 = viewModel.getIndex();
                    // read viewModel.selectIndex
                    viewModelSelectIndex = viewModel.getSelectIndex();
                }
                // Runs even when viewModelSelectIndex is null, so slot 0 always matches the
                // current view model's LiveData.
                updateLiveDataRegistration(0, viewModelSelectIndex);


                // safeUnbox below turns a missing value into 0. Example: with index 0 and
                // selectIndex holding null, 0 == 0 and the row turns orange. The same happens with
                // a null view model, since index then stays 0 and selectIndex stays null.
                if (viewModelSelectIndex != null) {
                    // read viewModel.selectIndex.getValue()
                    viewModelSelectIndexGetValue = viewModelSelectIndex.getValue();
                }


                // read ViewModelSelectIndex.getValue()
                viewModelSelectIndexGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectIndexGetValue);


                // read viewModel.index == ViewModelSelectIndex.getValue()
                viewModelSelectIndexViewModelIndexInt0 = viewModelIndexInt0 == viewModelSelectIndexGetValueInt0;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectIndexViewModelIndexInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.index == ViewModelSelectIndex.getValue() ? @color/orange_ffef4e4e : @color/black_000000
                viewModelSelectIndexViewModelIndexInt0000FfEf4e4eMboundView0AndroidColorBlack000000 = ((viewModelSelectIndexViewModelIndexInt0) ? (getColorFromResource(mboundView0, R.color.orange_ffef4e4e)) : (getColorFromResource(mboundView0, R.color.black_000000)));
        }
        // The title is read only for a new view model or a full invalidation. A selectIndex change
        // (0x1) leaves the text alone.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model leaves viewModelTitle null, which is passed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied after the text whenever any of the bits 0x1, 0x2 or 0x4 is set.
            this.mboundView0.setTextColor(viewModelSelectIndexViewModelIndexInt0000FfEf4e4eMboundView0AndroidColorBlack000000);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectIndex
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.index == ViewModelSelectIndex.getValue() ? @color/orange_ffef4e4e : @color/black_000000
        flag 4 (0x10L): viewModel.index == ViewModelSelectIndex.getValue() ? @color/orange_ffef4e4e : @color/black_000000
    flag mapping end*/
}
