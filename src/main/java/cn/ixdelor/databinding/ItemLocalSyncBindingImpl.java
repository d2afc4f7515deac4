/*
 * Keeps one local-sync row in step with its view model: a type icon with padding, a text label, a
 * state icon and a progress bar. Setters and invalidateAll only set bits in mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings later snapshots and clears those bits, reads
 * the model chain, and writes every view in one pass. The state icon and the progress bar are
 * driven by the same isSyncing value, so exactly one of them is visible after each pass.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.model.LocalSyncType;
import cn.ixdelor.ui.sync.LocalSyncItem;

import com.galvolor.base.binding.WidgetBinding;
import com.galvolor.base.util.DisplayUtil;

public class ItemLocalSyncBindingImpl extends ItemLocalSyncBinding  {

    /**
     * Both lookup tables are null because this layout has no include tags and no views referenced
     * by id outside the binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views taken from the bindings array by tag index: 0 is the root row, 1 the type icon, 2 the
     * label, 3 the state icon and 4 the progress bar.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ProgressBar mboundView4;

    public ItemLocalSyncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array with the tagged views, one per
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLocalSyncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, which is why onFieldChange never reacts.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag so the view is treated as an ordinary view once it has been
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to the root, so a binding lookup on that view finds this instance.
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass always has all five targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single full-refresh bit, which
                // falls inside the 0x3 mask used in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether it came from a setter or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable. Other ids return false so the caller knows the layout
        // lacks them, and a value of the wrong type fails at the cast.
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.sync.LocalSyncItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.sync.LocalSyncItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. It is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable viewModel property about the change, separately from
        // the view refresh.
        notifyPropertyChanged(1);
        // Only schedules executeBindings, so several setter calls before the next pass are merged
        // into one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no observed fields there is no change to turn into a dirty
        // bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them inside one locked block. A setter that runs during
            // the rest of the pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalSyncItem viewModelItem = null;
        LocalSyncType viewModelItemType = null;
        int viewModelItemTypeIconRes = 0;
        int viewModelItemTypeIconPadding = 0;
        int displayUtilDp2pxViewModelItemTypeIconPadding = 0;
        java.lang.String viewModelItemText = null;
        int viewModelItemStateIconRes = 0;
        boolean viewModelItemSyncing = false;
        int viewModelItemSyncingViewGONEViewVISIBLE = 0;
        int viewModelItemSyncingViewVISIBLEViewGONE = 0;
        cn.ixdelor.ui.sync.LocalSyncItemBinding viewModel = mViewModel;

        // 0x3 covers both a model change and a full refresh, so either one recomputes every value
        // below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every value keeps its default: text null, icon ids 0, padding
                // from 0 dp and syncing false.
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                    // read viewModel.itemText
                    viewModelItemText = viewModel.getItemText();
                }


                // A model without an item gets the same defaults as a null model for type, state
                // icon and syncing.
                if (viewModelItem != null) {
                    // read viewModel.item.type
                    viewModelItemType = viewModelItem.getType();
                    // read viewModel.item.stateIconRes
                    viewModelItemStateIconRes = viewModelItem.getStateIconRes();
                    // read viewModel.item.isSyncing
                    viewModelItemSyncing = viewModelItem.isSyncing();
                }
            // These bits go only into the local copy, because mDirtyFlags was already cleared.
            // They record which branch of the isSyncing condition was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelItemSyncing) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // A null type leaves the type icon id and its padding at 0.
                if (viewModelItemType != null) {
                    // read viewModel.item.type.iconRes
                    viewModelItemTypeIconRes = viewModelItemType.getIconRes();
                    // read viewModel.item.type.iconPadding
                    viewModelItemTypeIconPadding = viewModelItemType.getIconPadding();
                }


                // icon padding is given in dp
                displayUtilDp2pxViewModelItemTypeIconPadding = DisplayUtil.dp2px(viewModelItemTypeIconPadding);
                // read viewModel.item.isSyncing ? View.GONE : View.VISIBLE
                viewModelItemSyncingViewGONEViewVISIBLE = ((viewModelItemSyncing) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.item.isSyncing ? View.VISIBLE : View.GONE
                viewModelItemSyncingViewVISIBLEViewGONE = ((viewModelItemSyncing) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes all views whenever bit 0x1 or 0x2 is set. Example: isSyncing true gives state
            // icon GONE and progress bar VISIBLE. False, which includes a null model, gives the
            // reverse.
            WidgetBinding.bindingIconRes(this.mboundView1, viewModelItemTypeIconRes);
            // The same converted value is applied to all four sides, so the icon gets even
            // padding.
            WidgetBinding.bindViewPadding(this.mboundView1, displayUtilDp2pxViewModelItemTypeIconPadding, displayUtilDp2pxViewModelItemTypeIconPadding, displayUtilDp2pxViewModelItemTypeIconPadding, displayUtilDp2pxViewModelItemTypeIconPadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemText);
            WidgetBinding.bindingIconRes(this.mboundView3, viewModelItemStateIconRes);
            // Uses the two opposite visibility values worked out above, so the state icon and the
            // progress bar never show together.
            this.mboundView3.setVisibility(viewModelItemSyncingViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelItemSyncingViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll call then narrows this to the
     * full-refresh bit before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.item.isSyncing ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.item.isSyncing ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.item.isSyncing ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.item.isSyncing ? View.VISIBLE : View.GONE
    flag mapping end*/
}
