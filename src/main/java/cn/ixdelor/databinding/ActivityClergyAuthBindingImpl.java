/*
 * Connects a ClergyAuthVM to a form of three EditTexts, a CheckBox and a commit TextView. The
 * model's clergyAuth LiveData supplies the name, idcard and phone texts, which are rewritten on
 * every rebind. The text watchers, the checkbox listener and the click listener come straight from
 * the model and are reattached only when the model is replaced or everything is invalidated. Bits
 * in mDirtyFlags, set under the instance lock by setViewModel, invalidateAll and the LiveData
 * callback, choose which of these two groups executeBindings refreshes.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.main.mine.auth.ClergyAuthVM;

public class ActivityClergyAuthBindingImpl extends ActivityClergyAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 hold views reached only by id; slots 0 to 5 are the root, the four inputs
        // and tvCommit.
        sViewsWithIds.put(R.id.img_top_bg, 6);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;

    public ActivityClergyAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one per view in the layout that mapBindings records.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityClergyAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the clergyAuth LiveData, observed under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        // tvCommit is a view captured by the base class, but it gets a click listener here, so its
        // tag is cleared as well.
        this.tvCommit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used in executeBindings (0x7 and 0x6), so a full
                // invalidate refreshes both the texts and the listeners.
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
        // Only variable id 1, the view model, is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((ClergyAuthVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ClergyAuthVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also lies inside both masks, so a new model re-reads the texts and reattaches
            // every listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 matches the updateLiveDataRegistration(0, ...) call for clergyAuth.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClergyAuth((androidx.lifecycle.MutableLiveData<cn.ixdelor.model.req.ClergyAuthReq>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClergyAuth(androidx.lifecycle.MutableLiveData<cn.ixdelor.model.req.ClergyAuthReq> ViewModelClergyAuth, int fieldId) {
        // fieldId 0 signals a new LiveData value; returning true makes the base class schedule a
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
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a change that arrives
            // mid-pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnAgreePrivacyPolicyChanged = null;
        java.lang.String viewModelClergyAuthIdcard = null;
        com.galvolor.base.listener.SimpleTextWatcher viewModelPhoneWatcher = null;
        java.lang.String viewModelClergyAuthName = null;
        com.galvolor.base.listener.SimpleTextWatcher viewModelNameWatcher = null;
        java.lang.String viewModelClergyAuthPhone = null;
        com.galvolor.base.listener.SimpleTextWatcher viewModelIdcardWatcher = null;
        cn.ixdelor.ui.main.mine.auth.ClergyAuthVM viewModel = mViewModel;
        cn.ixdelor.model.req.ClergyAuthReq viewModelClergyAuthValue = null;
        androidx.lifecycle.MutableLiveData<cn.ixdelor.model.req.ClergyAuthReq> viewModelClergyAuth = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: after only a LiveData change the flags are 0x1, and 0x1 & 0x6 is 0, so the
            // listener getters are not called again and the existing listeners stay attached.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.idcardWatcher
                    viewModelIdcardWatcher = viewModel.getIdcardWatcher();
                    // read viewModel.phoneWatcher
                    viewModelPhoneWatcher = viewModel.getPhoneWatcher();
                    // read viewModel.nameWatcher
                    viewModelNameWatcher = viewModel.getNameWatcher();
                    // read viewModel.onAgreePrivacyPolicyChanged
                    viewModelOnAgreePrivacyPolicyChanged = viewModel.getOnAgreePrivacyPolicyChanged();
                }
            }
                // Read on every pass through 0x7, so the observation always follows the current
                // model's LiveData.
                if (viewModel != null) {
                    // read viewModel.clergyAuth
                    viewModelClergyAuth = viewModel.getClergyAuth();
                }
                // Observes this LiveData under local id 0, or drops the observation when it is
                // null.
                updateLiveDataRegistration(0, viewModelClergyAuth);


                if (viewModelClergyAuth != null) {
                    // read viewModel.clergyAuth.getValue()
                    viewModelClergyAuthValue = viewModelClergyAuth.getValue();
                }


                // If the LiveData or its value is null, all three strings stay null and the fields
                // are set to null text.
                if (viewModelClergyAuthValue != null) {
                    // read viewModel.clergyAuth.getValue().getIdcard()
                    viewModelClergyAuthIdcard = viewModelClergyAuthValue.getIdcard();
                    // read viewModel.clergyAuth.getValue().getPhone()
                    viewModelClergyAuthPhone = viewModelClergyAuthValue.getPhone();
                    // read viewModel.clergyAuth.getValue().getName()
                    viewModelClergyAuthName = viewModelClergyAuthValue.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText only replaces the text when it differs from what the
            // field already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelClergyAuthName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelClergyAuthIdcard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelClergyAuthPhone);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the model is null, the listener arguments passed here are null.
            com.galvolor.base.binding.TextBinding.bindingTextChangedListener(this.mboundView1, viewModelNameWatcher);
            com.galvolor.base.binding.TextBinding.bindingTextChangedListener(this.mboundView2, viewModelIdcardWatcher);
            com.galvolor.base.binding.TextBinding.bindingTextChangedListener(this.mboundView3, viewModelPhoneWatcher);
            // A null InverseBindingListener means the checked state is not written back; only the
            // model's change listener hears it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, viewModelOnAgreePrivacyPolicyChanged, (androidx.databinding.InverseBindingListener)null);
            // The view model itself serves as the click listener; a null model leaves tvCommit
            // with a null listener.
            this.tvCommit.setOnClickListener(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clergyAuth
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
