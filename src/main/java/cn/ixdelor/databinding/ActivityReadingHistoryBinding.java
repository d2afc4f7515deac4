/*
 * Declares the empty-state layout reference and the ReadingHistoryVM slot for the reading-history
 * screen, plus static factories that inflate activity_reading_history or wrap an existing view.
 * The short overloads fill in the default binding component and forward to the Object-component
 * overloads, which delegate to ViewDataBinding. A concrete subclass supplies setViewModel and the
 * rebinding logic.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.reading.history.ReadingHistoryVM;

public abstract class ActivityReadingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @Bindable
  protected ReadingHistoryVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks;
   * layoutEmpty is stored once and never reassigned.
   */
  protected ActivityReadingHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
  }

  public abstract void setViewModel(@Nullable ReadingHistoryVM viewModel);

  @Nullable
  public ReadingHistoryVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReadingHistoryBinding>inflateInternal(inflater, R.layout.activity_reading_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent and attachToRoot is false, so the caller must place
    // the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReadingHistoryBinding>inflateInternal(inflater, R.layout.activity_reading_history, null, false, component);
  }

  @NonNull
  public static ActivityReadingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityReadingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_reading_history.
    return (ActivityReadingHistoryBinding)bind(component, view, R.layout.activity_reading_history);
  }
}
