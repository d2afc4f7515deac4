/*
 * Fills the mine screen from a MineVM: an avatar image, title and subtitle texts, two counters,
 * three clickable rows and a RecyclerView, plus top padding equal to the status bar height. Three
 * dirty bits drive the work: 0x1 when the observed mineData LiveData changes, 0x2 when a new view
 * model is set, and 0x4 from invalidateAll. executeBindings snapshots and clears these bits and
 * reads the mineData values whenever any bit is set. It fetches the adapter and layout manager
 * only for a new model or a full refresh, and it applies the padding only on a full refresh.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.ixdelor.R;

import com.galvolor.base.adapter.BaseBindingItemAdapter;
import com.galvolor.base.util.DisplayUtil;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.galvolor.base.widget.ImageTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 10 views. Indices 7, 5 and 1 become llCollect, llLine and llUser,
        // and the others are kept in the private fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the mineData LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.llCollect.setTag(null);
        this.llLine.setTag(null);
        this.llUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.galvolor.base.widget.ImageTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 triggers the padding step, and it also falls inside masks 0x6 and 0x7,
                // so a full refresh redoes every step.
                mDirtyFlags = 0x4L;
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
            setViewModel((cn.ixdelor.ui.main.mine.MineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.main.mine.MineVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-runs the listener, adapter and data steps through masks 0x6 and 0x7, but
            // not the padding step, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMineData((androidx.lifecycle.MutableLiveData<cn.ixdelor.ui.main.mine.MineVM.MineData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMineData(androidx.lifecycle.MutableLiveData<cn.ixdelor.ui.main.mine.MineVM.MineData> ViewModelMineData, int fieldId) {
        // On a value change, bit 0x1 matches only mask 0x7, so just the texts, counters and avatar
        // are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass triggers a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinearLayoutManager viewModelLayoutManager = null;
        java.lang.String viewModelMineDataTitleViewModelContext = null;
        java.lang.String viewModelMineDataSubTitleViewModelContext = null;
        java.lang.String viewModelAvatar = null;
        BaseBindingItemAdapter viewModelAdapter = null;
        cn.ixdelor.ui.main.mine.MineVM viewModel = mViewModel;
        int viewModelMineDataCollectNum = 0;
        cn.ixdelor.ui.main.mine.MineVM.MineData viewModelMineDataValue = null;
        android.content.Context viewModelContext1 = null;
        android.content.Context viewModelContext2 = null;
        androidx.lifecycle.MutableLiveData<cn.ixdelor.ui.main.mine.MineVM.MineData> viewModelMineData = null;
        java.lang.String viewModelMineDataLineNumIntegerToStringViewModelMineDataLineNum = null;
        int viewModelMineDataLineNum = 0;
        java.lang.String viewModelMineDataCollectNumIntegerToStringViewModelMineDataCollectNum = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The context is read into two locals, one passed to getTitle and one to
                // getSubTitle. Both come from the same getter.
                if (viewModel != null) {
                    // read viewModel.context
                    viewModelContext1 = viewModel.getContext();
                    // read viewModel.context
                    viewModelContext2 = viewModel.getContext();
                    // read viewModel.mineData
                    viewModelMineData = viewModel.getMineData();
                }
                // Moves the slot 0 observer to the current mineData. A null model registers null,
                // which detaches the observer from a replaced model.
                updateLiveDataRegistration(0, viewModelMineData);


                if (viewModelMineData != null) {
                    // read viewModel.mineData.getValue()
                    viewModelMineDataValue = viewModelMineData.getValue();
                }


                // When the value is null, title, subtitle and avatar stay null, and they are still
                // applied to the views below.
                if (viewModelMineDataValue != null) {
                    // read viewModel.mineData.getValue().getSubTitle(viewModelContext)
                    viewModelMineDataSubTitleViewModelContext = viewModelMineDataValue.getSubTitle(viewModelContext2);
                    // read viewModel.mineData.getValue().getTitle(viewModelContext)
                    viewModelMineDataTitleViewModelContext = viewModelMineDataValue.getTitle(viewModelContext1);
                    // read viewModel.mineData.getValue().formatAvatar()
                    viewModelAvatar = viewModelMineDataValue.formatAvatar();
                    // read viewModel.mineData.getValue().getLineNum()
                    viewModelMineDataLineNum = viewModelMineDataValue.getLineNum();
                    // read viewModel.mineData.getValue().getCollectNum()
                    viewModelMineDataCollectNum = viewModelMineDataValue.getCollectNum();
                }


                // The counters start at 0, so with no model or no data both count texts become
                // "0", not empty. Example: collectNum 12 becomes "12". They are converted to
                // strings because an int given to a TextView would be read as a resource id.
                viewModelMineDataCollectNumIntegerToStringViewModelMineDataCollectNum = java.lang.String.valueOf(viewModelMineDataCollectNum);
                viewModelMineDataLineNumIntegerToStringViewModelMineDataLineNum = java.lang.String.valueOf(viewModelMineDataLineNum);

            // Example: if only mineData changed (0x1), then 0x1 & 0x6 = 0, and the adapter and
            // layout manager are not fetched again.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The view model is the single click listener for all three rows. A null model removes
            // the listeners and passes a null adapter and layout manager.
            this.llCollect.setOnClickListener(viewModel);
            this.llLine.setOnClickListener(viewModel);
            this.llUser.setOnClickListener(viewModel);
            com.galvolor.base.binding.RecyclerBinding.bindingRecyclerAdapter(this.mboundView9, viewModelAdapter);
            com.galvolor.base.binding.RecyclerBinding.bindingLayoutManager(this.mboundView9, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the top padding is given, set to the status bar height. The other three sides
            // are passed as null. This runs only on a full invalidation, because the value does
            // not depend on the view model.
            com.galvolor.base.binding.WidgetBinding.bindViewPadding(this.mboundView0, (java.lang.Integer)null, DisplayUtil.getStatusHeight(), (java.lang.Integer)null, (java.lang.Integer)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same mine_head resource is passed in both drawable arguments of the image
            // helper.
            com.galvolor.base.binding.GlideBinding.bindingGlide(this.mboundView2, viewModelAvatar, R.mipmap.mine_head, R.mipmap.mine_head, (com.bumptech.glide.request.RequestOptions)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMineDataTitleViewModelContext);
            // The subtitle goes to an ImageTextView through its own helper instead of
            // TextViewBindingAdapter.
            com.galvolor.base.binding.ImageTextBinding.bindingTextNormal(this.mboundView4, viewModelMineDataSubTitleViewModelContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMineDataLineNumIntegerToStringViewModelMineDataLineNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMineDataCollectNumIntegerToStringViewModelMineDataCollectNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mineData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
