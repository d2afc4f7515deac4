/*
 * Shows one commentary passage in a LinearLayout with two TextViews, both filled from the view
 * model's biblePart. The first gets the passage's part index plus one as text, and the second gets
 * its content as a CharSequence. Nothing is observed, so only setViewModel and invalidateAll mark
 * the bindings dirty. executeBindings then rewrites both texts together.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.ui.reading.commentary.ReadingCommentaryFragmentItemBinding;

public class ItemReadingCommentartyBindingImpl extends ItemReadingCommentartyBinding  {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemReadingCommentartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped, read back as bindings[0] to bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReadingCommentartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because no LiveData or observable is watched here. Accordingly,
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only two flags exist here: 0x1 for a new view model and 0x2 for full
                // invalidation.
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
        // Id 1 is the viewModel. Other ids return false, and an object of the wrong type makes the
        // cast throw.
        if (1 == variableId) {
            setViewModel((ReadingCommentaryFragmentItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReadingCommentaryFragmentItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Snapshots and clears the flags under the lock, so a setViewModel call during this
            // pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBiblePartPartIndex = 0;
        java.lang.CharSequence viewModelBiblePartPartContentCharSequence = null;
        java.lang.String viewModelBiblePartPartIndexInt1 = null;
        cn.ixdelor.db.entity.BiblePart viewModelBiblePart = null;
        ReadingCommentaryFragmentItemBinding viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.biblePart
                    viewModelBiblePart = viewModel.getBiblePart();
                }


                // With a null view model or a null biblePart, partIndex stays 0 and the content
                // stays null, so the first TextView still shows "1".
                if (viewModelBiblePart != null) {
                    // read viewModel.biblePart.getPartContentCharSequence()
                    viewModelBiblePartPartContentCharSequence = viewModelBiblePart.getPartContentCharSequence();
                    // read viewModel.biblePart.partIndex
                    viewModelBiblePartPartIndex = viewModelBiblePart.getPartIndex();
                }
                // read viewModel.biblePart.partIndex + 1
                viewModelBiblePartPartIndexInt1 = java.lang.String.valueOf(viewModelBiblePartPartIndex + 1);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The index is shown one-based: partIndex 0 displays "1" and partIndex 4 displays "5".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBiblePartPartIndexInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBiblePartPartContentCharSequence);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
