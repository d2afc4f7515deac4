/*
 * Binds one reading-history row to a ReadingHistoryItemBinding: a LinearLayout holding two
 * TextViews that show the chapter name and Bible name of the view model's item. No LiveData is
 * observed, so only setViewModel (bit 0x1) and invalidateAll (bit 0x2) schedule work, and
 * executeBindings then rewrites both texts.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemReadingHistoryBindingImpl extends ItemReadingHistoryBinding  {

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

    public ItemReadingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views by binding tag: the root, then the chapter and Bible name
        // texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReadingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass and replaces the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 1 is the only accepted variable, and any other id returns false.
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.reading.history.ReadingHistoryItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.reading.history.ReadingHistoryItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The new item is read only on the next executeBindings pass. Later changes inside the
            // item are not observed unless setViewModel or invalidateAll is called again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock, so changes arriving mid-pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemBibleName = null;
        java.lang.String viewModelItemChapterName = null;
        cn.ixdelor.db.entity.BibleReadHistory viewModelItem = null;
        cn.ixdelor.ui.reading.history.ReadingHistoryItemBinding viewModel = mViewModel;

        // 0x3 is either bit. A null view model or null item leaves both names null, and both texts
        // are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                // read viewModel.item
                viewModelItem = ((viewModel != null) ? viewModel.getItem() : null);


                if (viewModelItem != null) {
                    // read viewModel.item.bibleName
                    viewModelItemBibleName = viewModelItem.getBibleName();
                    // read viewModel.item.chapterName
                    viewModelItemChapterName = viewModelItem.getChapterName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The first TextView shows the chapter name and the second the Bible name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelItemChapterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemBibleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
