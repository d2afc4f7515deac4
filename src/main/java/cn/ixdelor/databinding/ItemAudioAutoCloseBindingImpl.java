/*
 * Shows the title of the CloseType held by an AudioAutoCloseItemBinding in the layout's text view.
 * setViewModel stores the value, sets dirty bit 0x1 and schedules a rebind. executeBindings walks
 * viewModel.getItem().getTitle(), checking for null at each step, and hands the result to
 * TextViewBindingAdapter.setText. Neither the value nor its item is observed, so a title change
 * inside an item already bound reaches the screen only after setViewModel or invalidateAll.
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

public class ItemAudioAutoCloseBindingImpl extends ItemAudioAutoCloseBinding {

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
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView titleText;

  // state storage
  private long mDirtyFlags = -1L;

  public ItemAudioAutoCloseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 the LinearLayout root and 1 the title view, both found by binding tags, so no
    // id map is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemAudioAutoCloseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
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
      setViewModel((cn.ixdelor.ui.player.close.AudioAutoCloseItemBinding) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.ixdelor.ui.player.close.AudioAutoCloseItemBinding ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks a new value; notifyPropertyChanged(1) precedes the scheduled rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.ixdelor.ui.player.close.CloseType viewModelItem = null;
    cn.ixdelor.ui.player.close.AudioAutoCloseItemBinding viewModel = mViewModel;
    java.lang.String viewModelItemTitle = null;

    // Example: a model whose getItem() returns null leaves viewModelItemTitle null, the same
    // result as a null model, and setText receives null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.item
        viewModelItem = viewModel.getItem();
      }


      if (viewModelItem != null) {
        // read viewModel.item.title
        viewModelItemTitle = viewModelItem.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // TextViewBindingAdapter.setText skips the update when the new text equals the current text,
      // so repeated passes with the same title do not reset the view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelItemTitle);
    }
  }
}
