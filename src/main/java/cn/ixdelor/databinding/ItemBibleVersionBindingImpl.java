/*
 * Connects one row of a Bible version list to a BibleVersionItemBinding holder. The item's name
 * and description fill two TextViews, tvDownload is hidden for items marked downloaded, and the
 * name color switches when the item id equals the selected id held in an observed LiveData. Bit
 * 0x1 marks a selected id change, 0x2 a new holder and 0x4 a full invalidate. Name, description
 * and download state depend only on the holder (0x6), while the color depends on holder and
 * selection (0x7). A selection change therefore recolors a row without rewriting its texts.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;

public class ItemBibleVersionBindingImpl extends ItemBibleVersionBinding {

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
    private final android.widget.TextView mboundView2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBibleVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: 0 is the root LinearLayout, 1 the name TextView, 2 the
        // description TextView, and 3 tvDownload for the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBibleVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is viewModel.selectedBibleId.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDownload.setTag(null);
        setRootTag(root);
        // The initial invalidate makes the first pass read the item and register the selected id
        // observer.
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
        if (1 == variableId) {
            // The variable named viewModel has the type BibleVersionItemBinding, and any other
            // variable id is refused with false.
            setViewModel((cn.ixdelor.ui.reading.version.BibleVersionItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.reading.version.BibleVersionItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new holder, for example when a row is reused for
            // another item, rewrites text, visibility and color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedBibleId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedBibleId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedBibleId, int fieldId) {
        // Only the whole-value change (fieldId 0) of the selected id sets bit 0x1, which is
        // contained in the 0x7 color mask only.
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
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedBibleId = null;
        java.lang.String viewModelSelectedBibleIdGetValue = null;
        cn.ixdelor.model.BibleVersionResp viewModelItem = null;
        java.lang.String viewModelItemId = null;
        boolean viewModelItemIdEqualsViewModelSelectedBibleIdGetValue = false;
        int viewModelItemIdEqualsViewModelSelectedBibleIdGetValueColor = 0;
        java.lang.String viewModelItemName = null;
        java.lang.String viewModelItemDesc = null;
        boolean viewModelItemDownload = false;
        int viewModelItemDownloadViewGONEViewVISIBLE = 0;
        cn.ixdelor.ui.reading.version.BibleVersionItemBinding viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null holder, both the LiveData and the item stay null, the comparison
                // stays false, and the name gets the black_333333 color.
                if (viewModel != null) {
                    // read viewModel.selectedBibleId
                    viewModelSelectedBibleId = viewModel.getSelectedBibleId();
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }
                // Each row observes the LiveData of its current holder. Passing the new one, or
                // null, drops the observer on a previous holder's LiveData.
                updateLiveDataRegistration(0, viewModelSelectedBibleId);


                if (viewModelSelectedBibleId != null) {
                    // read viewModel.selectedBibleId.getValue()
                    viewModelSelectedBibleIdGetValue = viewModelSelectedBibleId.getValue();
                }


                if (viewModelItem != null) {
                    // read viewModel.item.id
                    viewModelItemId = viewModelItem.getId();
                }


                // equals is called on the item id, so a null selected id simply compares false. A
                // null item id skips the call and keeps false. For example, item id "kjv" with
                // selected "kjv" gives true and orange_ffef4e4e, while selected "cuv" gives
                // black_333333.
                if (viewModelItemId != null) {
                    // read viewModel.item.id.equals(viewModel.selectedBibleId.getValue())
                    viewModelItemIdEqualsViewModelSelectedBibleIdGetValue = viewModelItemId.equals(viewModelSelectedBibleIdGetValue);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelItemIdEqualsViewModelSelectedBibleIdGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.item.id.equals(viewModel.selectedBibleId.getValue()) ? @color/orange_ffef4e4e : @color/black_333333
                viewModelItemIdEqualsViewModelSelectedBibleIdGetValueColor = ((viewModelItemIdEqualsViewModelSelectedBibleIdGetValue) ? (getColorFromResource(mboundView1, R.color.orange_ffef4e4e)) : (getColorFromResource(mboundView1, R.color.black_333333)));
            // 0x6 excludes the selection bit. A selection change alone (0x1) skips these reads,
            // and the locals stay at their defaults without being written to views.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModelItem != null) {
                        // read viewModel.item.name
                        viewModelItemName = viewModelItem.getName();
                        // read viewModel.item.desc
                        viewModelItemDesc = viewModelItem.getDesc();
                        // read viewModel.item.isDownload
                        viewModelItemDownload = viewModelItem.isDownload();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelItemDownload) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.item.isDownload ? View.GONE : View.VISIBLE
                    viewModelItemDownloadViewGONEViewVISIBLE = ((viewModelItemDownload) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The texts and tvDownload visibility are written under the same 0x6 mask as their
            // reads, so the defaults from a skipped read never reach the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemDesc);
            // Versions not yet on the device offer the download button.
            this.tvDownload.setVisibility(viewModelItemDownloadViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The color is applied under 0x7. It was resolved through getColorFromResource with
            // mboundView1, so the name view's own context supplies the color resource.
            this.mboundView1.setTextColor(viewModelItemIdEqualsViewModelSelectedBibleIdGetValueColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedBibleId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.item.id.equals(viewModel.selectedBibleId.getValue()) ? @color/orange_ffef4e4e : @color/black_333333
        flag 4 (0x10L): viewModel.item.id.equals(viewModel.selectedBibleId.getValue()) ? @color/orange_ffef4e4e : @color/black_333333
        flag 5 (0x20L): viewModel.item.isDownload ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.item.isDownload ? View.GONE : View.VISIBLE
    flag mapping end*/
}
