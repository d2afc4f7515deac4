/*
 * Drives the two lists of fragment_voice_child_zms from a VoiceChildZmsVM: one bind pass installs
 * the album layout manager and adapter on the private album list, and the main layout manager and
 * adapter on recyclerAudios. State lives in mDirtyFlags, where setViewModel adds 0x1 and
 * invalidateAll sets 0x2; either triggers the full pass through the 0x3 mask. The constructor maps
 * four views, clears the tags of the three tagged ones and invalidates, so the first scheduled
 * pass binds whatever model is set by then.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;

public class FragmentVoiceChildZmsBindingImpl extends FragmentVoiceChildZmsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The cover image has no binding expression and no tag, so it is found by id and placed in
    // slot 3.
    sViewsWithIds.put(R.id.ivCover, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Private: only executeBindings touches it, unlike recyclerAudios, which the base class exposes.
   */
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView albumRecycler;

  // state storage
  private long mDirtyFlags = -1L;

  public FragmentVoiceChildZmsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 the ConstraintLayout root, 1 the album list, 2 the audio list, 3 the cover
    // image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentVoiceChildZmsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.albumRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.albumRecycler.setTag(null);
    // recyclerAudios is assigned by the base constructor, so its tag can only be cleared after
    // super returns.
    this.recyclerAudios.setTag(null);
    setRootTag(root);
    // Invalidation comes last, after every view field is set, because the scheduled
    // executeBindings dereferences them.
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
      setViewModel((cn.ixdelor.ui.main.voice.child.zms.VoiceChildZmsVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.ixdelor.ui.main.voice.child.zms.VoiceChildZmsVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 records the new model; the property notification precedes the scheduled rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever needs handling.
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
    com.galvolor.base.adapter.BaseBindingItemAdapter viewModelGetAlbumAdapter = null;
    androidx.recyclerview.widget.LinearLayoutManager viewModelGetAlbumLayoutManager = null;
    cn.ixdelor.ui.main.voice.child.zms.VoiceChildZmsVM viewModel = mViewModel;
    androidx.recyclerview.widget.LinearLayoutManager viewModelGetLayoutManager = null;

    // Each getter is called once per pass; with a null model all four locals stay null, and both
    // lists receive null layout managers and null adapters.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.adapter
        viewModelGetAdapter = viewModel.getAdapter();
        // read viewModel.albumLayoutManager
        viewModelGetAlbumLayoutManager = viewModel.getAlbumLayoutManager();
        // read viewModel.albumAdapter
        viewModelGetAlbumAdapter = viewModel.getAlbumAdapter();
        // read viewModel.layoutManager
        viewModelGetLayoutManager = viewModel.getLayoutManager();
      }
    }
    // Example: after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so both lists are rebound
    // even when the model is unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      this.albumRecycler.setLayoutManager(viewModelGetAlbumLayoutManager);
      com.galvolor.base.binding.RecyclerBinding.bindingRecyclerAdapter(this.albumRecycler, viewModelGetAlbumAdapter);
      this.recyclerAudios.setLayoutManager(viewModelGetLayoutManager);
      com.galvolor.base.binding.RecyclerBinding.bindingRecyclerAdapter(this.recyclerAudios, viewModelGetAdapter);
    }
  }
}
