/*
 * Renders one saved-line row for a LineBiblePart. A CheckBox is visible only while the view
 * model's isEditStyle LiveData is true, and it is checked when the view model's selectedList
 * LiveData contains this part. Four TextViews show the location, book name, part content and
 * relative time. The two LiveData objects are observed in slots 0 and 1, and their changes set
 * flags 0x1 and 0x2 through onFieldChange; setViewModel sets 0x4 and invalidateAll sets 0x8.
 * executeBindings masks its flag snapshot so each group of views is recomputed only when one of
 * its inputs changed.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLineBindingImpl extends ItemLineBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout, the CheckBox and four TextViews, all found by binding
        // tags since no id map exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 isEditStyle, 1 selectedList, both shared by every row.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit and is part of every mask below (0xf, 0xd, 0xe,
                // 0xc), so all views are rewritten.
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
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.reading.line.LineListItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.reading.line.LineListItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also sits in every mask, so a new view model re-registers both LiveData slots
            // and rewrites all views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers must match the updateLiveDataRegistration calls in executeBindings:
                // 0 for isEditStyle, 1 for selectedList; any other slot reports no change.
                return onChangeViewModelIsEditStyle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<cn.ixdelor.model.LineBiblePart>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEditStyle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditStyle, int fieldId) {
        // Only fieldId 0 counts; marking 0x1 makes the next pass redo the check box visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<cn.ixdelor.model.LineBiblePart>> ViewModelSelectedList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 makes the next pass recompute the checked state without rereading the
                    // texts.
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so LiveData changes during the pass are
            // kept for a later pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditStyle = null;
        java.lang.Boolean viewModelIsEditStyleGetValue = null;
        boolean viewModelIsEditStyleSafeUnbox = false;
        int viewModelIsEditStyleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<cn.ixdelor.model.LineBiblePart>> viewModelSelectedList = null;
        java.util.ArrayList<cn.ixdelor.model.LineBiblePart> viewModelSelectedListGetValue = null;
        boolean viewModelSelectedListGetValueContainsViewModelBiblePart = false;
        cn.ixdelor.model.LineBiblePart viewModelBiblePart = null;
        java.lang.String viewModelBiblePartRollName = null;
        int viewModelBiblePartChapterIndex = 0;
        int viewModelBiblePartPartIndex = 0;
        java.lang.String viewModelBiblePartLocation = null;
        java.lang.String viewModelBiblePartBookName = null;
        java.lang.CharSequence viewModelBiblePartGetPartContentCharSequenceFalse = null;
        java.lang.String viewModelBiblePartGetRelativeTimeSpanString = null;
        cn.ixdelor.ui.reading.line.LineListItemBinding viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, meaning the edit style changed, a new view model was set, or
            // a full invalidate happened. A selectedList-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditStyle
                        viewModelIsEditStyle = viewModel.isEditStyle();
                    }
                    // Moves slot 0's observer to the current view model's isEditStyle LiveData;
                    // with no view model the slot watches nothing.
                    updateLiveDataRegistration(0, viewModelIsEditStyle);


                    // A missing LiveData or a null value unboxes to false through safeUnbox, so
                    // the check box is GONE rather than causing a NullPointerException.
                    if (viewModelIsEditStyle != null) {
                        // read viewModel.isEditStyle.getValue()
                        viewModelIsEditStyleGetValue = viewModelIsEditStyle.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditStyle.getValue())
                    viewModelIsEditStyleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditStyleGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsEditStyleSafeUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isEditStyle.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsEditStyleViewVISIBLEViewGONE = ((viewModelIsEditStyleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2 | 0x4 | 0x8; for example an edit-style-only change gives 0x1 & 0xe = 0
            // and leaves the checked state and texts alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    // biblePart is read in this block because both the checked state and the texts
                    // need it.
                    if (viewModel != null) {
                        // read viewModel.selectedList
                        viewModelSelectedList = viewModel.getSelectedList();
                        // read viewModel.biblePart
                        viewModelBiblePart = viewModel.getBiblePart();
                    }
                    // Keeps slot 1 on the current view model's selectedList so new values set on
                    // it reach onFieldChange.
                    updateLiveDataRegistration(1, viewModelSelectedList);


                    if (viewModelSelectedList != null) {
                        // read viewModel.selectedList.getValue()
                        viewModelSelectedListGetValue = viewModelSelectedList.getValue();
                    }


                    // ArrayList.contains compares with equals; a null list leaves the box
                    // unchecked.
                    if (viewModelSelectedListGetValue != null) {
                        // read viewModel.selectedList.getValue().contains(viewModel.biblePart)
                        viewModelSelectedListGetValueContainsViewModelBiblePart = viewModelSelectedListGetValue.contains(viewModelBiblePart);
                    }
                // 0xc is 0x4 | 0x8, so only a new view model or full invalidate rereads the texts.
                // The location adds one to the zero-based indices; for example rollName "Gen",
                // chapterIndex 0 and partIndex 9 give "Gen 1:10".
                if ((dirtyFlags & 0xcL) != 0) {

                        // With a null biblePart the strings stay null and both indices stay 0.
                        if (viewModelBiblePart != null) {
                            // read viewModel.biblePart.rollName
                            viewModelBiblePartRollName = viewModelBiblePart.getRollName();
                            // read viewModel.biblePart.chapterIndex
                            viewModelBiblePartChapterIndex = viewModelBiblePart.getChapterIndex();
                            // read viewModel.biblePart.partIndex
                            viewModelBiblePartPartIndex = viewModelBiblePart.getPartIndex();
                            // read viewModel.biblePart.bookName
                            viewModelBiblePartBookName = viewModelBiblePart.getBookName();
                            // read viewModel.biblePart.getPartContentCharSequence(false)
                            viewModelBiblePartGetPartContentCharSequenceFalse = viewModelBiblePart.getPartContentCharSequence(false);
                            // read viewModel.biblePart.getRelativeTimeSpanString()
                            viewModelBiblePartGetRelativeTimeSpanString = viewModelBiblePart.getRelativeTimeSpanString();
                        }


                        // read viewModel.biblePart.rollName + " " + (viewModel.biblePart.chapterIndex + 1) + ":" + (viewModel.biblePart.partIndex + 1)
                        viewModelBiblePartLocation = ((((viewModelBiblePartRollName) + (" ")) + ((viewModelBiblePartChapterIndex) + (1))) + (":")) + ((viewModelBiblePartPartIndex) + (1));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The check box shows only while lines are being picked.
            this.mboundView1.setVisibility(viewModelIsEditStyleViewVISIBLEViewGONE);
        }
        // Runs for 0x2, 0x4 or 0x8, so a new selectedList value updates the check mark without
        // touching the texts.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelSelectedListGetValueContainsViewModelBiblePart);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBiblePartLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBiblePartBookName);
            // The content comes from getPartContentCharSequence(false) and is set as a
            // CharSequence, so any spans it carries reach the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBiblePartGetPartContentCharSequenceFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBiblePartGetRelativeTimeSpanString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEditStyle
        flag 1 (0x2L): viewModel.selectedList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isEditStyle.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isEditStyle.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
