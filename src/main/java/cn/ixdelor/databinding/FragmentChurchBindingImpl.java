/*
 * Connects a ChurchVM to the church screen by observing four LiveData values from the model and
 * updating only the views whose inputs changed. Changes arrive through setViewModel,
 * invalidateAll, or onFieldChange when an observed LiveData emits; each sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears the flags, re-reads the model,
 * re-registers observers, and applies adapter, layout manager, click listeners, visibility,
 * margin, title text and refresh state. Bits: 0x1 empty flag, 0x2 query type, 0x4 has-more, 0x8
 * load type, 0x10 model, 0x20 full rebind.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;

public class FragmentChurchBindingImpl extends FragmentChurchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivBackground, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final com.galvolor.base.widget.refresh.BaseRefreshLayout mboundView6;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView7;

  private long mDirtyFlags = -1L;

  public FragmentChurchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots are mapped, matching the highest index 9 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentChurchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields are reserved, one for each LiveData registered at indices 0 to 3 in
    // executeBindings.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // finish bindings field
    this.ivSearch.setTag(null);
    this.layoutEmpty.setTag(null);
    this.llLocation.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (com.galvolor.base.widget.refresh.BaseRefreshLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvManualSelect.setTag(null);
    // finish bindings
    setRootTag(root);
    // Forces a first full pass, so the status-bar margin is applied and observers are registered
    // even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-rebind bit; every guard in executeBindings includes it, so all views
        // update.
        mDirtyFlags = 0x20L;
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
        // Accepts only id 1, the id announced by notifyPropertyChanged in setViewModel; other ids
        // return false.
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.main.church.ChurchVM) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setViewModel(@Nullable cn.ixdelor.ui.main.church.ChurchVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 appears in every model-dependent guard, so a new model re-reads all four LiveData and
      // reassigns listeners, adapter and text.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateLiveDataRegistration, so these cases must stay in
    // step with those calls: 0 empty flag, 1 query type, 2 has-more, 3 load type.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsEmptyData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelChurchQueryType((androidx.lifecycle.MutableLiveData<cn.ixdelor.model.ChurchQueryType>) object, fieldId);
      case 2 :
        return onChangeViewModelHasMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelLoadType((androidx.lifecycle.MutableLiveData<com.galvolor.base.model.LoadingType>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsEmptyData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyData, int fieldId) {
    // Only fieldId 0 marks the bit; any other id is ignored and returns false, and the three
    // handlers below follow the same rule.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelChurchQueryType(androidx.lifecycle.MutableLiveData<cn.ixdelor.model.ChurchQueryType> ViewModelChurchQueryType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMore, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadType(androidx.lifecycle.MutableLiveData<com.galvolor.base.model.LoadingType> ViewModelLoadType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are taken and cleared together under the lock, so a change landing mid-pass sets a
      // new bit and gets its own rebind.
      mDirtyFlags = 0;
    }
    cn.ixdelor.ui.main.church.ChurchVM viewModel = mViewModel;
    java.lang.Boolean viewModelHasMoreGetValue = null;
    androidx.lifecycle.MutableLiveData<com.galvolor.base.model.LoadingType> viewModelLoadType = null;
    int viewModelIsEmptyDataViewGONEViewVISIBLE = 0;
    boolean viewModelIsEmptyDataGetValue = false;
    com.galvolor.base.adapter.BaseBindingItemAdapter viewModelAdapter = null;
    cn.ixdelor.model.ChurchQueryType viewModelChurchQueryTypeGetValue = null;
    com.galvolor.base.model.LoadingType viewModelLoadTypeGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmptyData = null;
    androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
    androidx.lifecycle.MutableLiveData<cn.ixdelor.model.ChurchQueryType> viewModelChurchQueryType = null;
    java.lang.CharSequence viewModelChurchQueryTypeGetValueGetShowText = null;
    android.content.Context viewModelContext = null;
    int viewModelIsEmptyDataViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;

    if ((dirtyFlags & 0x3fL) != 0) {


        // Runs when the empty flag, the model or a full rebind is pending.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmptyData
                    viewModelIsEmptyData = viewModel.isEmptyData();
                }
                // Registering, even with null, replaces the observer at slot 0, so a new model's
                // LiveData is followed and the old one stops being tracked.
                updateLiveDataRegistration(0, viewModelIsEmptyData);


                // safeUnbox turns a null value into false, so an unset empty flag shows the list
                // and hides the empty layout.
                if (viewModelIsEmptyData != null) {
                    // read viewModel.isEmptyData.getValue()
                    viewModelIsEmptyDataGetValue = ViewDataBinding.safeUnbox(viewModelIsEmptyData.getValue());
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelIsEmptyDataGetValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.isEmptyData.getValue() ? View.GONE : View.VISIBLE
                viewModelIsEmptyDataViewGONEViewVISIBLE = ((viewModelIsEmptyDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isEmptyData.getValue() ? View.VISIBLE : View.GONE
                viewModelIsEmptyDataViewVISIBLEViewGONE = ((viewModelIsEmptyDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Adapter and layout manager are not LiveData, so they are re-read only when the model
        // changes or everything is rebound.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
        }
        // The model's context is read alongside the query type because the title text needs it to
        // render the type.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.churchQueryType
                    viewModelChurchQueryType = viewModel.getChurchQueryType();
                    // read viewModel.context
                    viewModelContext = viewModel.getContext();
                }
                updateLiveDataRegistration(1, viewModelChurchQueryType);


                if (viewModelChurchQueryType != null) {
                    // read viewModel.churchQueryType.getValue()
                    viewModelChurchQueryTypeGetValue = viewModelChurchQueryType.getValue();
                }


                // A null model, LiveData or value leaves the text null, and that null is still
                // passed to the title view.
                if (viewModelChurchQueryTypeGetValue != null) {
                    // read viewModel.churchQueryType.getValue().getShowText(viewModel.context)
                    viewModelChurchQueryTypeGetValueGetShowText = viewModelChurchQueryTypeGetValue.getShowText(viewModelContext);
                }
        }
        // Has-more and load type share one guard and one refresh call, so a change to either
        // resubmits both; for example a has-more emit sets 0x4, 0x4 & 0x3c is nonzero so this
        // block runs, while 0x4 & 0x30 is zero so the adapter block is skipped.
        if ((dirtyFlags & 0x3cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasMore
                    viewModelHasMore = viewModel.getHasMore();
                    // read viewModel.loadType
                    viewModelLoadType = viewModel.getLoadType();
                }
                updateLiveDataRegistration(2, viewModelHasMore);
                updateLiveDataRegistration(3, viewModelLoadType);


                if (viewModelHasMore != null) {
                    // read viewModel.hasMore.getValue()
                    viewModelHasMoreGetValue = viewModelHasMore.getValue();
                }
                if (viewModelLoadType != null) {
                    // read viewModel.loadType.getValue()
                    viewModelLoadTypeGetValue = viewModelLoadType.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x30L) != 0) {

            com.galvolor.base.binding.RecyclerBinding.bindingRecyclerAdapter(this.mboundView7, viewModelAdapter);
            com.galvolor.base.binding.RecyclerBinding.bindingLayoutManager(this.mboundView7, viewModelLayoutManager);
    }
    if ((dirtyFlags & 0x30L) != 0) {

            // The model itself is the click listener for all four views; a null model passes null
            // to each.
            this.ivSearch.setOnClickListener(viewModel);
            this.layoutEmpty.setOnClickListener(viewModel);
            this.llLocation.setOnClickListener(viewModel);
            this.tvManualSelect.setOnClickListener(viewModel);
    }
    if ((dirtyFlags & 0x31L) != 0) {

            // With isEmptyData true, layoutEmpty becomes VISIBLE and the list GONE; with false or
            // null it is the reverse, so exactly one of the two shows.
            this.layoutEmpty.setVisibility(viewModelIsEmptyDataViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelIsEmptyDataViewGONEViewVISIBLE);
    }
    // Depends only on the full-rebind bit, so the margin is computed at construction and on
    // invalidateAll, never on model or LiveData changes.
    if ((dirtyFlags & 0x20L) != 0) {
            // top margin below the status bar
            com.galvolor.base.binding.WidgetBinding.bindMargin(this.mboundView1, (java.lang.Integer)null, com.galvolor.base.util.DisplayUtil.getStatusHeight() + com.galvolor.base.util.DisplayUtil.dp2px(4f), (java.lang.Integer)null, (java.lang.Integer)null);
    }
    if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelChurchQueryTypeGetValueGetShowText);
    }
    if ((dirtyFlags & 0x3cL) != 0) {

            // Receives the load type and has-more values, either of which may be null, together
            // with the model itself.
            com.galvolor.base.binding.RecyclerBinding.bindingRefreshingLoading(this.mboundView6, viewModelLoadTypeGetValue, viewModelHasMoreGetValue, viewModel);
    }
  }
}
