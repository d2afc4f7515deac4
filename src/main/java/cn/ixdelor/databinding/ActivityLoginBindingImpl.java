/*
 * Binds the login screen's views to a LoginVM. The view model becomes the click listener of the
 * login button, close icon, privacy row and privacy text. Its canBack LiveData shows or hides the
 * close icon, and its agreePrivacy LiveData drives the privacy icon's selected state. Every change
 * only sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears
 * those bits under the lock and reapplies just the parts whose bits are set. Both LiveData fields
 * are observed under local field ids 0 and 1, which route change callbacks back into
 * onFieldChange.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolor.base.binding.WidgetBinding;
import com.galvolor.base.util.DisplayUtil;
import com.galvolor.base.widget.ImageTextView;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 6 views indexed by their
        // binding tags. This layout declares no includes and no id-only views, so both lookup
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, canBack and agreePrivacy. Array slots 1
        // to 5 go to the base class's view fields, and slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 2
            , (ImageTextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.btnLogin.setTag(null);
        this.ivClose.setTag(null);
        this.ivPrivacy.setTag(null);
        this.llPrivacy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrivacy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them. Bit 0x8 alone is enough
                // because every mask tested in executeBindings includes it, so every view update
                // runs, including the margin update that only this bit triggers.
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
        // Only variable id 1 is known to this layout, and any other id returns false. An object
        // for id 1 that is not a LoginVM fails with ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.login.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.login.LoginVM ViewModel) {
        // Bit 0x4 makes executeBindings re-read both LiveData fields from the new model, move
        // their observers and reset the click listeners. A null model clears the listeners and
        // hides the close icon.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids match the ids passed to updateLiveDataRegistration in
        // executeBindings: 0 for canBack and 1 for agreePrivacy. Returning true lets the base
        // class schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanBack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAgreePrivacy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanBack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanBack, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreePrivacy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreePrivacy, int fieldId) {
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
            // The flags are snapshotted and cleared under the lock. A change that arrives while
            // views are being updated then sets fresh bits and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanBack = null;
        int viewModelCanBackViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreePrivacy = null;
        java.lang.Boolean viewModelAgreePrivacyValue = null;
        boolean viewModelCanBackValue = false;
        cn.ixdelor.ui.login.LoginVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is canBack (0x1), viewModel (0x4) and invalidateAll (0x8) combined. For example,
            // after setViewModel dirtyFlags is 0x4, and 0x4 & 0xd is non-zero, so canBack is
            // re-read and re-observed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.canBack
                        viewModelCanBack = viewModel.getCanBack();
                    }
                    updateLiveDataRegistration(0, viewModelCanBack);


                    if (viewModelCanBack != null) {
                        // read ViewModel.canBack.getValue()
                        viewModelCanBackValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanBack.getValue());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelCanBackValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ViewModel.canBack.getValue() ? View.VISIBLE : View.GONE
                    viewModelCanBackViewVISIBLEViewGONE = ((viewModelCanBackValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is agreePrivacy (0x2), viewModel (0x4) and invalidateAll (0x8) combined. The
            // value stays a boxed Boolean and can reach bindingSelected as null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.agreePrivacy
                        viewModelAgreePrivacy = viewModel.getAgreePrivacy();
                    }
                    updateLiveDataRegistration(1, viewModelAgreePrivacy);


                    if (viewModelAgreePrivacy != null) {
                        // read ViewModel.agreePrivacy.getValue()
                        viewModelAgreePrivacyValue = viewModelAgreePrivacy.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The listeners depend only on the model (0xc is 0x4 plus 0x8), so LiveData changes
            // alone never reset them. LoginVM itself serves as the View.OnClickListener.
            this.btnLogin.setOnClickListener(viewModel);
            this.ivClose.setOnClickListener(viewModel);
            this.llPrivacy.setOnClickListener(viewModel);
            this.tvPrivacy.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivClose.setVisibility(viewModelCanBackViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 0x8 triggers this call, so the margin is set on the first pass and on later
            // invalidateAll calls, never on model or LiveData changes. The second argument is
            // DisplayUtil.getStatusHeight() plus dp2px(12f), and the other three are passed as
            // null.
            WidgetBinding.bindMargin(this.ivClose, (java.lang.Integer) null, DisplayUtil.getStatusHeight() + DisplayUtil.dp2px(12f), (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            WidgetBinding.bindingSelected(this.ivPrivacy, viewModelAgreePrivacyValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canBack
        flag 1 (0x2L): viewModel.agreePrivacy
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.canBack.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.canBack.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
