/*
 * Keeps the line list screen in step with LineListVM through a bit mask of pending changes. Four
 * LiveData values each own a bit and an observer slot, the view model owns 0x10 and a full refresh
 * 0x20; observers and setViewModel set bits under the lock, requestRebind schedules a pass, and
 * executeBindings reads each value only when a bit of its mask is set. adapter and layoutManager
 * are plain properties read only on a new view model or a full refresh, so a later change to them
 * is not picked up until setViewModel or invalidateAll runs.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ixdelor.ui.reading.line.LineListVM;

public class ActivityLineListBindingImpl extends ActivityLineListBinding {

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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views bound by expressions but without ids stay private here; the public binding only has
     * the ones with ids.
     */
    @NonNull
    private final com.galvolor.base.widget.refresh.BaseRefreshLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityLineListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are found by index in one walk of the tree; indices 3, 5 and 6 become the
        // public fields, the rest stay private.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLineListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: 0 hasMore, 1 isEmptyData, 2 loadType, 3 isEditStyle.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find the views, leaving each tag free.
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galvolor.base.widget.refresh.BaseRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDelete.setTag(null);
        // Tagging the root lets DataBindingUtil find this binding again; invalidateAll queues the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the starting all-ones value becomes 0x20 alone, and
                // 0x20 falls in every read mask, so everything is rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits, whether from an observer, setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is BR.viewModel; other ids return false so callers learn the layout lacks that
        // variable.
        if (1 == variableId) {
            setViewModel((LineListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LineListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells property callbacks that BR.viewModel (1) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change to the handler of its slot; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmptyData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadType((androidx.lifecycle.MutableLiveData<com.galvolor.base.model.LoadingType>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEditStyle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMore, int fieldId) {
        // LiveData observers report fieldId 0 (BR._all), so every change of hasMore marks 0x1;
        // returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies only in 0x32 and 0x3f: it moves the empty view and the list visibility.
     */
    private boolean onChangeViewModelIsEmptyData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies only in 0x35 and 0x3f, so a loadType change touches only the refresh layout.
     */
    private boolean onChangeViewModelLoadType(androidx.lifecycle.MutableLiveData<com.galvolor.base.model.LoadingType> ViewModelLoadType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies only in 0x38 and 0x3f, so toggling edit style changes only the bar's
     * visibility.
     */
    private boolean onChangeViewModelIsEditStyle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Bits are read and cleared together under the lock, so a change posted mid-pass sets
            // new bits and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsEmptyDataGetValue = null;
        boolean viewModelIsEmptyDataSafeUnbox = false;
        int viewModelIsEmptyDataViewVISIBLEViewGONE = 0;
        int viewModelIsEmptyDataViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsEditStyleGetValue = null;
        boolean viewModelIsEditStyleSafeUnbox = false;
        int viewModelIsEditStyleViewVISIBLEViewGONE = 0;
        com.galvolor.base.adapter.BaseBindingItemAdapter viewModelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        com.galvolor.base.model.LoadingType viewModelLoadTypeGetValue = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        androidx.lifecycle.MutableLiveData<com.galvolor.base.model.LoadingType> viewModelLoadType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmptyData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditStyle = null;
        java.lang.Boolean viewModelHasMoreGetValue = null;
        LineListVM viewModel = mViewModel;

        // 0x3f covers all six change bits; any one of them enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30: only a new view model or a full refresh rereads adapter and layoutManager.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                    }
            }
            // Example: a loadType change sets 0x4; 0x35 includes it, so hasMore and loadType are
            // both reread, since the refresh binding takes them together.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasMore
                        viewModelHasMore = viewModel.getHasMore();
                        // read viewModel.loadType
                        viewModelLoadType = viewModel.getLoadType();
                    }
                    // Registering the same LiveData again keeps its observer; a different or null
                    // instance replaces or drops it, so slots follow the current view model.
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
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmptyData
                        viewModelIsEmptyData = viewModel.isEmptyData();
                    }
                    updateLiveDataRegistration(1, viewModelIsEmptyData);


                    // A missing view model or a null value leaves null here, and safeUnbox turns
                    // null into false: the list shows and the empty view hides.
                    if (viewModelIsEmptyData != null) {
                        // read viewModel.isEmptyData.getValue()
                        viewModelIsEmptyDataGetValue = viewModelIsEmptyData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyData.getValue())
                    viewModelIsEmptyDataSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyDataGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsEmptyDataSafeUnbox) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyData.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsEmptyDataViewVISIBLEViewGONE = ((viewModelIsEmptyDataSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyData.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsEmptyDataViewGONEViewVISIBLE = ((viewModelIsEmptyDataSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x38: isEditStyle changed, or the view model, or a full refresh.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditStyle
                        viewModelIsEditStyle = viewModel.isEditStyle();
                    }
                    updateLiveDataRegistration(3, viewModelIsEditStyle);


                    // Null unboxes to false, so the bar stays hidden until isEditStyle holds true.
                    if (viewModelIsEditStyle != null) {
                        // read viewModel.isEditStyle.getValue()
                        viewModelIsEditStyleGetValue = viewModelIsEditStyle.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditStyle.getValue())
                    viewModelIsEditStyleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditStyleGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsEditStyleSafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditStyle.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsEditStyleViewVISIBLEViewGONE = ((viewModelIsEditStyleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The view model handles the empty view, cancel and delete clicks by id.
            this.layoutEmpty.setOnClickListener(viewModel);
            // Runs only on a new view model or a full refresh, so the adapter and layout manager
            // are not set again on each LiveData change.
            com.galvolor.base.binding.RecyclerBinding.bindingRecyclerAdapter(this.mboundView2, viewModelAdapter);
            com.galvolor.base.binding.RecyclerBinding.bindingLayoutManager(this.mboundView2, viewModelLayoutManager);
            this.tvCancel.setOnClickListener(viewModel);
            this.tvDelete.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: isEmptyData true gives layoutEmpty VISIBLE and the list GONE; false or null
            // gives the reverse, so exactly one of them shows.
            this.layoutEmpty.setVisibility(viewModelIsEmptyDataViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelIsEmptyDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Takes the view model as well as the loadType and hasMore values, either of which may
            // be null.
            com.galvolor.base.binding.RecyclerBinding.bindingRefreshingLoading(this.mboundView1, viewModelLoadTypeGetValue, viewModelHasMoreGetValue, viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The delete bar shows only while lines are being picked.
            this.mboundView4.setVisibility(viewModelIsEditStyleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasMore
        flag 1 (0x2L): viewModel.isEmptyData
        flag 2 (0x4L): viewModel.loadType
        flag 3 (0x8L): viewModel.isEditStyle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): isEmptyData false
        flag 7 (0x80L): isEmptyData true
        flag 8 (0x100L): isEmptyData false
        flag 9 (0x200L): isEmptyData true
        flag 10 (0x400L): viewModel.isEditStyle.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isEditStyle.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
