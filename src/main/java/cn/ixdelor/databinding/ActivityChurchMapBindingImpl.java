/*
 * Holds the FrameLayout root of a map screen and a ChurchMapVM reference but binds no expressions.
 * The view model is only stored, and a bind pass just clears the dirty bits. The bits follow the
 * same scheme as the other bindings: 0x1 for the view model and 0x2 for a full refresh.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.ui.main.church.map.ChurchMapVM;

public class ActivityChurchMapBindingImpl extends ActivityChurchMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ActivityChurchMapBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There is one bound view, the FrameLayout root, so the array has a single slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivityChurchMapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root itself becomes the flWebParent handle, and zero local fields are observed.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
    );
    this.flWebParent.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and requests a bind, which here only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((ChurchMapVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable ChurchMapVM ViewModel) {
    // Only stores the reference; no bit is set and no rebind is requested, since executeBindings
    // reads nothing from it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is applied, so clearing the bits is all it takes for hasPendingBindings to report
      // false afterward.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
