/*
 * Keeps the views of a collected-media list screen in step with a CollectListVM: a pull-to-refresh
 * root, a RecyclerView and an empty-state layout. Setting the view model, or a change in one of
 * its three observed LiveData values, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the view-model
 * parts whose bits are set, moves the LiveData observers to the current instances, and pushes the
 * values to the views. Bit 0 is hasMore, 1 isEmptyData, 2 loadType, 3 the view model itself and 4
 * a full invalidation.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ixdelor.ui.reading.collect.CollectListVM;

public class ActivityMediaCollectBindingImpl extends ActivityMediaCollectBinding {

    /**
     * Both lookup tables are null because every bound view is found through its binding tag, so no
     * view has to be located by id.
     */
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
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityMediaCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the tagged views: index 0 is the refresh root, 1
        // the RecyclerView and 2 the empty-state LinearLayout handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMediaCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the number of LiveData observer slots, matching the cases 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tag mapBindings used to find each view, so the views no longer carry it.
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (com.galvolor.base.widget.refresh.BaseRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues a first pass that binds every view before anything has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x10 lies inside every mask executeBindings tests
                // (0x1f, 0x18, 0x1d, 0x1a), so every branch still runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet consumed it; that method resets
            // the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; any other id is reported back as not handled by
        // returning false.
        if (1 == variableId) {
            setViewModel((CollectListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CollectListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside all three group masks, so a new view model makes every group re-read
            // its getters and re-register its observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 hasMore, 1 isEmptyData,
        // 2 loadType); returning true tells the base class a rebind is needed.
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
    private boolean onChangeViewModelHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMore, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls only inside mask 0x1d, so a hasMore change re-reads hasMore and
                    // loadType and rebinds the refresh root without touching the list or the empty
                    // view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only inside mask 0x1a, so only the visibility of the empty layout
                    // and the list is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadType(androidx.lifecycle.MutableLiveData<com.galvolor.base.model.LoadingType> ViewModelLoadType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 shares mask 0x1d with hasMore, so both values are read again and passed
                    // together to the refresh root.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsEmptyDataGetValue = null;
        boolean viewModelIsEmptyDataSafeUnbox = false;
        int viewModelIsEmptyDataViewVISIBLEViewGONE = 0;
        com.galvolor.base.adapter.BaseBindingItemAdapter viewModelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        com.galvolor.base.model.LoadingType viewModelLoadTypeGetValue = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        androidx.lifecycle.MutableLiveData<com.galvolor.base.model.LoadingType> viewModelLoadType = null;
        int viewModelIsEmptyDataViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmptyData = null;
        java.lang.Boolean viewModelHasMoreGetValue = null;
        // Read once so the whole pass uses one instance; when it is null every local keeps its
        // null, false or 0 default.
        CollectListVM viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Adapter and layout manager are plain getters with no observer, so they are re-read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                            // read viewModel.layoutManager
                            viewModelLayoutManager = viewModel.getLayoutManager();
                        }
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasMore
                            viewModelHasMore = viewModel.getHasMore();
                            // read viewModel.loadType
                            viewModelLoadType = viewModel.getLoadType();
                        }
                        // Each call points its slot's observer at the current LiveData; passing
                        // null, as happens with no view model, leaves that slot without one.
                        updateLiveDataRegistration(0, viewModelHasMore);
                        updateLiveDataRegistration(2, viewModelLoadType);


                        // A missing LiveData or an unset value leaves the value null, and that
                        // null is passed on to the refresh root.
                        if (viewModelHasMore != null) {
                            // read viewModel.hasMore.getValue()
                            viewModelHasMoreGetValue = viewModelHasMore.getValue();
                        }
                        if (viewModelLoadType != null) {
                            // read viewModel.loadType.getValue()
                            viewModelLoadTypeGetValue = viewModelLoadType.getValue();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isEmptyData
                            viewModelIsEmptyData = viewModel.isEmptyData();
                        }
                        updateLiveDataRegistration(1, viewModelIsEmptyData);


                        if (viewModelIsEmptyData != null) {
                            // read viewModel.isEmptyData.getValue()
                            viewModelIsEmptyDataGetValue = viewModelIsEmptyData.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyData.getValue())
                        viewModelIsEmptyDataSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyDataGetValue);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelIsEmptyDataSafeUnbox) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyData.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsEmptyDataViewVISIBLEViewGONE = viewModelIsEmptyDataSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyData.getValue()) ? View.GONE : View.VISIBLE
                        viewModelIsEmptyDataViewGONEViewVISIBLE = viewModelIsEmptyDataSafeUnbox ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                com.galvolor.base.binding.RecyclerBinding.bindingRecyclerAdapter(this.mboundView1, viewModelAdapter);
                com.galvolor.base.binding.RecyclerBinding.bindingLayoutManager(this.mboundView1, viewModelLayoutManager);
            // The view model itself is the click listener of the empty layout; with no view model
            // the listener becomes null.
            this.layoutEmpty.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.layoutEmpty.setVisibility(viewModelIsEmptyDataViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelIsEmptyDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Load type, hasMore and the view model go in one call, so a change to either LiveData
            // re-applies all three to the refresh root.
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
        flag 5 (0x20L): isEmptyData false
        flag 6 (0x40L): isEmptyData true
        flag 7 (0x80L): isEmptyData false
        flag 8 (0x100L): isEmptyData true
    flag mapping end*/
}
