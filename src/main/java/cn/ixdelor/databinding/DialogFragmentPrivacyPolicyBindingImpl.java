/*
 * Makes the privacy-policy view model the click listener of all four text views in the dialog.
 * setViewModel and invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the lock and, when either bit is set, assigns the
 * listeners. No LiveData or observable field is tracked, so onFieldChange always returns false.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragmentPrivacyPolicyBindingImpl extends DialogFragmentPrivacyPolicyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root LinearLayout and slots 1 to 4 are
        // the text views; no includes or id-only views are mapped, since both static tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; slots 4, 3, 2 and 1 become tvAgree,
        // tvDisagree, tvPrivacyPolicy and tvServiceAgreement, in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgree.setTag(null);
        this.tvDisagree.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvServiceAgreement.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first binding pass assigns the listeners even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 1 is the only variable this layout accepts; any other id returns false so the caller
        // knows the value was not taken.
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.splash.PrivacyPolicyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.ixdelor.ui.splash.PrivacyPolicyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; executeBindings tests mask 0x3, so either this bit
            // or invalidateAll's 0x2 triggers listener assignment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a change that arrives during the pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.ixdelor.ui.splash.PrivacyPolicyVM viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model each view's listener is cleared, because null is passed
            // straight to setOnClickListener.
            this.tvAgree.setOnClickListener(viewModel);
            this.tvDisagree.setOnClickListener(viewModel);
            this.tvPrivacyPolicy.setOnClickListener(viewModel);
            this.tvServiceAgreement.setOnClickListener(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
