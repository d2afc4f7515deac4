/*
 * Fills one settings row from a view model: the row's top margin, an icon with equal padding on
 * every side, and a title text, all taken from the view model's SettingType item. Setting the view
 * model or calling invalidateAll sets a bit in mDirtyFlags and asks for a rebind. The later
 * executeBindings pass reads the item once and pushes its values into the three views captured at
 * construction. mDirtyFlags is the state shared between these paths, and every access to it runs
 * under the object's lock.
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

import cn.ixdelor.model.SettingType;

import com.galvolor.base.binding.TextBinding;
import com.galvolor.base.binding.WidgetBinding;
import com.galvolor.base.util.DisplayUtil;

public class ItemSettingBindingImpl extends ItemSettingBinding  {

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
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three views of the inflated layout into an array indexed 0 to 2.
        // No included layouts or extra view ids are involved, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing inside the view model is observed, so onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers left on the views once they have been
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full binding so the views show the view model's state, or the empty
        // defaults, before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "rebind everything". Assigning rather than OR-ing replaces
                // the all-ones starting value of mDirtyFlags.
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
        // Only variable id 1, the view model, exists in this layout; any other id returns false
        // and leaves the binding untouched. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.main.mine.setting.ItemSettingBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.main.mine.setting.ItemSettingBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the view model changed; notifyPropertyChanged(1) then tells
            // listeners of the bindable property before the rebind is scheduled.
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
            // Copying and clearing under the lock means a change made during this pass sets a
            // fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemIconRes = 0;
        float viewModelItemPadding = 0f;
        int displayUtilDp2pxViewModelItemPadding = 0;
        int viewModelItemTitleRes = 0;
        float viewModelItemTopMargin = 0f;
        int displayUtilDp2pxViewModelItemTopMargin = 0;
        SettingType viewModelItem = null;
        cn.ixdelor.ui.main.mine.setting.ItemSettingBinding viewModel = mViewModel;

        // Mask 0x3 covers both the view-model bit and the invalidate bit, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }


                // With a null view model or a null item the defaults stay 0, so icon and title
                // resource ids of 0 and zero padding and margin are passed on.
                if (viewModelItem != null) {
                    // read viewModel.item.iconRes
                    viewModelItemIconRes = viewModelItem.getIconRes();
                    // read viewModel.item.padding
                    viewModelItemPadding = viewModelItem.getPadding();
                    // read viewModel.item.topMargin
                    viewModelItemTopMargin = viewModelItem.getTopMargin();
                    // read viewModel.item.titleRes
                    viewModelItemTitleRes = viewModelItem.getTitleRes();
                }


                // padding and top margin are given in dp
                displayUtilDp2pxViewModelItemPadding = DisplayUtil.dp2px(viewModelItemPadding);
                displayUtilDp2pxViewModelItemTopMargin = DisplayUtil.dp2px(viewModelItemTopMargin);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the top margin is supplied; the left, right and bottom arguments are null.
            WidgetBinding.bindMargin(this.mboundView0, (java.lang.Integer) null, displayUtilDp2pxViewModelItemTopMargin, (java.lang.Integer) null, (java.lang.Integer) null);
            WidgetBinding.bindingIconRes(this.mboundView1, viewModelItemIconRes);
            // The same converted padding value is applied to all four sides of the icon.
            WidgetBinding.bindViewPadding(this.mboundView1, displayUtilDp2pxViewModelItemPadding, displayUtilDp2pxViewModelItemPadding, displayUtilDp2pxViewModelItemPadding, displayUtilDp2pxViewModelItemPadding);
            TextBinding.bindingTextResId(this.mboundView2, viewModelItemTitleRes);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
