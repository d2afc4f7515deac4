/*
 * Binds a search screen to a ChurchSearchVM: keyword text, a text watcher, click handling, the
 * result list, and the visibility of an empty-state panel, a contact panel and a tag group. Four
 * LiveData values on the view model are observed in local slots 0 to 3. When one changes,
 * onFieldChange sets its dirty bit; replacing the view model or invalidating sets wider bits.
 * executeBindings takes and clears the bits under the lock, rereads only the view-model values
 * those bits cover, and re-registers each LiveData it reads. It then writes only the views whose
 * masks match.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ixdelor.model.StringList;
import cn.ixdelor.ui.main.church.search.ChurchSearchVM;

import com.galvolor.base.adapter.BaseBindingItemAdapter;
import com.galvolor.base.binding.RecyclerBinding;
import com.galvolor.base.binding.TextBinding;
import com.galvolor.base.binding.WidgetBinding;
import com.galvolor.base.listener.SimpleTextWatcher;
import com.galvolor.base.util.DisplayUtil;

import me.gujun.android.taggroup.TagGroup;

public class ActivityChurchSearchBindingImpl extends ActivityChurchSearchBinding {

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
  private final LinearLayout mboundView0;

  /**
   * The RecyclerView at binding index 5 is reached only through this field, since the parent class
   * has no public handle for it.
   */
  @NonNull
  private final RecyclerView mboundView5;

  public ActivityChurchSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight bound views, indices 0 to 7, fill the array; index 0 is the root LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityChurchSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields, one per observed LiveData slot, are shared by updateLiveDataRegistration
    // and onFieldChange.
    super(bindingComponent, root, 4
        , (EditText) bindings[2]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (TagGroup) bindings[4]
        , (TextView) bindings[3]
    );
    // Clearing tags drops the layout's binding markers from each view once it is held in a field.
    this.etKeyword.setTag(null);
    this.ivBack.setTag(null);
    this.layoutEmpty.setTag(null);
    this.llContactUs.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (RecyclerView) bindings[5];
    this.mboundView5.setTag(null);
    this.tagGroup.setTag(null);
    this.tvSearch.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, so the first bind sees every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 means a full refresh; every mask tested in executeBindings includes it, so all views
      // are rewritten, including the padding that depends on nothing else.
      mDirtyFlags = 0x20L;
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
    // Id 1 is the only variable handled; other ids return false so the caller knows nothing was
    // applied.
    if (1 == variableId) {
      setViewModel((ChurchSearchVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable ChurchSearchVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x10 marks the view model as replaced; it is in every mask except the padding one, so all
      // view-model reads are redone and each LiveData slot is re-registered to the new object's
      // values.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings; an
    // unknown slot returns false and the change is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsEmptyData((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelKeyword((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelKeywords((MutableLiveData<StringList>) object, fieldId);
      case 3 :
        return onChangeViewModelIsSupportCstService((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsEmptyData(
      MutableLiveData<Boolean> ViewModelIsEmptyData, int fieldId) {
    // Only fieldId 0, a change of the whole value, sets bit 0x1; returning true makes the base
    // class schedule a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelKeyword(
      MutableLiveData<String> ViewModelKeyword, int fieldId) {
    // Bit 0x2 leads only to the EditText text being rewritten.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelKeywords(
      MutableLiveData<StringList> ViewModelKeywords,
      int fieldId) {
    // Bit 0x4 reruns only the tag group visibility check.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSupportCstService(
      MutableLiveData<Boolean> ViewModelIsSupportCstService,
      int fieldId) {
    // Bit 0x8 reruns only the contact panel visibility check.
    if (fieldId == 0) {
      synchronized (this) {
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
      // Copy and clear under the lock so a LiveData change arriving mid-bind sets fresh bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIsEmptyDataViewVISIBLEViewGONE = 0;
    boolean viewModelIsEmptyDataUnboxed = false;
    boolean viewModelKeywordsSizeGT0 = false;
    StringList viewModelKeywordsGetValue = null;
    String viewModelKeywordGetValue = null;
    Boolean viewModelIsEmptyDataGetValue = null;
    boolean viewModelIsSupportCstServiceUnboxed = false;
    Boolean viewModelIsSupportCstServiceGetValue = null;
    // Read once into a local so every block below sees the same view model.
    ChurchSearchVM viewModel = mViewModel;
    SimpleTextWatcher viewModelTextWatcher = null;
    BaseBindingItemAdapter viewModelAdapter = null;
    int viewModelKeywordsSizeGT0ViewVISIBLEViewGONE = 0;
    int viewModelIsSupportCstServiceViewVISIBLEViewGONE = 0;
    MutableLiveData<Boolean> viewModelIsSupportCstService = null;
    MutableLiveData<String> viewModelKeyword = null;
    MutableLiveData<StringList> viewModelKeywords = null;
    MutableLiveData<Boolean> viewModelIsEmptyData = null;
    LinearLayoutManager viewModelLayoutManager = null;

    // 0x3f is the union of the six input bits; if none is set, no value is read.
    if ((dirtyFlags & 0x3fL) != 0) {

        // Watcher, adapter and layout manager are plain getters, so they are reread only on a
        // view-model swap or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textWatcher
                    viewModelTextWatcher = viewModel.getTextWatcher();
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
        }
        // 0x31 covers an isEmptyData change, a view-model swap or a full refresh.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmptyData
                    viewModelIsEmptyData = viewModel.isEmptyData();
                }
                // Points slot 0 at the current LiveData and drops any earlier one; a null view
                // model leaves the slot unregistered.
                updateLiveDataRegistration(0, viewModelIsEmptyData);

                // A null LiveData or a null value both unbox to false, so the empty panel becomes
                // GONE; only true shows it.
                if (viewModelIsEmptyData != null) {
                    // read viewModel.isEmptyData.getValue()
                    viewModelIsEmptyDataGetValue = viewModelIsEmptyData.getValue();
                }

                // read safeUnbox(viewModel.isEmptyData.getValue())
                viewModelIsEmptyDataUnboxed = ViewDataBinding.safeUnbox(viewModelIsEmptyDataGetValue);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelIsEmptyDataUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read safeUnbox(viewModel.isEmptyData.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsEmptyDataViewVISIBLEViewGONE = ((viewModelIsEmptyDataUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x32 covers a keyword change, a view-model swap or a full refresh.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }
                updateLiveDataRegistration(1, viewModelKeyword);

                if (viewModelKeyword != null) {
                    // read viewModel.keyword.getValue()
                    viewModelKeywordGetValue = viewModelKeyword.getValue();
                }
        }
        // 0x34 covers a keywords change, a view-model swap or a full refresh.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.keywords
                    viewModelKeywords = viewModel.getKeywords();
                }
                updateLiveDataRegistration(2, viewModelKeywords);

                // A null list counts as size 0. An empty list gives 0 > 0, which is false, so the
                // tag group is GONE; a list of three gives VISIBLE.
                if (viewModelKeywords != null) {
                    // read viewModel.keywords.getValue()
                    viewModelKeywordsGetValue = viewModelKeywords.getValue();
                }

                // read viewModel.keywords.getValue().size() > 0
                viewModelKeywordsSizeGT0 = (viewModelKeywordsGetValue != null ? viewModelKeywordsGetValue.size() : 0) > 0;
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelKeywordsSizeGT0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read viewModel.keywords.getValue().size() > 0 ? View.VISIBLE : View.GONE
                viewModelKeywordsSizeGT0ViewVISIBLEViewGONE = ((viewModelKeywordsSizeGT0) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x38 covers an isSupportCstService change, a view-model swap or a full refresh.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSupportCstService
                    viewModelIsSupportCstService = viewModel.isSupportCstService();
                }
                updateLiveDataRegistration(3, viewModelIsSupportCstService);

                // As with isEmptyData, null unboxes to false and hides the contact panel.
                if (viewModelIsSupportCstService != null) {
                    // read viewModel.isSupportCstService.getValue()
                    viewModelIsSupportCstServiceGetValue = viewModelIsSupportCstService.getValue();
                }

                // read safeUnbox(viewModel.isSupportCstService.getValue())
                viewModelIsSupportCstServiceUnboxed = ViewDataBinding.safeUnbox(viewModelIsSupportCstServiceGetValue);
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelIsSupportCstServiceUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModel.isSupportCstService.getValue() ? View.VISIBLE : View.GONE
                viewModelIsSupportCstServiceViewVISIBLEViewGONE = ((viewModelIsSupportCstServiceUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // TextViewBindingAdapter.setText skips the write when the EditText already holds equal
        // text.
        TextViewBindingAdapter.setText(this.etKeyword, viewModelKeywordGetValue);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        TextBinding.bindingTextChangedListener(this.etKeyword, viewModelTextWatcher);
        // The view model itself is the click listener for back, empty panel, contact panel and
        // search, so ChurchSearchVM must implement View.OnClickListener; a null view model clears
        // these listeners.
        this.ivBack.setOnClickListener(viewModel);
        this.layoutEmpty.setOnClickListener(viewModel);
        this.llContactUs.setOnClickListener(viewModel);
        RecyclerBinding.bindingRecyclerAdapter(this.mboundView5, viewModelAdapter);
        RecyclerBinding.bindingLayoutManager(this.mboundView5, viewModelLayoutManager);
        this.tvSearch.setOnClickListener(viewModel);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.layoutEmpty.setVisibility(viewModelIsEmptyDataViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        this.llContactUs.setVisibility(viewModelIsSupportCstServiceViewVISIBLEViewGONE);
    }
    // This padding reads no view-model data, so it runs only on a full refresh, not on
    // setViewModel.
    if ((dirtyFlags & 0x20L) != 0) {

        // The one non-null padding value is DisplayUtil.getStatusHeight() plus dp2px(8f).
        WidgetBinding.bindViewPadding(this.mboundView0, (Integer)null, DisplayUtil.getStatusHeight() + DisplayUtil.dp2px(8f), (Integer)null, (Integer)null);
    }
    // Example: keywords goes from empty to a list of two. Only bit 0x4 is set, so only the 0x34
    // block reads the list and gets VISIBLE. This line then shows the tag group, and the other
    // views are left untouched.
    if ((dirtyFlags & 0x34L) != 0) {

        this.tagGroup.setVisibility(viewModelKeywordsSizeGT0ViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isEmptyData
      flag 1 (0x2L): viewModel.keyword
      flag 2 (0x4L): viewModel.keywords
      flag 3 (0x8L): viewModel.isSupportCstService
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): viewModel.isSupportCstService ? View.VISIBLE : View.GONE
      flag 7 (0x80L): viewModel.isSupportCstService ? View.VISIBLE : View.GONE
      flag 8 (0x100L): safeUnbox(viewModel.isEmptyData.getValue()) ? View.VISIBLE : View.GONE
      flag 9 (0x200L): safeUnbox(viewModel.isEmptyData.getValue()) ? View.VISIBLE : View.GONE
      flag 10 (0x400L): viewModel.keywords.getValue().size() > 0 ? View.VISIBLE : View.GONE
      flag 11 (0x800L): viewModel.keywords.getValue().size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
