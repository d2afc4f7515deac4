/*
 * Binds the commentary fragment layout to a ReadingCommentaryFragmentVM. Two Boolean LiveData
 * flags control the visibility of an error view and a loading view. Plain getters supply the list
 * adapter and layout manager, and the view model serves as the click listener. Like the other
 * bindings here, it records pending work as bits under the object lock. executeBindings snapshots
 * those bits and refreshes only the affected views. The constructor resolves views once and ends
 * with invalidateAll for the first pass.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.BR;
import cn.ixdelor.R;

public class FragmentReadingCommentaryBindingImpl extends FragmentReadingCommentaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no expressions occupy slots 5 to 9 of the 10-entry bindings array; slots
     * 0 to 4 are tagged views that carry bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dragLayoutRoot, 5);
        sViewsWithIds.put(R.id.dragLayout, 6);
        sViewsWithIds.put(R.id.img_drag, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.webView, 9);
    }
    /**
     * The root FrameLayout in slot 0, kept privately because the superclass exposes no field for
     * it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The slot-3 TextView has no id and therefore no public field. Its visibility follows the
     * loading flag.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentReadingCommentaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array length, one more than the largest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReadingCommentaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for commentaryContentError and 1 for commentaryContentLoading. The
        // views are cast in the superclass parameter order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (cn.ixdelor.widget.ExtendedWebView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.tvPaperError.setTag(null);
        this.tvReadGuide.setTag(null);
        setRootTag(root);
        // Leaves bit 0x8 set so the first executeBindings pass refreshes every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.reading.commentary.ReadingCommentaryFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.reading.commentary.ReadingCommentaryFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentaryContentError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCommentaryContentLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommentaryContentError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCommentaryContentError, int fieldId) {
        // Reacts only to BR._all, which LiveData changes arrive with; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentaryContentLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCommentaryContentLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made while views are updated set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvolor.base.adapter.BaseBindingItemAdapter viewModelAdapter = null;
        int viewModelCommentaryContentLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCommentaryContentLoading = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCommentaryContentError = null;
        cn.ixdelor.ui.reading.commentary.ReadingCommentaryFragmentVM viewModel = mViewModel;
        int viewModelCommentaryContentErrorViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCommentaryContentErrorGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCommentaryContentLoadingGetValue = false;


        // 0xf covers bits 0 to 3. Each group tests its own bits plus 0x4 (view model) and 0x8
        // (full refresh).
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                        // The adapter and layout manager are plain getters with no observer. They
                        // are re-read only when the view model changes or everything is
                        // invalidated.
                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                            // read viewModel.layoutManager
                            viewModelLayoutManager = viewModel.getLayoutManager();
                        }
            }
            // safeUnbox turns a null LiveData or a null value into false. An unset error flag
            // therefore leaves tvPaperError GONE.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.commentaryContentError
                            viewModelCommentaryContentError = viewModel.getCommentaryContentError();
                        }
                        // Re-registering slot 0 drops the observer on any previous view model's
                        // LiveData.
                        updateLiveDataRegistration(0, viewModelCommentaryContentError);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.commentaryContentError.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCommentaryContentErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommentaryContentError != null ? viewModelCommentaryContentError.getValue() : null);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelCommentaryContentErrorGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read viewModel.commentaryContentError.getValue() ? View.VISIBLE : View.GONE
                        viewModelCommentaryContentErrorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCommentaryContentErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // For example, when the loading LiveData changes, onFieldChange(1) sets 0x2. Only 0xe
            // then matches, so the slot-3 view's visibility is updated while 0xc (adapter) and 0xd
            // (error) stay untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.commentaryContentLoading
                            viewModelCommentaryContentLoading = viewModel.getCommentaryContentLoading();
                        }
                        // Re-registering slot 1 keeps the loading view tied to the current view
                        // model's LiveData, or to none when that is null.
                        updateLiveDataRegistration(1, viewModelCommentaryContentLoading);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.commentaryContentLoading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCommentaryContentLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommentaryContentLoading != null ? viewModelCommentaryContentLoading.getValue() : null);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelCommentaryContentLoadingGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read viewModel.commentaryContentLoading.getValue() ? View.VISIBLE : View.GONE
                        viewModelCommentaryContentLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCommentaryContentLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // true maps to VISIBLE and false or null to GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(viewModelCommentaryContentLoadingViewVISIBLEViewGONE);
        }
        // With a null view model, a null adapter and layout manager are passed and both click
        // listeners are cleared.
        if ((dirtyFlags & 0xcL) != 0) {

            com.galvolor.base.binding.RecyclerBinding.bindingRecyclerAdapter(this.recyclerView, viewModelAdapter);
            com.galvolor.base.binding.RecyclerBinding.bindingLayoutManager(this.recyclerView, viewModelLayoutManager);
            this.tvPaperError.setOnClickListener(viewModel);
            this.tvReadGuide.setOnClickListener(viewModel);
        }
        // tvPaperError gets its click listener from the 0xc group and its visibility from this
        // one, so changing the error flag never resets its listener.
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvPaperError.setVisibility(viewModelCommentaryContentErrorViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commentaryContentError
        flag 1 (0x2L): viewModel.commentaryContentLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.commentaryContentError.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.commentaryContentError.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.commentaryContentLoading.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.commentaryContentLoading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
