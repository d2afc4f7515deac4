/*
 * Binds a layout whose only view is a RecyclerView to a BibleVersionListVM, copying the view
 * model's adapter and layout manager onto the list. A long of dirty bits records what needs
 * refreshing. setViewModel and invalidateAll set bits and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and applies only what they cover. No
 * observable fields are watched, so the list is refreshed only when the view model is replaced or
 * everything is invalidated.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ixdelor.ui.reading.version.BibleVersionListVM;

import com.galvolor.base.adapter.BaseBindingItemAdapter;
import com.galvolor.base.binding.RecyclerBinding;

public class ActivityBibleVersionListBindingImpl extends ActivityBibleVersionListBinding {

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
    private final RecyclerView mboundView0;

    public ActivityBibleVersionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for one bound view, so the array has a single slot, and the
        // RecyclerView is at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityBibleVersionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing inside the view model is observed for
        // change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RecyclerView) bindings[0];
        // Clearing the tag removes the layout's binding marker now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which overwrites the all-ones initial flags with the
        // full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh, and setting it alone is enough because the 0x3
                // mask in executeBindings includes it.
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
        // Id 1 is the only variable handled here; any other id returns false so the caller knows
        // nothing was applied.
        if (1 == variableId) {
            setViewModel((BibleVersionListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BibleVersionListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as replaced, and executeBindings treats it the same as
            // a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BibleVersionListVM viewModel = mViewModel;
        BaseBindingItemAdapter viewModelAdapter = null;
        LinearLayoutManager viewModelLayoutManager = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, null is pushed as both adapter and layout manager.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerBinding.bindingRecyclerAdapter(this.mboundView0, viewModelAdapter);
            RecyclerBinding.bindingLayoutManager(this.mboundView0, viewModelLayoutManager);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
