/*
 * Binds the roll list's RecyclerView to a BibleAudioRollVM, taking the adapter and a
 * GridLayoutManager from the view model. setViewModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings copies and clears those bits under the lock before handing
 * both values to RecyclerBinding. onFieldChange always returns false and nothing is registered, so
 * the list changes only on a new view model or a full invalidation.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolor.base.binding.RecyclerBinding;

public class FragmentBibleAudioRollListBindingImpl extends FragmentBibleAudioRollListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh; the constructor's invalidateAll
     * replaces this all-ones start with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentBibleAudioRollListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentBibleAudioRollListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The RecyclerView is the root view, at index 0 of the one-slot array from mapBindings. It
        // is kept only here, since the base class exposes no view field.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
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
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.category.bible.roll.BibleAudioRollVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.category.bible.roll.BibleAudioRollVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1, the same id setVariable accepts, before the rebind is requested.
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
        // Copying and clearing the flags inside the lock means a change arriving during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.ixdelor.ui.category.bible.roll.BibleAudioRollVM viewModel = mViewModel;
        com.galvolor.base.adapter.BaseBindingItemAdapter viewModelAdapter = null;
        androidx.recyclerview.widget.GridLayoutManager viewModelLayoutManager = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerBinding.bindingRecyclerAdapter(this.recyclerView, viewModelAdapter);
            RecyclerBinding.bindingLayoutManager(this.recyclerView, viewModelLayoutManager);
        }
    }
}
