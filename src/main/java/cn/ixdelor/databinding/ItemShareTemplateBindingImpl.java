/*
 * Shows the name of a shared template in a one-line row: the view model's TemplateShare is read,
 * and its named value becomes the text of the row's TextView. setViewModel and invalidateAll raise
 * bits in mDirtyFlags under the lock and request a rebind. executeBindings then consumes those
 * bits and writes the text.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.ixdelor.ui.main.mine.template.TemplateShare;
import cn.ixdelor.ui.main.mine.template.TemplateShareItemBinding;

public class ItemShareTemplateBindingImpl extends ItemShareTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemShareTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root LinearLayout at index 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemShareTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so a change inside TemplateShare shows up only
        // after the view model is set again or the binding is invalidated.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind and replaces the all-ones starting value.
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
        // Only id 1 names a variable of this layout; any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((TemplateShareItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TemplateShareItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the view model as changed before listeners are notified and the rebind is
            // requested.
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
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTemplateShareNamed = null;
        TemplateShare viewModelTemplateShare = null;
        TemplateShareItemBinding viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.templateShare
                    viewModelTemplateShare = viewModel.getTemplateShare();
                }


                // If the model or its TemplateShare is null, the text stays null and is passed to
                // setText as is.
                if (viewModelTemplateShare != null) {
                    // read viewModel.templateShare.named
                    viewModelTemplateShareNamed = viewModelTemplateShare.getNamed();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either the view-model bit or the invalidate bit, so a cleared model also
            // clears the shown name.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTemplateShareNamed);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
