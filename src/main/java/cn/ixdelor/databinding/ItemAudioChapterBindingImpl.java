/*
 * Binds one audio chapter row: a ConstraintLayout root and a TextView that shows the item's
 * chapter number. The number is orange when it equals the view model's selected chapter and black
 * otherwise. setViewModel and setVariable mark bit 0x2 and request a rebind. Changes to the
 * observed selectedChapterNum LiveData arrive through onFieldChange and mark bit 0x1, and
 * invalidateAll marks 0x4. executeBindings takes and clears those bits under the object lock, then
 * resets the text on 0x2 or 0x4 and the color on any of the three.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;

public class ItemAudioChapterBindingImpl extends ItemAudioChapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-mapped views, so mapBindings finds both views only by
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the chapter number and carries the selected or unselected color.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * The 2 is the number of tagged views, indexed 0 for the root and 1 for the text in the
     * bindings array.
     */
    public ItemAudioChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAudioChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which executeBindings later fills with selectedChapterNum.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once each view is captured, and setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initializers have already filled mDirtyFlags with ones, and invalidateAll narrows
        // it to 0x4, which still passes both masks in executeBindings for the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because a full refresh covers any bits already
                // pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same property id that setViewModel notifies; any other id returns false and
        // leaves the binding unchanged.
        if (1 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under id 1.
            setViewModel((cn.ixdelor.ui.category.bible.chapter.BibleAudioChapterItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.category.bible.chapter.BibleAudioChapterItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the item and selectedChapterNum, re-register the
            // LiveData and reset the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the selectedChapterNum LiveData registered in
                // executeBindings, which is what the unchecked cast relies on.
                return onChangeViewModelSelectedChapterNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedChapterNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedChapterNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 only recolors the text, since the number itself comes from the
                        // item and not from this LiveData.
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
            // Copying and zeroing under the lock keeps bits set during this pass for the next one
            // instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.ixdelor.ui.category.bible.chapter.BibleAudioChapterItemBinding viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedChapterNumGetValue = 0;
        java.lang.Integer viewModelSelectedChapterNumGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedChapterNum = false;
        int viewModelSelectedChapterNumGetValueViewModelItemBibleAudioChapterItemBinderNumber = 0;
        cn.ixdelor.model.resp.BibleChapterAudioResp viewModelItem = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedChapterNum = null;
        java.lang.String viewModelItemBibleAudioChapterItemBinderNumberString = null;

        // 0x7 covers bits 0x1, 0x2 and 0x4, so every pass with pending work enters here.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedChapterNum
                    viewModelSelectedChapterNum = viewModel.getSelectedChapterNum();
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }
                // Moves slot 0 onto the current LiveData, or stops observing when it is null.
                // LiveData updates reach onFieldChange only while a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, viewModelSelectedChapterNum);


                if (viewModelItem != null) {
                    // read viewModel.item.number
                    viewModelSelectedChapterNumGetValueViewModelItemBibleAudioChapterItemBinderNumber = viewModelItem.getNumber();
                }
                // read viewModel.selectedChapterNum.getValue()
                viewModelSelectedChapterNumGetValue = viewModelSelectedChapterNum != null ? viewModelSelectedChapterNum.getValue() : null;

                // The text string is built only for 0x2 or 0x4, so a LiveData-only change keeps
                // the shown number as it was.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read String.valueOf(viewModel.item.number)
                    viewModelItemBibleAudioChapterItemBinderNumberString = java.lang.String.valueOf(viewModelSelectedChapterNumGetValueViewModelItemBibleAudioChapterItemBinderNumber);
                }

                // read viewModel.item.number == safeUnbox(viewModel.selectedChapterNum.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedChapterNum = viewModelSelectedChapterNumGetValueViewModelItemBibleAudioChapterItemBinderNumber == androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedChapterNumGetValue);

            // safeUnbox turns a null selection into 0, so with no selection only an item numbered
            // 0 matches. For example, item 3 with selection 3 gives true and orange, while
            // selection null gives 0 and black. The 0x10 and 0x8 bits stay in the local copy and
            // nothing later reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedChapterNum) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the selected chapter is highlighted in orange, the others are black
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedChapterNumGetValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedChapterNum) ? (getColorFromResource(mboundView1, R.color.orange_ffef4e4e)) : (getColorFromResource(mboundView1, R.color.black_000000)));
        }
        // Without 0x2 or 0x4 the local string is still null, which is why setText is guarded by
        // the same mask.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelItemBibleAudioChapterItemBinderNumberString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The wider mask means a change of the selected chapter alone repaints this row.
            this.mboundView1.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedChapterNumGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
