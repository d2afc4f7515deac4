/*
 * Shows one playback-speed option as a single TextView whose text is the option's text and whose
 * color marks whether this option is the selected one. Besides the view model, the binding
 * observes the model's selected LiveData as local field 0. A change there reaches onFieldChange,
 * sets its own dirty bit and causes only the color to be recomputed. executeBindings uses mask 0x7
 * for the color and 0x6 for the text, so a selection change alone never rewrites the text.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.ixdelor.R;
import cn.ixdelor.model.PlaySpeed;
import cn.ixdelor.ui.player.speed.SpeedSelectItemBinding;

public class ItemSpeedSelectBindingImpl extends ItemSpeedSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView mboundView0;

    public ItemSpeedSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSpeedSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the selected LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the invalidate bit, because 0x1 and 0x2 belong to the selected
                // LiveData and the view model.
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
            setViewModel((SpeedSelectItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SpeedSelectItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model uses bit 0x2 in this layout; 0x1 is taken by its selected LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field and holds the selected LiveData.
                return onChangeViewModelSelected((MutableLiveData<PlaySpeed>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(MutableLiveData<PlaySpeed> ViewModelSelected, int fieldId) {
        // Field id 0 means the observed value itself changed. Setting 0x1 makes the next pass
        // recompute the color, and returning true tells the base class that a rebind is needed.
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
        PlaySpeed viewModelItem = null;
        PlaySpeed viewModelSelectedGetValue = null;
        boolean viewModelItemIsSelected = false;
        java.lang.String viewModelItemText = null;
        MutableLiveData<PlaySpeed> viewModelSelected = null;
        int colorOrangeFfef4e4eViewModelBlack333333 = 0;
        SpeedSelectItemBinding viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // Points slot 0 at the current selected LiveData, replacing an earlier
                // registration when the view model or its LiveData changed. Passing null drops the
                // observation.
                updateLiveDataRegistration(0, viewModelSelected);


                // The text depends only on the view model and invalidation (mask 0x6), not on the
                // selection bit.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModelItem != null) {
                            // read viewModel.item.text
                            viewModelItemText = viewModelItem.getText();
                        }
                }
                // Selection is decided by reference identity: the item counts as selected only
                // when the LiveData holds that same PlaySpeed object, not merely an equal one.
                // Without a view model both sides are null, so the comparison is true and
                // R.color.orange_ffef4e4e is used.
                if (viewModelSelected != null) {
                    // read viewModel.selected.getValue()
                    viewModelSelectedGetValue = viewModelSelected.getValue();
                }


                // read viewModel.item == viewModel.selected.getValue()
                viewModelItemIsSelected = (viewModelItem) == (viewModelSelectedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelItemIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.item == viewModel.selected.getValue() ? @color/orange_ffef4e4e : @color/black_333333
                colorOrangeFfef4e4eViewModelBlack333333 = ((viewModelItemIsSelected) ? (getColorFromResource(mboundView0, R.color.orange_ffef4e4e)) : (getColorFromResource(mboundView0, R.color.black_333333)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits re-applies the color. For example, a new selection sets only
            // 0x1, reaches this line, and skips the text line.
            this.mboundView0.setTextColor(colorOrangeFfef4e4eViewModelBlack333333);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Reached only for 0x2 or 0x4; a null item gives null text.
            TextViewBindingAdapter.setText(this.mboundView0, viewModelItemText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.item == viewModel.selected.getValue() ? @color/orange_ffef4e4e : @color/black_333333
        flag 4 (0x10L): viewModel.item == viewModel.selected.getValue() ? @color/orange_ffef4e4e : @color/black_333333
    flag mapping end*/
}
