/*
 * Binds a layout made of a single RecyclerView to an OtherAudioCategoryFragmentVM, taking the
 * adapter and layout manager from the view model. No LiveData is observed, so only two dirty bits
 * exist: 0x1 when setViewModel runs and 0x2 from invalidateAll. Either bit makes executeBindings
 * fetch both objects again and apply them to the list.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvolor.base.adapter.BaseBindingItemAdapter;

public class FragmentOtherAudioCategoryBindingImpl extends FragmentOtherAudioCategoryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public FragmentOtherAudioCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 1 view, the root RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentOtherAudioCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so the first pass applies both list objects.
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
        // Id 1 is viewModel. Any other id is rejected and false is returned.
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.category.other.OtherAudioCategoryFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.category.other.OtherAudioCategoryFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough for mask 0x3, so a new model always rebinds the list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a later setViewModel sets a fresh bit for another
            // pass.
            mDirtyFlags = 0;
        }
        LinearLayoutManager viewModelLayoutManager = null;
        BaseBindingItemAdapter viewModelAdapter = null;
        cn.ixdelor.ui.category.other.OtherAudioCategoryFragmentVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both locals stay null and null is passed to the list helpers.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
        }
        // This mask equals the fetch mask above, so fetching and applying always happen together,
        // adapter first and then layout manager.
        if ((dirtyFlags & 0x3L) != 0) {

            com.galvolor.base.binding.RecyclerBinding.bindingRecyclerAdapter(this.mboundView0, viewModelAdapter);
            com.galvolor.base.binding.RecyclerBinding.bindingLayoutManager(this.mboundView0, viewModelLayoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
