/*
 * Shows one font-spacing option in a single TextView that is also the root. Its background
 * resource and title come from the row's FontSpace item, and it is marked selected when the view
 * model's selected LiveData holds that very FontSpace instance. A change to that LiveData reaches
 * onFieldChange through slot 0 and sets flag 0x1, so only the selected state is recomputed. A new
 * view model sets 0x2 and also refreshes text and background, and invalidateAll sets 0x4 for
 * everything.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFontSpaceBindingImpl extends ItemFontSpaceBinding  {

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

    public ItemFontSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the bound TextView is the layout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFontSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is viewModel.selected, shared by every row.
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
                // Full-invalidate bit 0x4 lies in both masks used later, 0x7 and 0x6, so every
                // view property is written.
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
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.reading.setting.FontSpaceItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.reading.setting.FontSpaceItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new view model rewrites title, background and
            // selection.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selected LiveData registered in executeBindings; other ids
                // report no change.
                return onChangeViewModelSelected((androidx.lifecycle.MutableLiveData<cn.ixdelor.model.FontSpace>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.lifecycle.MutableLiveData<cn.ixdelor.model.FontSpace> ViewModelSelected, int fieldId) {
        // Only fieldId 0 counts as a change and marks 0x1; returning true makes the base request a
        // rebind.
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
        androidx.lifecycle.MutableLiveData<cn.ixdelor.model.FontSpace> viewModelSelected = null;
        cn.ixdelor.model.FontSpace viewModelSelectedGetValue = null;
        cn.ixdelor.model.FontSpace viewModelItem = null;
        boolean viewModelSelectedGetValueViewModelItem = false;
        java.lang.String viewModelItemTitle = null;
        int viewModelItemBackgroundRes = 0;
        cn.ixdelor.ui.reading.setting.FontSpaceItemBinding viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }
                // Keeps slot 0 observing the current view model's selected LiveData, so swapping
                // view models moves the observer and later value changes come back through
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelSelected);


                // The selection test that follows uses ==, so the row is selected only when the
                // LiveData holds the same FontSpace object, not an equal copy.
                if (viewModelSelected != null) {
                    // read viewModel.selected.getValue()
                    viewModelSelectedGetValue = viewModelSelected.getValue();
                }


                // read viewModel.selected.getValue() == viewModel.item
                viewModelSelectedGetValueViewModelItem = (viewModelSelectedGetValue) == (viewModelItem);
            // Title and background depend only on the item, so a selected-only change skips them:
            // 0x1 & 0x6 = 0.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModelItem != null) {
                        // read viewModel.item.title
                        viewModelItemTitle = viewModelItem.getTitle();
                        // read viewModel.item.backgroundRes
                        viewModelItemBackgroundRes = viewModelItem.getBackgroundRes();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model or item the resource id stays 0, which setBackgroundResource
            // treats as removing the background.
            this.mboundView0.setBackgroundResource(viewModelItemBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelItemTitle);
        }
        // Any flag, including a bare 0x1 from the LiveData, updates the selected state.
        if ((dirtyFlags & 0x7L) != 0) {

            // The background selector shows the chosen spacing.
            this.mboundView0.setSelected(viewModelSelectedGetValueViewModelItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
