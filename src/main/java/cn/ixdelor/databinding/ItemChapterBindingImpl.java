/*
 * Concrete binding that renders one chapter entry in a single TextView, with the chapter name as
 * text and a colour that depends on whether this chapter is the selected one. Besides the view
 * model it observes the view model's selectedChapterIndex LiveData, so a selection change marks
 * only the colour dirty and rebinds without the view model being set again. All triggers set bits
 * in mDirtyFlags under the object's lock and request a rebind. executeBindings takes the bits,
 * recomputes only what they touch and writes to the view.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;

public class ItemChapterBindingImpl extends ItemChapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the selectedChapterIndex LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.reading.chapter.ChapterItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.ixdelor.ui.reading.chapter.ChapterItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view model bit; the LiveData registration is refreshed from the new
            // model during the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so its object is the selectedChapterIndex
                // LiveData.
                return onChangeViewModelSelectedChapterIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedChapterIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedChapterIndex, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true, telling the caller a rebind is needed;
        // other ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChapterChapterName = null;
        cn.ixdelor.ui.reading.chapter.ChapterItemBinding viewModel = mViewModel;
        java.lang.Integer viewModelSelectedChapterIndexGetValue = null;
        int viewModelChapterChapterIndex = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedChapterIndex = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedChapterIndexGetValueViewModelChapterChapterIndex = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedChapterIndexGetValue = 0;
        int SelectedViewModelSelectedChapterIndexGetValueViewModelChapterChapterIndexColorFfEF4E4EColor_5c5c5c = 0;
        cn.ixdelor.model.SimpleBibleChapter viewModelChapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedChapterIndex
                    viewModelSelectedChapterIndex = viewModel.getSelectedChapterIndex();
                    // read viewModel.chapter
                    viewModelChapter = viewModel.getChapter();
                }


                // Runs on every pass through this branch so the observer follows the current view
                // model's LiveData; a null model gives null here, which drops any earlier
                // registration.
                updateLiveDataRegistration(0, viewModelSelectedChapterIndex);


                if (viewModelSelectedChapterIndex != null) {
                    // read viewModel.selectedChapterIndex.getValue()
                    viewModelSelectedChapterIndexGetValue = viewModelSelectedChapterIndex.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedChapterIndex.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedChapterIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedChapterIndexGetValue);

                if (viewModelChapter != null) {
                    // read viewModel.chapter.chapterIndex
                    viewModelChapterChapterIndex = viewModelChapter.getChapterIndex();
                }
                // read viewModel.selectedChapterIndex.getValue() == viewModel.chapter.chapterIndex
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedChapterIndexGetValueViewModelChapterChapterIndex = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedChapterIndexGetValue) == (viewModelChapterChapterIndex);
            if((dirtyFlags & 0x7L) != 0) {
                // Example: selected value 3 and chapterIndex 3 give true, so the text is coloured
                // with R.color.orange_ffef4e4e; selected 2 against index 3 gives
                // R.color.gray_5c5c5c, both resolved through getColorFromResource on the text
                // view.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedChapterIndexGetValueViewModelChapterChapterIndex) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.selectedChapterIndex.getValue() == viewModel.chapter.chapterIndex ? @color/orange_ffef4e4e : @color/gray_5c5c5c
                SelectedViewModelSelectedChapterIndexGetValueViewModelChapterChapterIndexColorFfEF4E4EColor_5c5c5c = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedChapterIndexGetValueViewModelChapterChapterIndex) ? (getColorFromResource(mboundView0, R.color.orange_ffef4e4e)) : (getColorFromResource(mboundView0, R.color.gray_5c5c5c)));
        }
        // Mask 0x6 leaves out the LiveData bit: a selection change (bit 0x1 only) skips this read,
        // leaving the name untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModelChapter != null) {
                // read viewModel.chapter.chapterName
                viewModelChapterChapterName = viewModelChapter.getChapterName();
            }
        }

        // The colour is written whenever any bit is set, so a selection change alone repaints it.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setTextColor(SelectedViewModelSelectedChapterIndexGetValueViewModelChapterChapterIndexColorFfEF4E4EColor_5c5c5c);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for a new view model or a full refresh; a null chapter sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelChapterChapterName);
        }
    }
}
