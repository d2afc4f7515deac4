/*
 * Binds a layout whose only mapped view is a root RecyclerView to the adapter and layout manager
 * of a TemplateShareVM. No LiveData is observed, so only two bits drive executeBindings: 0x1 when
 * setViewModel runs and 0x2 from invalidateAll. Either bit makes it read both getters and apply
 * them to the list.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityShareTemplateBindingImpl extends ActivityShareTemplateBinding {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView0;
    /**
     * The -1L start value is replaced by 0x2 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public ActivityShareTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 gives a single binding slot, index 0, which is the root RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityShareTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit. It lies inside mask 0x3, so the next pass rebinds the list.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.main.mine.template.TemplateShareVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.main.mine.template.TemplateShareVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 falls inside mask 0x3, so the next pass rereads the adapter and layout
            // manager.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a change during the pass leaves a
            // fresh bit for another pass.
            mDirtyFlags = 0;
        }
        cn.ixdelor.ui.main.mine.template.TemplateShareVM viewModel = mViewModel;
        com.galvolor.base.adapter.BaseBindingItemAdapter vMGetAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager vMGetLayoutManager = null;

        // With a null view model, both values stay null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read viewModel != null ? viewModel.adapter : null
                vMGetAdapter = ((viewModel != null) ? (viewModel.getAdapter()) : (null));
                // read viewModel != null ? viewModel.layoutManager : null
                vMGetLayoutManager = ((viewModel != null) ? (viewModel.getLayoutManager()) : (null));
        }
        // Uses the same mask as the reads above, so both values are always freshly read before
        // use.
        if ((dirtyFlags & 0x3L) != 0) {

            com.galvolor.base.binding.RecyclerBinding.bindingRecyclerAdapter(this.mboundView0, vMGetAdapter);
            com.galvolor.base.binding.RecyclerBinding.bindingLayoutManager(this.mboundView0, vMGetLayoutManager);
        }
    }
}
