/*
 * Shows one ad slot in the section-search results. The root native ad view receives the view
 * model's ad info through AdBinding.showNaiveAd whenever the view model is set or the binding is
 * invalidated. Nothing is observed, so bit 0x1 (new view model) and bit 0x2 (full invalidation)
 * are the only triggers.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSectionSearchAdBindingImpl extends ItemSectionSearchAdBinding {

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
    private final com.anythink.nativead.api.ATNativeView mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSectionSearchAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single bound view, the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSectionSearchAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local field slots, because nothing in this layout is observed.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (com.anythink.nativead.api.ATNativeView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so a full rebind follows.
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
            setViewModel((cn.ixdelor.ui.reading.search.SectionSearchAdItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.ixdelor.ui.reading.search.SectionSearchAdItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.ixdelor.ad.nat.info.BaseNativeAdInfo viewModelAdInfo = null;
        cn.ixdelor.ui.reading.search.SectionSearchAdItemBinding viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves adInfo null, and that null is still passed to
                // showNaiveAd.
                if (viewModel != null) {
                    // read viewModel.adInfo
                    viewModelAdInfo = viewModel.getAdInfo();
                }
        }
        // Later changes to what getAdInfo returns are not picked up until setViewModel or
        // invalidateAll runs again.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.ixdelor.ad.AdBinding.showNaiveAd(this.mboundView0, viewModelAdInfo);
        }
    }
}
