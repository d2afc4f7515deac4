/*
 * Binds one row of the mine list to its view model: an icon with uniform padding and a title taken
 * from a string resource. setViewModel and invalidateAll record dirty bits under the object lock
 * and request a rebind. executeBindings then reads the model and its item and pushes the icon,
 * padding and title together. No field is observed, so the row only refreshes when the model
 * reference is set again or everything is invalidated.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.model.MienType;
import cn.ixdelor.ui.main.mine.MineItemBinding;

import com.galvolor.base.binding.TextBinding;
import com.galvolor.base.binding.WidgetBinding;

public class ItemMineBindingImpl extends ItemMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Tag index 0 is the root row, 1 the icon and 2 the title text.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three tagged views into a three-slot array before the fields are assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Associates the binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass after all three views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 lies inside the 0x3 mask, so the next pass rewrites
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable. Any other id returns false without changes.
        if (1 == variableId) {
            setViewModel((MineItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model. It is set under the lock that executeBindings uses.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable viewModel property.
        notifyPropertyChanged(1);
        // Only schedules a pass, so repeated sets before the next frame collapse into one.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so there are never field changes to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits together, so a model set during the pass triggers a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemIconRes = 0;
        int viewModelItemTitleRes = 0;
        int viewModelGetPadding = 0;
        MienType viewModelItem = null;
        MineItemBinding viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the icon id, title id and padding at 0.
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                    // read viewModel.getPadding()
                    viewModelGetPadding = viewModel.getPadding();
                }


                // A model whose item is null keeps the icon and title ids at 0 but still uses the
                // model's padding.
                if (viewModelItem != null) {
                    // read viewModel.item.iconRes
                    viewModelItemIconRes = viewModelItem.getIconRes();
                    // read viewModel.item.titleRes
                    viewModelItemTitleRes = viewModelItem.getTitleRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when either bit 0x1 or bit 0x2 is set, so the icon, padding and title are
            // always written together.
            WidgetBinding.bindingIconRes(this.mboundView1, viewModelItemIconRes);
            // getPadding() is already in pixels
            WidgetBinding.bindViewPadding(this.mboundView1, viewModelGetPadding, viewModelGetPadding, viewModelGetPadding, viewModelGetPadding);
            // Sets the title from a string resource id rather than a plain string.
            TextBinding.bindingTextResId(this.mboundView2, viewModelItemTitleRes);
        }
    }
    /**
     * All bits start set. The constructor's invalidateAll call overwrites them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
