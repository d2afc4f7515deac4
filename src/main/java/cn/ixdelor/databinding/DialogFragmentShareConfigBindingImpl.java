/*
 * Concrete binding for the share-config dialog: it watches three LiveData on ShareConfigVM
 * (shareConfig, templateLoading, enableOb) and maps them onto the share button llShare, its icon
 * mboundView3, its label mboundView4 and tvLoading. Each source has a bit in mDirtyFlags, with 0x8
 * for a new model and 0x10 for invalidate-all. executeBindings takes and clears the flags under
 * the lock and recomputes a group only when its mask overlaps them. The shareConfig value drives
 * visibility, icon and label, enableOb drives the enabled state, colors and background, and the
 * model is installed as the click listener on ivClose and llShare.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;

public class DialogFragmentShareConfigBindingImpl extends DialogFragmentShareConfigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // flContent is found by id into slot 6; slots 0–5 are filled from views carrying binding
        // tags.
        sViewsWithIds.put(R.id.flContent, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogFragmentShareConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentShareConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 covers localFieldId 0 (shareConfig), 1 (templateLoading) and 2 (enableOb). Slots
        // 5, 2 and 1 must hold ivClose, llShare and tvLoading, or the casts throw.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivClose.setTag(null); 
        this.llShare.setTag(null); 
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null); 
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null); 
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null); 
        this.tvLoading.setTag(null); 
        setRootTag(root);
        // Flags everything so the first pass fills every view and registers all three observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask (0x1f, 0x19, 0x1a, 0x1c, 0x18), so assigning it
                // alone still refreshes every group.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 (viewModel) is handled; other ids return false, and a wrong value type with id
        // 1 throws ClassCastException.
        boolean variableSet = true;
        // 1: viewModel variable id
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.share.ShareConfigVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.ixdelor.ui.share.ShareConfigVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is included in masks 0x19, 0x1a, 0x1c and 0x18, so a new model re-reads all
            // three LiveData, re-registers their observers and resets the click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases must match the slots passed to updateLiveDataRegistration: 0 shareConfig, 1
        // templateLoading, 2 enableOb. Returning true makes the superclass schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShareConfig((androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.ShareConfigResp>) object, fieldId);
            case 1 :
                return onChangeViewModelTemplateLoading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableOb((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShareConfig(androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.ShareConfigResp> ViewModelShareConfig, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemplateLoading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTemplateLoading, int fieldId) {
        // 0x2 overlaps only the 0x1a mask, so a loading-text change touches nothing but tvLoading.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableOb(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableOb, int fieldId) {
        // 0x4 overlaps only the 0x1c mask, which covers the background, enabled state and text
        // color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes flagged during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.ixdelor.ui.share.ShareConfigVM viewModel = mViewModel;
        java.lang.String viewModelTemplateLoadingGetValue = null;
        cn.ixdelor.model.resp.ShareConfigResp viewModelShareConfigGetValue = null;
        boolean viewModelEnableObGetValueBoolean = false;
        int viewModelShareConfigGetValueActionType = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTemplateLoading = null;
        int viewModelShareConfigGetValueIconRes = 0;
        java.lang.Boolean viewModelEnableObGetValue = null;
        java.lang.String viewModelShareConfigGetValueAction = null;
        boolean viewModelShareConfigGetValueInnerWeb = false;
        boolean viewModelShareConfigGetValueNotShowShare = false;
        cn.ixdelor.model.ShareConfigActionType viewModelShareConfigGetValueShareConfigActionType = null;
        androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.ShareConfigResp> viewModelShareConfig = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableOb = null;
        int llShareVisibility = 0;
        int mboundView3Visibility = 0;
        int mboundView4TextColor = 0;
        android.graphics.drawable.Drawable llShareBackground = null;
        // type of the SHOW_SHARE action, read only when the share config is dirty
        int showShareType = (dirtyFlags & 0x19L) != 0 ? cn.ixdelor.model.ShareConfigActionType.SHOW_SHARE.getType() : 0;

        // Example: with only enableOb changed, the flags are 0x4. 0x4 & 0x19 and 0x4 & 0x1a are
        // zero, but 0x4 & 0x1c is not, so only llShare's background, its enabled state and the
        // label color are recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shareConfig
                    viewModelShareConfig = viewModel.getShareConfig();
                }
                // Runs even for a null LiveData, so a null model drops the previous model's
                // observer.
                updateLiveDataRegistration(0, viewModelShareConfig);


                if (viewModelShareConfig != null) {
                    // read viewModel.shareConfig.getValue()
                    viewModelShareConfigGetValue = viewModelShareConfig.getValue();
                }


                // With no posted config, innerWeb stays false, the action type stays 0, the enum
                // and the action text stay null, and the icon resource stays 0. llShare then stays
                // visible and the label is set to null.
                if (viewModelShareConfigGetValue != null) {
                    // read viewModel.shareConfig.getValue().isInnerWeb()
                    viewModelShareConfigGetValueInnerWeb = viewModelShareConfigGetValue.isInnerWeb();
                    // read viewModel.shareConfig.getValue().getActionType()
                    viewModelShareConfigGetValueActionType = viewModelShareConfigGetValue.getActionType();
                    // read viewModel.shareConfig.getValue().getShareConfigActionType()
                    viewModelShareConfigGetValueShareConfigActionType = viewModelShareConfigGetValue.getShareConfigActionType();
                    // read viewModel.shareConfig.getValue().getAction()
                    viewModelShareConfigGetValueAction = viewModelShareConfigGetValue.getAction();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelShareConfigGetValueInnerWeb) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // the share button is hidden for inner web configs
                llShareVisibility = viewModelShareConfigGetValueInnerWeb ? View.GONE : View.VISIBLE;
                // True whenever the config's int action type differs from SHOW_SHARE's type. When
                // they are equal the icon view mboundView3 is hidden.
                viewModelShareConfigGetValueNotShowShare = showShareType != viewModelShareConfigGetValueActionType;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelShareConfigGetValueNotShowShare) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Without an action-type enum the icon resource stays 0, and that 0 is still
                // passed to WidgetBinding.bindingIconRes.
                if (viewModelShareConfigGetValueShareConfigActionType != null) {
                    // read viewModel.shareConfig.getValue().getShareConfigActionType().getIconRes()
                    viewModelShareConfigGetValueIconRes = viewModelShareConfigGetValueShareConfigActionType.getIconRes();
                }
                mboundView3Visibility = viewModelShareConfigGetValueNotShowShare ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.templateLoading
                    viewModelTemplateLoading = viewModel.getTemplateLoading();
                }
                // Slot 1 pairs with onChangeViewModelTemplateLoading in onFieldChange.
                updateLiveDataRegistration(1, viewModelTemplateLoading);


                if (viewModelTemplateLoading != null) {
                    // read viewModel.templateLoading.getValue()
                    viewModelTemplateLoadingGetValue = viewModelTemplateLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.enableOb
                    viewModelEnableOb = viewModel.getEnableOb();
                }
                // Slot 2 pairs with onChangeViewModelEnableOb in onFieldChange.
                updateLiveDataRegistration(2, viewModelEnableOb);


                // safeUnbox maps a null value to false, so an unset enableOb gives the disabled
                // look: gray_999999 text, the shape_white_f2f2f2_radius24 background and llShare
                // not enabled.
                if (viewModelEnableOb != null) {
                    // read viewModel.enableOb.getValue()
                    viewModelEnableObGetValue = viewModelEnableOb.getValue();
                }


                // read safeUnbox(viewModel.enableOb.getValue())
                viewModelEnableObGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableObGetValue);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelEnableObGetValueBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read safeUnbox(viewModel.enableOb.getValue()) ? @color/white_ffffff : @color/gray_999999
                mboundView4TextColor = getColorFromResource(this.mboundView4, viewModelEnableObGetValueBoolean ? cn.ixdelor.R.color.white_ffffff : cn.ixdelor.R.color.gray_999999);
                // read safeUnbox(viewModel.enableOb.getValue()) ? @drawable/shape_home_read_bg : @drawable/shape_white_f2f2f2_radius24
                llShareBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(llShare.getContext(), viewModelEnableObGetValueBoolean ? cn.ixdelor.R.drawable.shape_home_read_bg : cn.ixdelor.R.drawable.shape_white_f2f2f2_radius24);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The model serves as both listeners, so ShareConfigVM must implement
            // View.OnClickListener. Mask 0x18 means the listeners change only with a new model or
            // on invalidate-all.
            this.ivClose.setOnClickListener(viewModel);
            this.llShare.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llShare, llShareBackground);
            // A disabled llShare does not deliver clicks to the listener set above.
            this.llShare.setEnabled(viewModelEnableObGetValueBoolean);
            this.mboundView4.setTextColor(mboundView4TextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Visibility, icon and label all come from the same config snapshot read in this pass,
            // so they update together.
            this.llShare.setVisibility(llShareVisibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            com.galvolor.base.binding.WidgetBinding.bindingIconRes(this.mboundView3, viewModelShareConfigGetValueIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelShareConfigGetValueAction);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null loading value clears tvLoading's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoading, viewModelTemplateLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shareConfig
        flag 1 (0x2L): viewModel.templateLoading
        flag 2 (0x4L): viewModel.enableOb
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
