/*
 * Fills a search result row from a SectionSearchItemBinding. The first TextView shows the result
 * item's title, and the second shows the item's content with the search keyword highlighted as a
 * SpannableString. The item and keyword are plain reads, so the row refreshes only when
 * setViewModel sets bit 0x1 or invalidateAll sets bit 0x2. executeBindings then clears those bits
 * and rebinds both views.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSectionSearchBindingImpl extends ItemSectionSearchBinding {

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
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSectionSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three bound slots: the root LinearLayout at 0, the title TextView at 1 and the
        // content TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSectionSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local field slots, since nothing here is observed.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.reading.search.SectionSearchItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.ixdelor.ui.reading.search.SectionSearchItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x1 alone passes the 0x3 mask, so replacing the view model sets both texts again.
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
        // Reading and zeroing the bits in one locked step means a setViewModel that runs during
        // this pass keeps its bit, which triggers the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemTitle = null;
        cn.ixdelor.model.resp.SectionSearchResp viewModelItem = null;
        cn.ixdelor.ui.reading.search.SectionSearchItemBinding viewModel = mViewModel;
        android.text.SpannableString viewModelItemGetHighLightContentViewModelKeyword = null;
        java.lang.String viewModelKeyword = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The item and keyword are read from the same view model, so the highlight is
                // built from that view model's own keyword.
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }


                // A null item leaves both texts null, so the row does not keep the previous
                // result's text. A null keyword is still handed to getHighLightContent.
                if (viewModelItem != null) {
                    // read viewModel.item.title
                    viewModelItemTitle = viewModelItem.getTitle();
                    // read viewModel.item.getHighLightContent(viewModel.keyword)
                    viewModelItemGetHighLightContentViewModelKeyword = viewModelItem.getHighLightContent(viewModelKeyword);
                }
        }
        // Both texts are set in one branch because they share the same triggers. A new keyword
        // with the same item needs setViewModel or invalidateAll before the content is highlighted
        // again.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemGetHighLightContentViewModelKeyword);
        }
    }
}
