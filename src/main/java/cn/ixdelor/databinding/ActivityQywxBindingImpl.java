/*
 * Connects one screen's views to a QywxVM view model. A change to the model, to its qywxConfig
 * LiveData or to its isSupportCstService LiveData sets a bit in mDirtyFlags and requests a rebind,
 * and executeBindings later reads the model and pushes images, visibilities and tip text into the
 * views. Two sources feed the same flag word: setViewModel for the model itself and onFieldChange
 * for the two observed LiveData values. executeBindings clears the flags it takes, so each pass
 * refreshes only the views whose inputs were marked. Every read and write of mDirtyFlags happens
 * under the instance lock.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ixdelor.BR;

public class ActivityQywxBindingImpl extends ActivityQywxBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; the ids listed here fill slots 7 to 9 of
        // the array the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ixdelor.R.id.img_top_bg, 7);
        sViewsWithIds.put(cn.ixdelor.R.id.llBottom, 8);
        sViewsWithIds.put(cn.ixdelor.R.id.tvLongClickTip, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityQywxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 10 slots, one per referenced view; mapBindings fills them from
        // the inflated root before the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQywxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields and matches the two LiveData ids (0 and
        // 1) that executeBindings registers and onFieldChange dispatches on. A slot holding a
        // different view type makes its cast throw ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared on each bound view once it has been located.
        this.ivContactKf.setTag(null);
        this.ivJoinGroup.setTag(null);
        this.llQywxGroup.setTag(null);
        this.llQywxKf.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvJoinNow.setTag(null);
        // Records this binding on the root view; invalidateAll then marks everything dirty, so the
        // first executeBindings pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8, the full-refresh bit, rather than ORing them in. Because 0x8
     * lies inside both masks used by executeBindings, the next pass recomputes every view: 0x8 &
     * 0xe = 0x8 and 0x8 & 0xd = 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings; the check takes the same lock the
     * setters use.
     */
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
     * Accepts only variable id 1, the same id setViewModel passes to notifyPropertyChanged. Any
     * other id returns false, so the caller knows this layout does not declare it. A value of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.main.mine.qywx.QywxVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x4, which lies in both masks, so both recompute blocks run.
     * It then notifies property observers and schedules the rebind. A null model is accepted; the
     * next pass then unregisters both LiveData observers and hides the conditional views.
     */
    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.main.mine.qywx.QywxVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Dispatches LiveData change callbacks by the local id used in updateLiveDataRegistration: 0
     * is isSupportCstService and 1 is qywxConfig. Returning true tells the base class the binding
     * is dirty and must rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSupportCstService((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelQywxConfig((androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.QywxConfig>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. That bit falls only in mask 0xd, so it
     * refreshes just tvJoinNow's visibility.
     */
    private boolean onChangeViewModelIsSupportCstService(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSupportCstService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x2. That bit falls only in mask 0xe, so it refreshes the two images,
     * the two section visibilities and the tip text, and leaves tvJoinNow alone.
     */
    private boolean onChangeViewModelQywxConfig(androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.QywxConfig> ViewModelQywxConfig, int fieldId) {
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
        // Snapshotting and clearing the flags under the lock means a change that arrives while
        // views are being updated sets a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupPicUrl = null;
        java.lang.Boolean viewModelIsSupportCstServiceGetValue = null;
        cn.ixdelor.model.resp.QywxConfig viewModelQywxConfigGetValue = null;
        int viewModelIsSupportCstServiceViewVISIBLEViewGONE = 0;
        int locViewModelHasKfPicViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.QywxConfig> viewModelQywxConfig = null;
        boolean hasKfPic = false;
        java.lang.String tipContent = null;
        boolean hasGroupPic = false;
        cn.ixdelor.ui.main.mine.qywx.QywxVM viewModel = mViewModel;
        java.lang.String viewModelQywxConfigFormatKfPic = null;
        int locViewModelHasGroupPicViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSupportCstService = null;

        // Mask 0xe covers qywxConfig (0x2), the model (0x4) and a full refresh (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.qywxConfig
                    viewModelQywxConfig = viewModel.getQywxConfig();
                }
            // Re-registering on every pass moves the observer to whatever LiveData the current
            // model returns, or drops it when the model is null.
            updateLiveDataRegistration(1, viewModelQywxConfig);


            if (viewModelQywxConfig != null) {
                // read viewModel.qywxConfig.getValue()
                viewModelQywxConfigGetValue = viewModelQywxConfig.getValue();
            }


            // With a null config value every field keeps its default: both URLs and the tip stay
            // null and both booleans stay false, so both picture sections end up GONE.
            if (viewModelQywxConfigGetValue != null) {
                // read viewModel.qywxConfig.getValue().formatGroupPic()
                groupPicUrl = viewModelQywxConfigGetValue.formatGroupPic();
                // read viewModel.qywxConfig.getValue().hasKfPic()
                hasKfPic = viewModelQywxConfigGetValue.hasKfPic();
                // read viewModel.qywxConfig.getValue().hasGroupPic()
                hasGroupPic = viewModelQywxConfigGetValue.hasGroupPic();
                // read viewModel.qywxConfig.getValue().formatKfPic()
                viewModelQywxConfigFormatKfPic = viewModelQywxConfigGetValue.formatKfPic();
                // read viewModel.qywxConfig.getValue().getTipContent()
                tipContent = viewModelQywxConfigGetValue.getTipContent();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if(hasKfPic) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if(hasGroupPic) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read viewModel.qywxConfig.getValue().hasKfPic() ? View.VISIBLE : View.GONE
            locViewModelHasKfPicViewVISIBLEViewGONE = ((hasKfPic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.qywxConfig.getValue().hasGroupPic() ? View.VISIBLE : View.GONE
            locViewModelHasGroupPicViewVISIBLEViewGONE = ((hasGroupPic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // Mask 0xd covers isSupportCstService (0x1), the model (0x4) and a full refresh (0x8); a
        // change that marks only qywxConfig (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSupportCstService
                    viewModelIsSupportCstService = viewModel.isSupportCstService();
                }
            // Registered under local id 0, which onFieldChange routes to
            // onChangeViewModelIsSupportCstService.
            updateLiveDataRegistration(0, viewModelIsSupportCstService);


            // safeUnbox below turns a null value into false, so a missing LiveData or an unset
            // value hides tvJoinNow.
            if (viewModelIsSupportCstService != null) {
                // read viewModel.isSupportCstService.getValue()
                viewModelIsSupportCstServiceGetValue = viewModelIsSupportCstService.getValue();
            }


            // read safeUnbox(viewModel.isSupportCstService.getValue())
            boolean viewModelIsSupportCstServiceGetValueBoolean = false;
            // read safeUnbox(viewModel.isSupportCstService.getValue())
            viewModelIsSupportCstServiceGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSupportCstServiceGetValue);
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsSupportCstServiceGetValueBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read safeUnbox(viewModel.isSupportCstService.getValue()) ? View.VISIBLE : View.GONE
            viewModelIsSupportCstServiceViewVISIBLEViewGONE = ((viewModelIsSupportCstServiceGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after all values are computed, and each group runs under the same
        // mask as the values it reads, so views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            // Only the image URL is supplied; the three trailing arguments are passed as null.
            com.galvolor.base.binding.GlideBinding.bindingGlide(this.ivContactKf, viewModelQywxConfigFormatKfPic, (java.lang.Integer)null, (java.lang.Integer)null, (com.bumptech.glide.request.RequestOptions)null);
            com.galvolor.base.binding.GlideBinding.bindingGlide(this.ivJoinGroup, groupPicUrl, (java.lang.Integer)null, (java.lang.Integer)null, (com.bumptech.glide.request.RequestOptions)null);
            this.llQywxGroup.setVisibility(locViewModelHasGroupPicViewVISIBLEViewGONE);
            this.llQywxKf.setVisibility(locViewModelHasKfPicViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tipContent);
        }
        // tvJoinNow is VISIBLE only when isSupportCstService holds true, and GONE otherwise.
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvJoinNow.setVisibility(viewModelIsSupportCstServiceViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSupportCstService
        flag 1 (0x2L): viewModel.qywxConfig
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.qywxConfig.getValue().hasKfPic() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.qywxConfig.getValue().hasKfPic() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(viewModel.isSupportCstService.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): safeUnbox(viewModel.isSupportCstService.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.qywxConfig.getValue().hasGroupPic() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.qywxConfig.getValue().hasGroupPic() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
