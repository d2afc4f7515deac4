/*
 * Pushes a ChapterListVM into the chapter list RecyclerView. Setting the model or invalidating
 * marks a dirty bit and requests a rebind, and executeBindings later reads the model's adapter and
 * layout manager and hands both to RecyclerBinding. Bit 0x1 means the model changed and bit 0x2
 * means everything must be rebound; both lead to the same work. No observable fields are tracked,
 * so the views update only when the model object itself is replaced or everything is invalidated.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentChapterListBindingImpl extends FragmentChapterListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, but the constructor immediately replaces it through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentChapterListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One binding slot is mapped, with no included layouts and no views found by id alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentChapterListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    // finish bindings field
    recyclerView.setTag(null);
    // finish bindings
    setRootTag(root);
    // Schedules the first executeBindings so adapter and layout manager are applied even before a
    // model is set, in which case null is bound to both.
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
        // Id 1 is the same id announced by notifyPropertyChanged in setViewModel; any other id
        // returns false so the caller knows the variable does not belong here.
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.reading.chapter.ChapterListVM) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setViewModel(@Nullable cn.ixdelor.ui.reading.chapter.ChapterListVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a change arriving during this pass sets a
      // fresh bit and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.galvolor.base.adapter.BaseBindingItemAdapter viewModelAdapter = null;
    androidx.recyclerview.widget.GridLayoutManager viewModelLayoutManager = null;
    cn.ixdelor.ui.reading.chapter.ChapterListVM viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null model leaves both values null, and they are still passed on below.
            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
                // read viewModel.layoutManager
                viewModelLayoutManager = viewModel.getLayoutManager();
            }

    }
    if ((dirtyFlags & 0x3L) != 0) {

            com.galvolor.base.binding.RecyclerBinding.bindingRecyclerAdapter(this.recyclerView, viewModelAdapter);
            com.galvolor.base.binding.RecyclerBinding.bindingLayoutManager(this.recyclerView, viewModelLayoutManager);
    }
  }
}
