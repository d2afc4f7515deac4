/*
 * Completes FragmentVoiceBinding for the fragment_voice layout and sizes its tab strip to sit
 * below the status bar. The constructor maps three views, clears their binding tags and calls
 * invalidateAll, which sets the only dirty bit this class tests and schedules a rebind.
 * executeBindings then applies the tab strip height and top padding. The stored VoiceVM is never
 * read while binding, so setViewModel changes no view.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;

public class FragmentVoiceBindingImpl extends FragmentVoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The pager has no binding expression, so it carries no binding tag and must be found by id; 2
    // is its slot in the array mapBindings builds.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 2);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // state storage
  private long mDirtyFlags = -1L;

  public FragmentVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 3-slot array: slot 0 the root LinearLayout and slot 1 the tab strip,
    // both found by binding tags, and slot 2 the pager from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentVoiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing the binding tags after mapping leaves each view's tag free for other code.
    this.rootLayout.setTag(null);
    this.tabLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-rebind bit and the only one executeBindings tests here, since
      // setViewModel sets no bit.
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
      setViewModel((cn.ixdelor.ui.main.voice.VoiceVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.ixdelor.ui.main.voice.VoiceVM ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change arriving mid-bind sets fresh
    // bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: if getStatusHeight() returns 63 and dp2px(48f) returns 126, the tab strip becomes
    // 189 pixels tall with a top padding of 63, leaving 126 pixels for the tabs themselves.
    if ((dirtyFlags & 0x2L) != 0) {
      com.galvolor.base.binding.WidgetBinding.bindingHeight(this.tabLayout, com.galvolor.base.util.DisplayUtil.getStatusHeight() + com.galvolor.base.util.DisplayUtil.dp2px(48f));
      com.galvolor.base.binding.WidgetBinding.bindViewPadding(this.tabLayout, (java.lang.Integer) null, com.galvolor.base.util.DisplayUtil.getStatusHeight(), (java.lang.Integer) null, (java.lang.Integer) null);
    }
  }
}
