/*
 * Declares typed handles for six views of the activity_church_search layout and a ChurchSearchVM
 * slot. It also provides static factories that inflate or bind that layout. The constructor is
 * only called by a subclass, which takes the views from its mapped binding array and passes them
 * up in a fixed order. The inflate and bind overloads without a component fall back to
 * DataBindingUtil's default component and delegate to the deprecated overloads or to
 * inflateInternal.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.main.church.search.ChurchSearchVM;

import me.gujun.android.taggroup.TagGroup;

public abstract class ActivityChurchSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout llContactUs;

  /**
   * TagGroup from the gujun taggroup library, at binding index 4.
   */
  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected ChurchSearchVM mViewModel;

  /**
   * The argument order here must match the casts of binding indices 2, 1, 6, 7, 4 and 3 in the
   * subclass constructor, or views land in the wrong fields.
   */
  protected ActivityChurchSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, ImageView ivBack, LinearLayout layoutEmpty, LinearLayout llContactUs,
      TagGroup tagGroup, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.layoutEmpty = layoutEmpty;
    this.llContactUs = llContactUs;
    this.tagGroup = tagGroup;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable ChurchSearchVM viewModel);

  @Nullable
  public ChurchSearchVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChurchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChurchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityChurchSearchBinding>inflateInternal(inflater, R.layout.activity_church_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChurchSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChurchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no parent layout params are applied.
    return ViewDataBinding.<ActivityChurchSearchBinding>inflateInternal(inflater, R.layout.activity_church_search, null, false, component);
  }

  public static ActivityChurchSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChurchSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_church_search layout for the cast to hold.
    return (ActivityChurchSearchBinding)bind(component, view, R.layout.activity_church_search);
  }
}
