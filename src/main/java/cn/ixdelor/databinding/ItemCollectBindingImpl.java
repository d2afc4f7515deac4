/*
 * Fills a collected-media row from a MediaCollect: the ImageView gets the cover image through
 * GlideBinding with a default mipmap, and three TextViews get the title, album name and relative
 * time text. setViewModel, or setVariable with id 1, stores the model, sets flag 0x1 and asks for
 * a rebind. executeBindings then takes and clears the flags under the lock and writes all four
 * views in one pass. Nothing is observed, so the row only refreshes for a new view model or
 * invalidateAll.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;

public class ItemCollectBindingImpl extends ItemCollectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone; all five slots, the root and its four children, are
        // found by binding tags.
        sViewsWithIds = null;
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

    public ItemCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange never has work.
        super(bindingComponent, root, 0
            );
        // Slots follow their use in executeBindings: 0 root, 1 cover image, 2 title, 3 album name,
        // 4 time text.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit remains; it falls inside the 0x3 mask, so every
                // view is rewritten.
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
        if (1 == variableId) {
            // A non-null argument of another type fails this cast with ClassCastException.
            setViewModel((cn.ixdelor.ui.reading.collect.CollectListItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.reading.collect.CollectListItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing preserves a pending 0x2; either bit is enough for the next pass to write all
            // four views.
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
            // Taking and zeroing the flags together under the lock means changes made during the
            // pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.ixdelor.db.entity.MediaCollect viewModelItem = null;
        java.lang.String viewModelItemCoverImage = null;
        java.lang.String viewModelItemTitle = null;
        java.lang.String viewModelItemAlbumName = null;
        java.lang.String viewModelItemGetRelativeTimeSpanString = null;
        cn.ixdelor.ui.reading.collect.CollectListItemBinding viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }


                // A null view model or item leaves all four values null, so the cover request and
                // the texts receive null.
                if (viewModelItem != null) {
                    // read viewModel.item.coverImage
                    viewModelItemCoverImage = viewModelItem.getCoverImage();
                    // read viewModel.item.title
                    viewModelItemTitle = viewModelItem.getTitle();
                    // read viewModel.item.albumName
                    viewModelItemAlbumName = viewModelItem.getAlbumName();
                    // read viewModel.item.getRelativeTimeSpanString()
                    viewModelItemGetRelativeTimeSpanString = viewModelItem.getRelativeTimeSpanString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same default mipmap is given for both drawable arguments, and no extra
            // RequestOptions are passed.
            com.galvolor.base.binding.GlideBinding.bindingGlide(this.mboundView1, viewModelItemCoverImage, R.mipmap.icon_album_cover_default, R.mipmap.icon_album_cover_default, (com.bumptech.glide.request.RequestOptions) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelItemAlbumName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelItemGetRelativeTimeSpanString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
