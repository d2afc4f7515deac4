/*
 * Keeps the section-search screen's views in step with a SectionSearchVM. The constructor maps
 * eight views from the inflated tree, passes six of them to the superclass, keeps the root
 * LinearLayout and the RecyclerView itself, and then marks everything dirty. Setting the view
 * model, or a change in one of four observed MutableLiveData values, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, reads only the values
 * whose bits are set, and pushes them to the views. The bits are 0x1 isEmptyData, 0x2 keyword, 0x4
 * keywords, 0x8 isSupportCstService, 0x10 view model and 0x20 full refresh.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySectionSearchBindingImpl extends ActivitySectionSearchBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no views that are found only by
     * id.
     */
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
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    /**
     * This is the root view. Its top padding is set only on a full refresh, when bit 0x20 is set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the pending-change bits and is read and written only under synchronized(this). The -1L
     * start value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public ActivitySectionSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the bindings array to indices 0 to 7, which are the indices the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySectionSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots. It matches slots 0 to 3, which
        // onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 4
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (me.gujun.android.taggroup.TagGroup) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Each mapped view has its tag cleared once it is held in the bindings array.
        this.etKeyword.setTag(null);
        this.ivBack.setTag(null);
        this.layoutEmpty.setTag(null);
        this.llContactUs.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.tagGroup.setTag(null);
        this.tvSearch.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind. Until that runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask that executeBindings tests (0x31, 0x30, 0x32,
            // 0x34, 0x38) contains 0x20, so this one bit makes every group run.
            mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the lone 0x20 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts. Any other id changes nothing and
        // returns false, so the caller can tell the variable was not taken.
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.reading.search.SectionSearchVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.reading.search.SectionSearchVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every group mask contains 0x10, so a new view model makes the next pass re-read all
            // four LiveData values and register them again.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners that variable 1 changed, before the views are rebound.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration. A true result means a bit was set and a rebind is needed; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsEmptyData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelKeywords((androidx.lifecycle.MutableLiveData<cn.ixdelor.model.StringList>) object, fieldId);
            case 3:
                return onChangeViewModelIsSupportCstService((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsEmptyData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyData, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        // Only fieldId 0 sets the keyword bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKeywords(androidx.lifecycle.MutableLiveData<cn.ixdelor.model.StringList> ViewModelKeywords, int fieldId) {
        // Only fieldId 0 sets the keywords bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSupportCstService(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSupportCstService, int fieldId) {
        // Only fieldId 0 sets the isSupportCstService bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under one lock. A change that lands during this
            // pass therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordGet = null;
        java.lang.Boolean viewModelIsSupportCstServiceGet = null;
        int viewModelKeywordsSizeInt0 = 0;
        boolean viewModelKeywordsSizeInt0Boolean = false;
        androidx.recyclerview.widget.LinearLayoutManager vMGetLayoutManager = null;
        // The view model is read once into a local, so the whole pass works on one instance.
        cn.ixdelor.ui.reading.search.SectionSearchVM viewModel = mViewModel;
        com.galvolor.base.listener.SimpleTextWatcher viewModelTextWatcher = null;
        com.galvolor.base.adapter.BaseBindingItemAdapter vMGetAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmptyData = null;
        boolean viewModelIsEmptyDataBoolean0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSupportCstService = null;
        int vMShowKeywords = 0;
        java.lang.Boolean viewModelIsEmptyDataGet = null;
        int viewModelIsEmptyDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
        boolean viewModelIsSupportCstServiceBoolean0 = false;
        androidx.lifecycle.MutableLiveData<cn.ixdelor.model.StringList> viewModelKeywords = null;
        int viewModelIsSupportCstServiceViewVISIBLEViewGONE = 0;
        cn.ixdelor.model.StringList viewModelKeywordsGet = null;

        // 0x3f covers all six request bits, so the reads run only when at least one bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the isEmptyData bit 0x1, the view model bit 0x10 and the full-refresh
            // bit 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.isEmptyData
                    viewModelIsEmptyData = null;
                if (viewModel != null) {
                    viewModelIsEmptyData = viewModel.isEmptyData();
                }
                // Points slot 0 at the current LiveData, so its later changes reach onFieldChange
                // with localFieldId 0. With no view model, null is registered.
                updateLiveDataRegistration(0, viewModelIsEmptyData);


                    // read viewModel.isEmptyData.value
                    viewModelIsEmptyDataGet = null;
                if (viewModelIsEmptyData != null) {
                    viewModelIsEmptyDataGet = viewModelIsEmptyData.getValue();
                }


                    // read safeUnbox(viewModel.isEmptyData.value)
                    viewModelIsEmptyDataBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyDataGet);
                // safeUnbox above turns a null value into false. The bits 0x200 and 0x100 go only
                // into the local copy and record which branch was taken. For example, a null view
                // model gives false, then 0x100, and layoutEmpty becomes GONE.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsEmptyDataBoolean0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isEmptyData.value ? View.VISIBLE : View.GONE
                    viewModelIsEmptyDataViewVISIBLEViewGONE = ((viewModelIsEmptyDataBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        // textWatcher, adapter and layoutManager are not observed. They are read again only when
        // the view model is set or everything is refreshed.
        if ((dirtyFlags & 0x30L) != 0) {



                // read viewModel != null ? viewModel.textWatcher : null
                viewModelTextWatcher = ((viewModel != null) ? (viewModel.getTextWatcher()) : (null));
                // read viewModel != null ? viewModel.adapter : null
                vMGetAdapter = ((viewModel != null) ? (viewModel.getAdapter()) : (null));
                // read viewModel != null ? viewModel.layoutManager : null
                vMGetLayoutManager = ((viewModel != null) ? (viewModel.getLayoutManager()) : (null));
        }
        // 0x32 combines the keyword bit with the view model and full-refresh bits. keyword.value
        // stays null when the view model or its LiveData is missing.
        if ((dirtyFlags & 0x32L) != 0) {


                    // read viewModel.keyword
                    viewModelKeyword = null;
                if (viewModel != null) {
                    viewModelKeyword = viewModel.getKeyword();
                }
                // Registers the keyword LiveData in slot 1, which matches case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelKeyword);


                    // read viewModel.keyword.value
                    if (viewModelKeyword != null) {
                        viewModelKeywordGet = viewModelKeyword.getValue();
                }
        }
        // 0x34 combines the keywords bit with the view model and full-refresh bits.
        if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel.keywords
                    viewModelKeywords = null;
                if (viewModel != null) {
                    viewModelKeywords = viewModel.getKeywords();
                }
                // Registers the keywords LiveData in slot 2, which matches case 2 in
                // onFieldChange.
                updateLiveDataRegistration(2, viewModelKeywords);


                    // read viewModel.keywords.value
                    viewModelKeywordsGet = null;
                // A missing list counts as size 0. A list of 3 gives 3 > 0, bit 0x800 and a
                // VISIBLE tag group. An empty or null list gives 0x400 and GONE.
                if (viewModelKeywords != null) {
                    viewModelKeywordsGet = viewModelKeywords.getValue();
                }


                // read viewModel.keywords.value.size()
                viewModelKeywordsSizeInt0 = ((viewModelKeywordsGet != null) ? (viewModelKeywordsGet.size()) : (0));


                // read viewModel.keywords.value.size() > 0
                viewModelKeywordsSizeInt0Boolean = (viewModelKeywordsSizeInt0) > (0);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelKeywordsSizeInt0Boolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.keywords.value.size() > 0 ? View.VISIBLE : View.GONE
                    vMShowKeywords = ((viewModelKeywordsSizeInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x38 combines the isSupportCstService bit with the view model and full-refresh bits.
        if ((dirtyFlags & 0x38L) != 0) {


                    // read viewModel.isSupportCstService
                    viewModelIsSupportCstService = null;
                if (viewModel != null) {
                    viewModelIsSupportCstService = viewModel.isSupportCstService();
                }
                // Registers the isSupportCstService LiveData in slot 3, which matches case 3 in
                // onFieldChange.
                updateLiveDataRegistration(3, viewModelIsSupportCstService);


                    // read viewModel.isSupportCstService.value
                    viewModelIsSupportCstServiceGet = null;
                if (viewModelIsSupportCstService != null) {
                    viewModelIsSupportCstServiceGet = viewModelIsSupportCstService.getValue();
                }


                    // read safeUnbox(viewModel.isSupportCstService.value)
                    viewModelIsSupportCstServiceBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSupportCstServiceGet);
                // A null or false value gives 0x40 and hides llContactUs. True gives 0x80 and
                // shows it.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsSupportCstServiceBoolean0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isSupportCstService.value ? View.VISIBLE : View.GONE
                    viewModelIsSupportCstServiceViewVISIBLEViewGONE = ((viewModelIsSupportCstServiceBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Uses the same mask as the keyword read, so the text is always freshly read when this
        // runs. TextViewBindingAdapter.setText leaves the EditText alone when the text has not
        // changed.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKeyword, viewModelKeywordGet);
        }
        // The view model serves as the click listener for four views, so it must be a
        // View.OnClickListener. A null view model removes those listeners.
        if ((dirtyFlags & 0x30L) != 0) {

            com.galvolor.base.binding.TextBinding.bindingTextChangedListener(this.etKeyword, viewModelTextWatcher);
            this.ivBack.setOnClickListener(viewModel);
            this.layoutEmpty.setOnClickListener(viewModel);
            this.llContactUs.setOnClickListener(viewModel);
            com.galvolor.base.binding.RecyclerBinding.bindingRecyclerAdapter(this.mboundView5, vMGetAdapter);
            com.galvolor.base.binding.RecyclerBinding.bindingLayoutManager(this.mboundView5, vMGetLayoutManager);
            this.tvSearch.setOnClickListener(viewModel);
        }
        // The visibility value is computed only under mask 0x31, so this test must keep the same
        // mask.
        if ((dirtyFlags & 0x31L) != 0) {

            this.layoutEmpty.setVisibility(viewModelIsEmptyDataViewVISIBLEViewGONE);
        }
        // Uses the same mask 0x38 as the read that computes the contact-us visibility.
        if ((dirtyFlags & 0x38L) != 0) {

            this.llContactUs.setVisibility(viewModelIsSupportCstServiceViewVISIBLEViewGONE);
        }
        // This value depends on no variable, so it is applied only on a full refresh. The top
        // padding is the status bar height plus 8dp, and the sum is cast to int. The other three
        // sides are passed as null.
        if ((dirtyFlags & 0x20L) != 0) {

            com.galvolor.base.binding.WidgetBinding.bindViewPadding(this.mboundView0, null, (int)(com.galvolor.base.util.DisplayUtil.getStatusHeight() + (com.galvolor.base.util.DisplayUtil.dp2px(8.0f))), null, null);
        }
        // The tag group is shown only when the keyword list has at least one entry.
        if ((dirtyFlags & 0x34L) != 0) {

            this.tagGroup.setVisibility(vMShowKeywords);
        }
    }
}
