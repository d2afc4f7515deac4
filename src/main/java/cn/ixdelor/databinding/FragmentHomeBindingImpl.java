/*
 * Concrete binding for fragment_home. Its only bound view is the root FrameLayout, and it has no
 * binding expressions. setViewModel only stores the model, and executeBindings only clears
 * mDirtyFlags, so a rebind never changes any view. hasPendingBindings reports true from
 * construction until that first pass has run.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.ui.main.home.HomeVM;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is filled: the root FrameLayout, which becomes flWebParent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
    );
    this.flWebParent.setTag(null);
    setRootTag(root);
    // invalidateAll sets bit 0x2 and requests a rebind. The pass that follows only resets the
    // flags to zero.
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
    // Id 1 is the only variable accepted. Any other id returns false without storing anything.
    if (1 == variableId) {
      setViewModel((HomeVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable HomeVM ViewModel) {
    // The web view is added in code, so no view reads the model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the same lock that hasPendingBindings uses is what makes it return false
    // after the first pass.
    synchronized(this) {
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
