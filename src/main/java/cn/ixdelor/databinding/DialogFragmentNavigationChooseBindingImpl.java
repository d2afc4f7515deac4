/*
 * Connects the navigation-choose dialog layout to a NavigationChooseVM. The view model supplies
 * the RecyclerView's adapter and layout manager, and it also serves as the click listener for
 * tvSure. Setting the view model or calling invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and pushes the values to
 * the views. No LiveData is observed, so changes inside the view model reach the views only
 * through another setViewModel or invalidateAll call.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolor.base.binding.RecyclerBinding;

public class DialogFragmentNavigationChooseBindingImpl extends DialogFragmentNavigationChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public DialogFragmentNavigationChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a three-slot array. Slot 0 is the
        // root LinearLayout, slot 1 is the RecyclerView and slot 2 is the TextView handed to the
        // superclass as tvSure.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogFragmentNavigationChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // Starting with the invalidate bit set means the first executeBindings always runs the
        // push. Even if setViewModel is never called, the views receive a null adapter, a null
        // layout manager and a null listener.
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
        // Id 1 is the only variable this layout accepts. Any other id returns false, so the caller
        // can tell the value was not taken.
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.main.church.navigation.NavigationChooseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.main.church.navigation.NavigationChooseVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.galvolor.base.adapter.BaseBindingItemAdapter viewModelAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        cn.ixdelor.ui.main.church.navigation.NavigationChooseVM viewModel = mViewModel;

        // The 0x3 mask covers flag 0 (view model replaced) and flag 1 (full invalidate), and
        // either one rereads both getters. With a null view model, the adapter and layout manager
        // stay null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerBinding.bindingRecyclerAdapter(this.mboundView1, viewModelAdapter);
            RecyclerBinding.bindingLayoutManager(this.mboundView1, viewModelLayoutManager);
            // The view model itself is installed as the listener, so setting a null view model
            // also clears the click handler.
            this.tvSure.setOnClickListener(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
