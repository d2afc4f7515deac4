/*
 * Drives the reading-history list screen from a ReadingHistoryVM. The model's hasMore, isEmptyData
 * and loadType LiveData are observed under local ids 0, 1 and 2, and each change, or a new model,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then recomputes only the groups
 * whose mask matches: the refresh layout's loading state, the empty-versus-list visibility, and
 * the adapter, layout manager and click listener, which depend on the model alone. Flag access is
 * guarded by the instance lock.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ixdelor.BR;

public class ActivityReadingHistoryBindingImpl extends ActivityReadingHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.galvolor.base.widget.refresh.BaseRefreshLayout mboundView0;
    /**
     * The list itself; its visibility is always set to the opposite of layoutEmpty's.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityReadingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the refresh-layout root at 0, the RecyclerView at 1 and the empty-state
        // LinearLayout at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityReadingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three LiveData ids dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            );
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (com.galvolor.base.widget.refresh.BaseRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and lies in all three masks used by executeBindings
                // (0x1d, 0x1a and 0x18), so the first pass binds every view.
                mDirtyFlags = 0x10L;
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

    /**
     * Only id 1 is accepted; any other id returns false, and a value of another type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.reading.history.ReadingHistoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in every mask, so a new model rebinds all views and re-registers all three
     * LiveData observers, dropping those of the previous model.
     */
    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.reading.history.ReadingHistoryVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The ids match the updateLiveDataRegistration calls: 0 is hasMore, 1 is isEmptyData and 2 is
     * loadType. Returning true means the binding is now dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmptyData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadType((androidx.lifecycle.MutableLiveData<com.galvolor.base.model.LoadingType>) object, fieldId);
        }
        return false;
    }
    /**
     * The hasMore and loadType bits (0x1 and 0x4) fall only in mask 0x1d, so either change
     * refreshes just the refresh layout's loading state.
     */
    private boolean onChangeViewModelHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0x1a, so an isEmptyData change toggles the two visibilities and
     * nothing else.
     */
    private boolean onChangeViewModelIsEmptyData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadType(androidx.lifecycle.MutableLiveData<com.galvolor.base.model.LoadingType> ViewModelLoadType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock keeps any change that arrives mid-pass for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.LinearLayoutManager viewModelGetLayoutManager = null;
        java.lang.Boolean viewModelHasMoreGetValue = null;
        com.galvolor.base.adapter.BaseBindingItemAdapter viewModelGetAdapter = null;
        com.galvolor.base.model.LoadingType viewModelLoadTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        androidx.lifecycle.MutableLiveData<com.galvolor.base.model.LoadingType> viewModelLoadType = null;
        int locViewModelIsEmptyDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmptyData = null;
        java.lang.Boolean viewModelIsEmptyDataGetValue = null;
        cn.ixdelor.ui.reading.history.ReadingHistoryVM viewModel = mViewModel;
        int locViewModelIsEmptyDataViewGONEViewVISIBLE = 0;

        // Mask 0x1d is hasMore 0x1 + loadType 0x4 + model 0x8 + full refresh 0x10.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasMore
                    viewModelHasMore = viewModel.getHasMore();
                    // read viewModel.loadType
                    viewModelLoadType = viewModel.getLoadType();
                }
            // Both are registered even when null, which clears any observer still attached to a
            // previous model's LiveData.
            updateLiveDataRegistration(0, viewModelHasMore);
            updateLiveDataRegistration(2, viewModelLoadType);


            if (viewModelHasMore != null) {
                // read viewModel.hasMore.getValue()
                viewModelHasMoreGetValue = viewModelHasMore.getValue();
            }
            if (viewModelLoadType != null) {
                // read viewModel.loadType.getValue()
                viewModelLoadTypeGetValue = viewModelLoadType.getValue();
            }
        }
        // Mask 0x1a is isEmptyData 0x2 + model 0x8 + full refresh 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEmptyData
                    viewModelIsEmptyData = viewModel.isEmptyData();
                }
            updateLiveDataRegistration(1, viewModelIsEmptyData);


            // A null LiveData or a null value unboxes to false below, which shows the list and
            // hides the empty layout.
            if (viewModelIsEmptyData != null) {
                // read viewModel.isEmptyData.getValue()
                viewModelIsEmptyDataGetValue = viewModelIsEmptyData.getValue();
            }


            // read safeUnbox(viewModel.isEmptyData.getValue())
            boolean viewModelIsEmptyDataGetValueBoolean = false;
            // read safeUnbox(viewModel.isEmptyData.getValue())
            viewModelIsEmptyDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyDataGetValue);
            if ((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsEmptyDataGetValueBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsEmptyDataGetValueBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read safeUnbox(viewModel.isEmptyData.getValue()) ? View.VISIBLE : View.GONE
            locViewModelIsEmptyDataViewVISIBLEViewGONE = ((viewModelIsEmptyDataGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read safeUnbox(viewModel.isEmptyData.getValue()) ? View.GONE : View.VISIBLE
            locViewModelIsEmptyDataViewGONEViewVISIBLE = ((viewModelIsEmptyDataGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x18 holds only the model and full-refresh bits, so the adapter and layout manager
        // are read once per model, not on LiveData changes.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelGetAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelGetLayoutManager = viewModel.getLayoutManager();
                }
        }
        // For example, isEmptyData true gives layoutEmpty VISIBLE and the list GONE; false or null
        // gives the reverse.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.layoutEmpty.setVisibility(locViewModelIsEmptyDataViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(locViewModelIsEmptyDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The model itself is the click listener, so ReadingHistoryVM must implement
            // View.OnClickListener; a null model clears the listener.
            this.layoutEmpty.setOnClickListener(viewModel);
            com.galvolor.base.binding.RecyclerBinding.bindingRecyclerAdapter(this.mboundView1, viewModelGetAdapter);
            com.galvolor.base.binding.RecyclerBinding.bindingLayoutManager(this.mboundView1, viewModelGetLayoutManager);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The refresh layout receives the current load type and hasMore value together with
            // the model; any of them may be null when the model or its values are missing.
            com.galvolor.base.binding.RecyclerBinding.bindingRefreshingLoading(this.mboundView0, viewModelLoadTypeGetValue, viewModelHasMoreGetValue, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasMore
        flag 1 (0x2L): viewModel.isEmptyData
        flag 2 (0x4L): viewModel.loadType
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(viewModel.isEmptyData.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(viewModel.isEmptyData.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): safeUnbox(viewModel.isEmptyData.getValue()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): safeUnbox(viewModel.isEmptyData.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
