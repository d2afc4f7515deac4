/*
 * Declares the view references and the SectionSearchVM slot for the section-search screen, plus
 * static factories that inflate activity_section_search or wrap an existing view. Each short
 * overload fills in the default binding component and delegates to an Object-component overload
 * that calls ViewDataBinding. A concrete subclass supplies setViewModel and the binding logic.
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
import cn.ixdelor.ui.reading.search.SectionSearchVM;

import me.gujun.android.taggroup.TagGroup;

public abstract class ActivitySectionSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected SectionSearchVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track; the
   * six views are stored exactly as passed.
   */
  protected ActivitySectionSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etKeyword, ImageView ivBack, LinearLayout layoutEmpty,
      LinearLayout llContactUs, TagGroup tagGroup, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.layoutEmpty = layoutEmpty;
    this.llContactUs = llContactUs;
    this.tagGroup = tagGroup;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable SectionSearchVM viewModel);

  @Nullable
  public SectionSearchVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySectionSearchBinding>inflateInternal(inflater, R.layout.activity_section_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySectionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false inflates the layout detached, so the caller
    // must add the root view itself.
    return ViewDataBinding.<ActivitySectionSearchBinding>inflateInternal(inflater, R.layout.activity_section_search, null, false, component);
  }

  @NonNull
  public static ActivitySectionSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySectionSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_section_search.
    return (ActivitySectionSearchBinding)bind(component, view, R.layout.activity_section_search);
  }
}
