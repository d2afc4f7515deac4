/*
 * Connects a GuideVM to a screen that switches between a content layout and a ViewPager2. Two
 * LiveData are observed. The value of adapter is installed on the pager, and the Boolean in
 * isSelected decides which of the two views shows. Both choice TextViews use the view model as
 * their click listener. Each source has its own bit in mDirtyFlags, so executeBindings reads and
 * pushes only the parts whose inputs changed, while a new model or a full invalidate refreshes all
 * of them.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.guide.GuideVM;

public class ActivityGuideBindingImpl extends ActivityGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 hold views reached only by id; slots 0 to 4 are the root, llContent, the
        // two choice texts and the pager.
        sViewsWithIds.put(R.id.img_top_bg, 5);
        sViewsWithIds.put(R.id.tv_tips1, 6);
        sViewsWithIds.put(R.id.tv_tips2, 7);
        sViewsWithIds.put(R.id.tv_tips3, 8);
        sViewsWithIds.put(R.id.tv_tips4, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout llContent;

    public ActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 10-slot array, one slot per view that mapBindings records in this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: adapter under id 0 and isSelected under id 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[1];
        this.llContent.setTag(null);
        // These views are bound to listeners, visibility or the adapter, so their marking tags are
        // cleared once captured.
        this.tvChristian.setTag(null);
        this.tvNoChristian.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit; it lies inside every mask in executeBindings (0xf,
                // 0xd, 0xe, 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, because mDirtyFlags starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id returns false.
        if (1 == variableId) {
            setViewModel((GuideVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GuideVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is the model bit, and like the invalidate bit it lies inside every mask, so a
            // new model refreshes the adapter, the visibility and the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls: 0 for adapter, 1 for isSelected.
        // Any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter((androidx.lifecycle.MutableLiveData<com.galvolor.base.adapter.BaseFragmentStateAdapter<com.galvolor.base.adapter.FragmentState>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.lifecycle.MutableLiveData<com.galvolor.base.adapter.BaseFragmentStateAdapter<com.galvolor.base.adapter.FragmentState>> ViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Adapter changes set 0x1, which only the 0xd and 0xf masks include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // isSelected changes set 0x2, which only the 0xe and 0xf masks include.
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
            // Snapshot and clear under the lock, so changes that arrive during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsSelectedViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelected = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedValueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedValue = false;
        androidx.lifecycle.MutableLiveData<com.galvolor.base.adapter.BaseFragmentStateAdapter<com.galvolor.base.adapter.FragmentState>> viewModelAdapter = null;
        java.lang.Boolean viewModelIsSelectedValue = null;
        com.galvolor.base.adapter.BaseFragmentStateAdapter<com.galvolor.base.adapter.FragmentState> viewModelAdapterValue = null;
        cn.ixdelor.ui.guide.GuideVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is adapter, model and invalidate. Example: flags of 0x2 give 0x2 & 0xd = 0, so a
            // selection change does not re-read or reinstall the adapter.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    // Moves observation to the current model's adapter LiveData, or removes it
                    // when the LiveData is null.
                    updateLiveDataRegistration(0, viewModelAdapter);


                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.getValue()
                        viewModelAdapterValue = viewModelAdapter.getValue();
                    }
            }
            // 0xe is isSelected, model and invalidate, so an adapter change alone leaves the
            // visibility untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected();
                    }
                    updateLiveDataRegistration(1, viewModelIsSelected);


                    // If the LiveData or its value is null, viewModelIsSelectedValue stays null,
                    // and safeUnbox below turns that into false.
                    if (viewModelIsSelected != null) {
                        // read viewModel.isSelected.getValue()
                        viewModelIsSelectedValue = viewModelIsSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedValue);
                // Records in the local copy which branch each visibility conditional took: 0x20
                // and 0x80 for true, 0x10 and 0x40 for false.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelIsSelectedViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: with true, llContent becomes INVISIBLE but keeps its space, and the pager
            // is VISIBLE. With false or null, the content is VISIBLE and the pager is GONE.
            this.llContent.setVisibility(viewModelIsSelectedViewINVISIBLEViewVISIBLE);
            this.viewPager.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedValueViewVISIBLEViewGONE);
        }
        // 0xc is model and invalidate: the listeners change only when the model does, and a null
        // model clears them.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvChristian.setOnClickListener(viewModel);
            this.tvNoChristian.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Installs the adapter's current value on the pager, which may be null when the model
            // or LiveData is missing.
            com.galvolor.base.binding.WidgetBinding.bindingViewPager2Adapter(this.viewPager, viewModelAdapterValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): viewModel.isSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected.getValue()) ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected.getValue()) ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
