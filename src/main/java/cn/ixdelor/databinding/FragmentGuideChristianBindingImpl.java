/*
 * Connects the guide layout to a GuideChristianVM. Two date strings and a checkbox state come from
 * three MutableLiveData values, and clicks on four views go to the view model. A change in
 * observed slot 0, 1 or 2 sets bit 0x1, 0x2 or 0x4. setViewModel sets 0x8 and invalidateAll sets
 * 0x10. executeBindings takes and clears the bits under the lock, rereads only the values whose
 * own bit or a parent bit is set, re-registers those slots' observers, and writes each view only
 * when its mask matches. A single LiveData change therefore touches only the view that shows it.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;

public class FragmentGuideChristianBindingImpl extends FragmentGuideChristianBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.space has no binding expression. This entry puts it in slot 7 of the bindings array
        // so it still reaches the superclass as a field.
        sViewsWithIds.put(R.id.space, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGuideChristianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are filled: 0 is the root, 1 to 6 are the views with expressions, and 7 is
        // the space view found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGuideChristianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 believeDate, 1 baptismDate, 2 notBaptismChecked.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.checkbox.setTag(null);
        this.layoutBaptism.setTag(null);
        this.layoutBelieveGod.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBaptismTime.setTag(null);
        this.tvBelieveTime.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // The initial invalidate guarantees a first full pass, which reads every LiveData and
        // registers the observers for all three slots.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. Every mask checked in executeBindings (0x19, 0x1a, 0x1c, 0x18)
                // includes it, so a full invalidate refreshes every view and listener.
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
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.guide.GuideChristianVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.guide.GuideChristianVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all four view masks, because a new view model means new LiveData
            // objects behind every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration. Returning true tells the base class that a rebind is needed,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBelieveDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBaptismDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNotBaptismChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBelieveDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBelieveDate, int fieldId) {
        // Only fieldId 0, the whole-value change reported for a LiveData, marks bit 0x1 dirty. Any
        // other field id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaptismDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBaptismDate, int fieldId) {
        // Same rule as believeDate, but the bit is 0x2, which only the 0x1a mask (tvBaptismTime)
        // contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotBaptismChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNotBaptismChecked, int fieldId) {
        // Bit 0x4 is contained only in the 0x1c mask, so a checkbox state change rewrites the
        // checkbox and nothing else.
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
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and triggers a later pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBelieveDate = null;
        java.lang.String viewModelBelieveDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBaptismDate = null;
        java.lang.String viewModelBaptismDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNotBaptismChecked = null;
        java.lang.Boolean viewModelNotBaptismCheckedGetValue = null;
        boolean viewModelNotBaptismCheckedSafeUnbox = false;
        cn.ixdelor.ui.guide.GuideChristianVM viewModel = mViewModel;

        // 0x1f is the union of all five bits. When nothing is dirty, every read is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the believeDate change (0x1), a new view model (0x8) and a full
            // invalidate (0x10). For example, a baptismDate change alone sets 0x2, and 0x2 & 0x19
            // is 0, so believeDate is neither reread nor reset.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.believeDate
                        viewModelBelieveDate = viewModel.getBelieveDate();
                    }
                    // Registration runs even when the LiveData is null. A new view model's
                    // LiveData replaces the old observer in slot 0, and null drops the old
                    // observer.
                    updateLiveDataRegistration(0, viewModelBelieveDate);


                    if (viewModelBelieveDate != null) {
                        // read viewModel.believeDate.getValue()
                        viewModelBelieveDateGetValue = viewModelBelieveDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.baptismDate
                        viewModelBaptismDate = viewModel.getBaptismDate();
                    }
                    // Slot 1 is swapped the same way. Without this call, baptismDate changes from
                    // a replaced view model would keep reaching this binding.
                    updateLiveDataRegistration(1, viewModelBaptismDate);


                    if (viewModelBaptismDate != null) {
                        // read viewModel.baptismDate.getValue()
                        viewModelBaptismDateGetValue = viewModelBaptismDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notBaptismChecked
                        viewModelNotBaptismChecked = viewModel.getNotBaptismChecked();
                    }
                    updateLiveDataRegistration(2, viewModelNotBaptismChecked);


                    // When the LiveData or its value is null, safeUnbox turns the missing Boolean
                    // into false, so the checkbox is shown unchecked.
                    if (viewModelNotBaptismChecked != null) {
                        // read viewModel.notBaptismChecked.getValue()
                        viewModelNotBaptismCheckedGetValue = viewModelNotBaptismChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notBaptismChecked.getValue())
                    viewModelNotBaptismCheckedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotBaptismCheckedGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The view model takes the clicks and tells the views apart by id.
            this.checkbox.setOnClickListener(viewModel);
            // The listeners depend only on the view model reference (mask 0x18), so LiveData
            // changes never reassign them.
            this.layoutBaptism.setOnClickListener(viewModel);
            this.layoutBelieveGod.setOnClickListener(viewModel);
            this.tvNext.setOnClickListener(viewModel);
        }
        // The checkbox uses mask 0x1c: its own LiveData bit 0x4 plus the view model and invalidate
        // bits.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelNotBaptismCheckedSafeUnbox);
        }
        // tvBaptismTime is written only under 0x1a, the same mask under which its value was read,
        // so it never receives a stale null from a skipped read.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBaptismTime, viewModelBaptismDateGetValue);
        }
        // tvBelieveTime follows the 0x19 mask, mirroring the read block for believeDate.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBelieveTime, viewModelBelieveDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.believeDate
        flag 1 (0x2L): viewModel.baptismDate
        flag 2 (0x4L): viewModel.notBaptismChecked
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
