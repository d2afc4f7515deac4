/*
 * Connects a ChurchZXVM to a screen layout. On each rebind it reads the model's churchZxConfig
 * LiveData and pushes three values from the current QywxConfig: the tip text into a TextView, the
 * formatted kf picture into an image through GlideBinding, and a show-or-hide state for the
 * llQywxKf layout based on hasKfPic. setViewModel, invalidateAll and LiveData change callbacks
 * only set bits in mDirtyFlags under the instance lock and ask for a rebind. executeBindings later
 * takes and clears those bits, then recomputes all three values together.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;

public class ActivityChurchZxBindingImpl extends ActivityChurchZxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Views that are reached only by id get slots 4 to 6 of the bindings array; slots 0 to 3
        // hold the root and the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_top_bg, 4);
        sViewsWithIds.put(R.id.llBottom, 5);
        sViewsWithIds.put(R.id.tvLongClickTip, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityChurchZxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 7-slot array, one slot per view;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChurchZxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single LiveData observed under local id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags the layout used to mark bound views once they have been captured into
        // fields.
        this.ivContactKf.setTag(null);
        this.llQywxKf.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with root, so later lookups on that view return this instance.
        setRootTag(root);
        // Forces a first binding pass, so the views get values even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the invalidate bit, and because it falls inside
                // the 0x7 mask, executeBindings recomputes everything.
                mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, because mDirtyFlags starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel variable; any other id returns false, telling the caller
        // this layout has no such variable.
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.main.mine.churchzx.ChurchZXVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.ixdelor.ui.main.mine.churchzx.ChurchZXVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as replaced; notifyPropertyChanged(1) then informs
            // listeners of this binding's viewModel property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the churchZxConfig LiveData registered in executeBindings; other ids are
        // not tracked and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChurchZxConfig((androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.QywxConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChurchZxConfig(androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.QywxConfig> ViewModelChurchZxConfig, int fieldId) {
        // A LiveData change arrives with fieldId 0; returning true makes the base class request a
        // rebind.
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
        // Copies and clears the bits under the lock, so a change that lands during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelChurchZxConfigHasKfPicViewVISIBLEViewGONE = 0;
        java.lang.String viewModelChurchZxConfigGetTipContent = null;
        cn.ixdelor.ui.main.mine.churchzx.ChurchZXVM viewModel = mViewModel;
        cn.ixdelor.model.resp.QywxConfig viewModelChurchZxConfigValue = null;
        java.lang.String viewModelChurchZxConfigFormatKfPic = null;
        boolean viewModelChurchZxConfigHasKfPic = false;
        androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.QywxConfig> viewModelChurchZxConfig = null;

        // 0x7 covers a config change, a model change and a full invalidate; any one of them
        // re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.churchZxConfig
                    viewModelChurchZxConfig = viewModel.getChurchZxConfig();
                }
                // Moves observation to the LiveData of the current model, or stops it when the
                // model or LiveData is null, so only that LiveData can reach onFieldChange(0).
                updateLiveDataRegistration(0, viewModelChurchZxConfig);


                if (viewModelChurchZxConfig != null) {
                    // read viewModel.churchZxConfig.getValue()
                    viewModelChurchZxConfigValue = viewModelChurchZxConfig.getValue();
                }


                // With no config value, the text and picture stay null and hasKfPic stays false,
                // which hides llQywxKf below.
                if (viewModelChurchZxConfigValue != null) {
                    // read viewModel.churchZxConfig.getValue().formatKfPic()
                    viewModelChurchZxConfigFormatKfPic = viewModelChurchZxConfigValue.formatKfPic();
                    // read viewModel.churchZxConfig.getValue().hasKfPic()
                    viewModelChurchZxConfigHasKfPic = viewModelChurchZxConfigValue.hasKfPic();
                    // read viewModel.churchZxConfig.getValue().getTipContent()
                    viewModelChurchZxConfigGetTipContent = viewModelChurchZxConfigValue.getTipContent();
                }
            // Records in the local copy which branch of the visibility conditional was taken: 0x10
            // for VISIBLE, 0x8 for GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelChurchZxConfigHasKfPic) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.churchZxConfig.getValue().hasKfPic() ? View.VISIBLE : View.GONE
                viewModelChurchZxConfigHasKfPicViewVISIBLEViewGONE = ((viewModelChurchZxConfigHasKfPic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a config whose hasKfPic() is true shows llQywxKf, and GlideBinding loads
            // formatKfPic() with no placeholder, error image or request options. When it is false,
            // the layout is GONE and takes no space.
            com.galvolor.base.binding.GlideBinding.bindingGlide(this.ivContactKf, viewModelChurchZxConfigFormatKfPic, (java.lang.Integer) null, (java.lang.Integer) null, (com.bumptech.glide.request.RequestOptions) null);
            this.llQywxKf.setVisibility(viewModelChurchZxConfigHasKfPicViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelChurchZxConfigGetTipContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.churchZxConfig
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.churchZxConfig.getValue().hasKfPic() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.churchZxConfig.getValue().hasKfPic() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
