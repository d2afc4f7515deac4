/*
 * Connects the fragment_voice_child RecyclerView to a VoiceChildVM: each binding pass copies the
 * view model's layout manager and adapter onto the list. setViewModel stores the model, sets dirty
 * bit 0x1 and schedules a rebind; invalidateAll sets 0x2 instead, and executeBindings reacts to
 * either through the 0x3 mask. The model is read only at bind time and not observed, so a model
 * that later swaps its adapter needs setViewModel or invalidateAll again before the list sees it.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentVoiceChildBindingImpl extends FragmentVoiceChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id; the list is the layout root and is found through its binding
    // tag.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RecyclerView recyclerView;

  // state storage
  private long mDirtyFlags = -1L;

  public FragmentVoiceChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot: the RecyclerView, which is both the root and the only bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentVoiceChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[0];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwriting rather than OR-ing loses nothing, because 0x2 already triggers every binding
      // that 0x1 would.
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
      setViewModel((cn.ixdelor.ui.main.voice.child.VoiceChildVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.ixdelor.ui.main.voice.child.VoiceChildVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks a new model; notifyPropertyChanged(1) informs listeners of the viewModel
      // property, and requestRebind schedules executeBindings rather than running it now.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is never a field change
    // to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galvolor.base.adapter.BaseBindingItemAdapter viewModelGetAdapter = null;
    cn.ixdelor.ui.main.voice.child.VoiceChildVM viewModel = mViewModel;
    androidx.recyclerview.widget.GridLayoutManager viewModelGetLayoutManager = null;

    // Example: after setViewModel dirtyFlags is 0x1, and 0x1 & 0x3 = 1 is non-zero, so both
    // getters run; with a null model both locals stay null and the list gets a null layout manager
    // and a null adapter.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.adapter
        viewModelGetAdapter = viewModel.getAdapter();
        // read viewModel.layoutManager
        viewModelGetLayoutManager = viewModel.getLayoutManager();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.recyclerView.setLayoutManager(viewModelGetLayoutManager);
      com.galvolor.base.binding.RecyclerBinding.bindingRecyclerAdapter(this.recyclerView, viewModelGetAdapter);
    }
  }
}
