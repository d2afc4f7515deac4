/*
 * Connects the main screen's views to a MainVM. The model is the click listener of the five tab
 * items. Its currClsName LiveData marks which tab item is selected, its showChurchHom LiveData
 * shows or hides the home tab and two unnamed views together, and its adapter LiveData supplies
 * the ViewPager2 adapter. Changes to the model or to any observed LiveData only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes those bits under the lock, re-reads only
 * the affected LiveData and applies only the view updates whose mask matches.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolor.base.widget.ImageTextView;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // llBottom has an id but no binding expression. It is therefore found by id and put into
        // slot 9 of the bindings array rather than located by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ixdelor.R.id.llBottom, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView5;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: 0 to 8 for tagged views and 9 for llBottom, found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable local fields: showChurchHom, currClsName and adapter. Slot order
        // differs from field order; for example, itvHome is slot 8 and viewPager is slot 1.
        super(bindingComponent, root, 3
            , (ImageTextView) bindings[6]
            , (ImageTextView) bindings[8]
            , (ImageTextView) bindings[7]
            , (ImageTextView) bindings[3]
            , (ImageTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.itvChurch.setTag(null);
        this.itvHome.setTag(null);
        this.itvMine.setTag(null);
        this.itvReadBible.setTag(null);
        this.itvVoice.setTag(null);
        // Slots 0, 2 and 5 have no public field. Slots 2 and 5 are kept because executeBindings
        // sets their visibility.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone suffices because every mask checked in executeBindings contains it,
                // so the first pass applies everything.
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
        // Id 1 is the only variable this layout knows, and other ids return false. An object for
        // id 1 that is not a MainVM throws ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.main.MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.main.MainVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read all three LiveData fields from the new model,
            // move their observers and reset the click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 match the updateLiveDataRegistration calls in executeBindings. Returning
        // true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowChurchHom((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrClsName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAdapter((androidx.lifecycle.MutableLiveData<com.galvolor.base.adapter.BaseFragmentStateAdapter<com.galvolor.base.adapter.FragmentState>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowChurchHom(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowChurchHom, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrClsName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrClsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.lifecycle.MutableLiveData<com.galvolor.base.adapter.BaseFragmentStateAdapter<com.galvolor.base.adapter.FragmentState>> ViewModelAdapter, int fieldId) {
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
            // The flags are snapshotted and cleared under the lock. A change arriving mid-pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelCurrClsNameIsTAB_READ_BIBLE = false;
        boolean viewModelCurrClsNameIsTAB_MINE = false;
        boolean viewModelCurrClsNameIsTAB_VOICE = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowChurchHom = null;
        boolean viewModelShowChurchHomValue = false;
        int viewModelShowChurchHomViewVISIBLEViewGONE = 0;
        com.galvolor.base.adapter.BaseFragmentStateAdapter<com.galvolor.base.adapter.FragmentState> viewModelAdapterGetValue = null;
        boolean viewModelCurrClsNameIsTAB_CHURCH = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrClsName = null;
        androidx.lifecycle.MutableLiveData<com.galvolor.base.adapter.BaseFragmentStateAdapter<com.galvolor.base.adapter.FragmentState>> viewModelAdapter = null;
        boolean viewModelCurrClsNameIsTAB_HOME = false;
        java.lang.Boolean viewModelShowChurchHomGetValue = null;
        java.lang.String viewModelCurrClsNameGetValue = null;
        // A local copy keeps the whole pass on one model, even if setViewModel runs meanwhile.
        cn.ixdelor.ui.main.MainVM viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is showChurchHom (0x1), viewModel (0x8) and invalidateAll (0x10) combined. For
            // example, a showChurchHom change gives dirtyFlags 0x1, and 0x1 & 0x19 is non-zero.
            // The tab and adapter blocks (masks 0x1a and 0x1c) are skipped in that case.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showChurchHom
                        viewModelShowChurchHom = viewModel.getShowChurchHom();
                    }
                    // This moves observer id 0 to the current LiveData, or drops it when there is
                    // no model.
                    updateLiveDataRegistration(0, viewModelShowChurchHom);


                    // safeUnbox below maps a null value to false, which gives GONE for all three
                    // views.
                    if (viewModelShowChurchHom != null) {
                        // read ViewModel.showChurchHom.getValue()
                        viewModelShowChurchHomGetValue = viewModelShowChurchHom.getValue();
                    }


                    // read ViewModel.showChurchHom.getValue()
                    viewModelShowChurchHomValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowChurchHomGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowChurchHomValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.showChurchHom.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowChurchHomViewVISIBLEViewGONE = ((viewModelShowChurchHomValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is currClsName (0x2), viewModel (0x8) and invalidateAll (0x10) combined.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.currClsName
                        viewModelCurrClsName = viewModel.getCurrClsName();
                    }
                    updateLiveDataRegistration(1, viewModelCurrClsName);


                    // Each of the five flags below is true when the value is == to the matching
                    // MainVM tab constant. With no model, no LiveData or a null value, all five
                    // stay false.
                    if (viewModelCurrClsName != null) {
                        // read ViewModel.currClsName.getValue()
                        viewModelCurrClsNameGetValue = viewModelCurrClsName.getValue();
                    }


                    // read ViewModel.currClsName.getValue() == MainVM.TAB_READ_BIBLE
                    viewModelCurrClsNameIsTAB_READ_BIBLE = (cn.ixdelor.ui.main.MainVM.TAB_READ_BIBLE == viewModelCurrClsNameGetValue);
                    // read ViewModel.currClsName.getValue() == MainVM.TAB_MINE
                    viewModelCurrClsNameIsTAB_MINE = (cn.ixdelor.ui.main.MainVM.TAB_MINE == viewModelCurrClsNameGetValue);
                    // read ViewModel.currClsName.getValue() == MainVM.TAB_VOICE
                    viewModelCurrClsNameIsTAB_VOICE = (cn.ixdelor.ui.main.MainVM.TAB_VOICE == viewModelCurrClsNameGetValue);
                    // read ViewModel.currClsName.getValue() == MainVM.TAB_CHURCH
                    viewModelCurrClsNameIsTAB_CHURCH = (cn.ixdelor.ui.main.MainVM.TAB_CHURCH == viewModelCurrClsNameGetValue);
                    // read ViewModel.currClsName.getValue() == MainVM.TAB_HOME
                    viewModelCurrClsNameIsTAB_HOME = (cn.ixdelor.ui.main.MainVM.TAB_HOME == viewModelCurrClsNameGetValue);
            }
            // 0x1c is adapter (0x4), viewModel (0x8) and invalidateAll (0x10) combined. The
            // adapter can stay null and is passed on as is.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    updateLiveDataRegistration(2, viewModelAdapter);


                    if (viewModelAdapter != null) {
                        // read ViewModel.adapter.getValue()
                        viewModelAdapterGetValue = viewModelAdapter.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // These run only under mask 0x18, a model change or a full refresh. MainVM itself is
            // the View.OnClickListener, and a null model clears the listeners.
            this.itvChurch.setOnClickListener(viewModel);
            this.itvHome.setOnClickListener(viewModel);
            this.itvMine.setOnClickListener(viewModel);
            this.itvReadBible.setOnClickListener(viewModel);
            this.itvVoice.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each tab item gets its own flag from the comparisons above.
            com.galvolor.base.binding.ImageTextBinding.bindingImageText(this.itvChurch, viewModelCurrClsNameIsTAB_CHURCH);
            com.galvolor.base.binding.ImageTextBinding.bindingImageText(this.itvHome, viewModelCurrClsNameIsTAB_HOME);
            com.galvolor.base.binding.ImageTextBinding.bindingImageText(this.itvMine, viewModelCurrClsNameIsTAB_MINE);
            com.galvolor.base.binding.ImageTextBinding.bindingImageText(this.itvReadBible, viewModelCurrClsNameIsTAB_READ_BIBLE);
            com.galvolor.base.binding.ImageTextBinding.bindingImageText(this.itvVoice, viewModelCurrClsNameIsTAB_VOICE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The home tab and views 2 and 5 share one visibility value. False or null gives GONE
            // rather than INVISIBLE, so these views take no space.
            this.itvHome.setVisibility(viewModelShowChurchHomViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelShowChurchHomViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelShowChurchHomViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The pager's adapter is rebound only when the adapter, model or full-refresh bit is
            // set, so a plain tab change leaves it untouched.
            com.galvolor.base.binding.WidgetBinding.bindingViewPager2Adapter(this.viewPager, viewModelAdapterGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showChurchHom
        flag 1 (0x2L): viewModel.currClsName
        flag 2 (0x4L): viewModel.adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showChurchHom.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showChurchHom.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
