/*
 * Concrete binding for one church entry: a root LinearLayout, an ImageView and four TextViews
 * filled from the view model's ChurchResp item, plus the llNav layout handed to the base class.
 * setViewModel sets a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the object's lock, reads the cover, name, address, formatted phone and formatted distance
 * from the item, and writes them all in one batch. Nothing is observed, so item changes show only
 * after setViewModel or invalidateAll.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;

public class ItemChurchBindingImpl extends ItemChurchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.llNav to slot 6 of the seven-entry bindings array so mapBindings stores that
        // view where the constructor expects it; slots 0 to 5 are the views found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llNav, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemChurchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 for the bound views and 6 for llNav.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChurchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view; the root then gets its own tag
        // from setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
        // Sets the dirty flags to 0x2 and schedules the first pass, so that pass fills the views
        // even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags, declared at the end of the class, starts as all ones; this
                // assignment replaces it with 0x2, the full-refresh bit, while 0x1 marks a new
                // view model. Both bits sit inside the 0x3 mask that executeBindings tests.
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
        // Only id 1 is accepted, matching the id passed to notifyPropertyChanged below.
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.main.church.ChurchItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.main.church.ChurchItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the constructor passes 0), so no change callbacks
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.ixdelor.model.resp.ChurchResp viewModelItem = null;
        android.content.Context viewModelContext = null;
        java.lang.String viewModelItemCover = null;
        java.lang.String viewModelItemName = null;
        java.lang.String viewModelItemAddress = null;
        java.lang.String viewModelItemGetFormatTelViewModelContext = null;
        java.lang.String viewModelItemFormatDistance = null;
        cn.ixdelor.ui.main.church.ChurchItemBinding viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model or item leaves all five values null, so the next batch clears
                // the text views and passes a null cover.
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                    // read viewModel.context
                    viewModelContext = viewModel.getContext();
                }


                if (viewModelItem != null) {
                    // read viewModel.item.cover
                    viewModelItemCover = viewModelItem.getCover();
                    // read viewModel.item.name
                    viewModelItemName = viewModelItem.getName();
                    // read viewModel.item.address
                    viewModelItemAddress = viewModelItem.getAddress();
                    // read viewModel.item.getFormatTel(viewModel.context)
                    viewModelItemGetFormatTelViewModelContext = viewModelItem.getFormatTel(viewModelContext);
                    // read viewModel.item.formatDistance
                    viewModelItemFormatDistance = viewModelItem.getFormatDistance();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover string goes to GlideBinding.bindingGlide with null for the remaining three
            // arguments.
            com.galvolor.base.binding.GlideBinding.bindingGlide(this.mboundView1, viewModelItemCover, (java.lang.Integer) null, (java.lang.Integer) null, (com.bumptech.glide.request.RequestOptions) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelItemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelItemGetFormatTelViewModelContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelItemFormatDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
