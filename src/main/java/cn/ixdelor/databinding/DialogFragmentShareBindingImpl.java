/*
 * Concrete binding for the share dialog: it locates the layout's views, watches the ShareVM's
 * background and shareConfig LiveData, and pushes their values into the views. Each change is
 * recorded as a bit in mDirtyFlags under the object's lock; setViewModel, the two LiveData
 * callbacks and invalidateAll each set one. requestRebind later runs executeBindings, which takes
 * and clears the flags and refreshes only the views whose mask overlaps them. executeBindings also
 * re-registers each LiveData it reads, so a new view model moves the observers onto its own
 * LiveData, and the model doubles as tvCancel's click listener.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;

public class DialogFragmentShareBindingImpl extends DialogFragmentShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag are found by id. The value is each view's slot
        // in the bindings array, after slots 0–5, which are filled from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 6);
        sViewsWithIds.put(R.id.ivCode, 7);
        sViewsWithIds.put(R.id.tvAppName, 8);
        sViewsWithIds.put(R.id.tvAppDesc, 9);
    }
    /**
     * Root view in slot 0; besides having its tag cleared in the constructor, it is not used.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the share config's title.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives the view model's adapter and layout manager.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    public DialogFragmentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array: slots 0–5 come from view
        // tags, slots 6–9 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragmentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching localFieldId 0 (background) and 1
        // (shareConfig) in updateLiveDataRegistration and onFieldChange. Each cast must match the
        // view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags were needed only for mapBindings; clearing them leaves getTag() free
        // for other code.
        this.ivBackground.setTag(null); 
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null); 
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null); 
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null); 
        this.tvCancel.setTag(null); 
        this.tvDesc.setTag(null); 
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Flags everything so the first executeBindings fills all views. Without it the views
        // would stay empty until some property changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the invalidate-all bit, and every mask in
                // executeBindings (0xf, 0xc, 0xd, 0xe) includes it, so no narrower bit needs to be
                // kept.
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
        // Only variable id 1 (viewModel) is accepted; any other id returns false and changes
        // nothing. Passing a non-ShareVM value with id 1 throws ClassCastException.
        boolean variableSet = true;
        // 1: viewModel variable id
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.share.ShareVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.ixdelor.ui.share.ShareVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xe, so a new model re-reads the adapter,
            // the layout manager and both LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that property 1 changed. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called from the LiveData observers registered in executeBindings. The localFieldId is
        // the slot passed to updateLiveDataRegistration, so the cases must stay in step with those
        // calls; returning true makes the superclass schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelShareConfig((androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.ShareConfigResp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelBackground, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareConfig(androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.ShareConfigResp> ViewModelShareConfig, int fieldId) {
        // Each new shareConfig value sets 0x2, which the 0xe mask picks up to rebind the title and
        // description.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change flagged while this pass
            // runs is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.ixdelor.ui.share.ShareVM viewModel = mViewModel;
        com.galvolor.base.adapter.BaseBindingItemAdapter viewModelAdapter = null;
        java.lang.Object viewModelBackgroundGet = null;
        java.lang.String viewModelShareConfigGetTitle = null;
        androidx.recyclerview.widget.GridLayoutManager viewModelLayoutManager = null;
        androidx.lifecycle.MutableLiveData<java.lang.Object> viewModelBackground = null;
        cn.ixdelor.model.resp.ShareConfigResp viewModelShareConfigGetValue = null;
        androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.ShareConfigResp> viewModelShareConfig = null;
        java.lang.String viewModelShareConfigGetContent = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Adapter and layout manager are read through plain getters rather than LiveData.
                // They are refreshed only when the model changes or everything is invalid; a null
                // model leaves both null, and that null is then handed to the RecyclerView.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
                // Example: a new background value sets only 0x1. 0x1 & 0xd is nonzero while 0x1 &
                // 0xe and 0x1 & 0xc are zero, so only ivBackground is rebound.
                if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
                    // Runs even when the LiveData is null, so a null model drops the observer left
                    // from the previous model.
                    updateLiveDataRegistration(0, viewModelBackground);


                    if (viewModelBackground != null) {
                        // read viewModel.background.getValue()
                        viewModelBackgroundGet = viewModelBackground.getValue();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.shareConfig
                        viewModelShareConfig = viewModel.getShareConfig();
                    }
                    // Slot 1 must match the case in onFieldChange that routes to
                    // onChangeViewModelShareConfig.
                    updateLiveDataRegistration(1, viewModelShareConfig);


                    if (viewModelShareConfig != null) {
                        // read viewModel.shareConfig.getValue()
                        viewModelShareConfigGetValue = viewModelShareConfig.getValue();
                    }


                    // If no config has been posted, both strings stay null, and the text views are
                    // then set to null.
                    if (viewModelShareConfigGetValue != null) {
                        // read viewModel.shareConfig.getValue().getContent()
                        viewModelShareConfigGetContent = viewModelShareConfigGetValue.getContent();
                        // read viewModel.shareConfig.getValue().getTitle()
                        viewModelShareConfigGetTitle = viewModelShareConfigGetValue.getTitle();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The background value is passed through as read, null included, with no size or
            // request options.
            com.galvolor.base.binding.GlideBinding.bindingGlide(this.ivBackground, viewModelBackgroundGet, (java.lang.Integer)null, (java.lang.Integer)null, (com.bumptech.glide.request.RequestOptions)null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelShareConfigGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelShareConfigGetContent);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.galvolor.base.binding.RecyclerBinding.bindingRecyclerAdapter(this.mboundView4, viewModelAdapter);
            com.galvolor.base.binding.RecyclerBinding.bindingLayoutManager(this.mboundView4, viewModelLayoutManager);
            // Using the model as the listener means ShareVM must implement View.OnClickListener; a
            // null model clears the listener.
            this.tvCancel.setOnClickListener(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.background
        flag 1 (0x2L): viewModel.shareConfig
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
