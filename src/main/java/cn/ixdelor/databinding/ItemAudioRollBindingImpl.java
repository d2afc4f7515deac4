/*
 * Binds one audio roll row: two TextViews that show the item's bold title and title. Both are
 * orange when the item's number equals the view model's selected roll number and black otherwise.
 * setViewModel and setVariable mark bit 0x2, changes to the observed selectedRollNum LiveData
 * arrive through onFieldChange as bit 0x1, and invalidateAll sets 0x4. executeBindings takes and
 * clears the bits under the lock and rereads the view model. It recolors both texts on any bit and
 * resets the titles only on 0x2 or 0x4.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;

public class ItemAudioRollBindingImpl extends ItemAudioRollBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-mapped views, so the three views are found by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 receives the bold title and mboundView2 the title, and both take the same
     * selected-state color.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAudioRollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of tagged views, indexed 0 to 2 in the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAudioRollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, used for selectedRollNum.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared after its view is captured, and setRootTag then ties this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first full pass through bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because a full refresh covers any bits already pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero bits, including the all-ones start value, mean a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 matches the id notified in setViewModel; other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.category.bible.roll.BibleAudioRollItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.category.bible.roll.BibleAudioRollItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the item and the LiveData and reset both titles.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding that property 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the selectedRollNum LiveData registered in
                // executeBindings, which the cast relies on.
                return onChangeViewModelSelectedRollNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedRollNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedRollNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 only repaints the colors, because the titles come from the item
                        // and not from this LiveData.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemBibleRollAudioRespBoldTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedRollNum = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRollNum = false;
        int colorOrangeFfef4e4eViewModelItemBibleRollAudioRespNumberViewModelSelectedRollNumGetValueAndroidColorBlack000000 = 0;
        int viewModelItemBibleRollAudioRespNumber = 0;
        cn.ixdelor.ui.category.bible.roll.BibleAudioRollItemBinding viewModel = mViewModel;
        java.lang.String viewModelItemBibleRollAudioRespTitle = null;
        cn.ixdelor.model.resp.BibleRollAudioResp viewModelItem = null;
        int viewModelSelectedRollNumGetValue = 0;
        int andridxDatabindingViewDataBindingSafeUnboxViewModelSelectedRollNumAndroidColorOrange1 = 0;

        // Any of bits 0x1, 0x2 or 0x4 leads here.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedRollNum
                    viewModelSelectedRollNum = viewModel.getSelectedRollNum();
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }
                // Switches slot 0 to the current LiveData, or drops observation when it is null.
                // Updates arrive only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelSelectedRollNum);


                if (viewModelItem != null) {
                    // read cn.ixdelor.model.resp.BibleRollAudioResp::number
                    viewModelItemBibleRollAudioRespNumber = viewModelItem.getNumber();
                }
                // read viewModel.selectedRollNum.getValue()
                viewModelSelectedRollNumGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedRollNum != null ? viewModelSelectedRollNum.getValue() : null);


                // read (cn.ixdelor.model.resp.BibleRollAudioResp::number) == (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedRollNum.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRollNum = (viewModelItemBibleRollAudioRespNumber) == (viewModelSelectedRollNumGetValue);
            // The comparison unboxes a null selection to 0, so with nothing selected only an item
            // numbered 0 turns orange. For example, number 5 against selection 5 is true and
            // orange, and against 2 it is false and black. The extra bits set here stay in the
            // local copy and are not read afterward.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRollNum) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read (cn.ixdelor.model.resp.BibleRollAudioResp::number) == (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedRollNum.getValue())) ? @android:color/orange_ffef4e4e : @android:color/black_000000
                colorOrangeFfef4e4eViewModelItemBibleRollAudioRespNumberViewModelSelectedRollNumGetValueAndroidColorBlack000000 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRollNum) ? (getColorFromResource(mboundView1, R.color.orange_ffef4e4e)) : (getColorFromResource(mboundView1, R.color.black_000000)));
                // read (cn.ixdelor.model.resp.BibleRollAudioResp::number) == (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedRollNum.getValue())) ? @android:color/orange_ffef4e4e : @android:color/black_000000
                andridxDatabindingViewDataBindingSafeUnboxViewModelSelectedRollNumAndroidColorOrange1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRollNum) ? (getColorFromResource(mboundView2, R.color.orange_ffef4e4e)) : (getColorFromResource(mboundView2, R.color.black_000000)));
                // Titles are read only for 0x2 or 0x4 and only when an item exists; otherwise both
                // stay null.
                if ((dirtyFlags & 0x6L) != 0 && viewModelItem != null) {
                    // read viewModel.item.boldTitle
                    viewModelItemBibleRollAudioRespBoldTitle = viewModelItem.getBoldTitle();
                    // read viewModel.item.title
                    viewModelItemBibleRollAudioRespTitle = viewModelItem.getTitle();
                }
        }
        // With a null item both texts are set from null, and TextViewBindingAdapter skips the call
        // when the text has not changed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelItemBibleRollAudioRespBoldTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemBibleRollAudioRespTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each color was resolved against its own view but from the same test, so the two
            // texts always share a color.
            this.mboundView1.setTextColor(colorOrangeFfef4e4eViewModelItemBibleRollAudioRespNumberViewModelSelectedRollNumGetValueAndroidColorBlack000000);
            this.mboundView2.setTextColor(andridxDatabindingViewDataBindingSafeUnboxViewModelSelectedRollNumAndroidColorOrange1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
