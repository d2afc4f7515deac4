/*
 * Holds typed references to the eleven views of the fragment_reading_content layout, plus a
 * view-model slot, and provides static factories that inflate or bind that layout. The constructor
 * only stores the views a subclass passes in, in parameter order. setViewModel is abstract, so the
 * subclass decides how a new view model triggers rebinding.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.ixdelor.R;
import cn.ixdelor.ui.reading.content.ReadingContentVM;
import cn.ixdelor.widget.DispatchEventRelativeLayout;
import cn.ixdelor.widget.PaperContentView;

public abstract class FragmentReadingContentBinding extends ViewDataBinding {
  @NonNull
  public final DispatchEventRelativeLayout container;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvHLine;

  @NonNull
  public final PaperContentView tvPaperContent;

  @NonNull
  public final TextView tvPaperError;

  @NonNull
  public final TextView tvShare;

  @Bindable
  protected ReadingContentVM mViewModel;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable slots the subclass
   * registers. The view arguments must come in this order.
   */
  protected FragmentReadingContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DispatchEventRelativeLayout container, LinearLayout llEdit,
      RecyclerView recyclerView, NestedScrollView scrollView, TextView tvChapter, TextView tvCopy,
      TextView tvExit, TextView tvHLine, PaperContentView tvPaperContent, TextView tvPaperError,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llEdit = llEdit;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvChapter = tvChapter;
    this.tvCopy = tvCopy;
    this.tvExit = tvExit;
    this.tvHLine = tvHLine;
    this.tvPaperContent = tvPaperContent;
    this.tvPaperError = tvPaperError;
    this.tvShare = tvShare;
  }

  public abstract void setViewModel(@Nullable ReadingContentVM viewModel);

  @Nullable
  public ReadingContentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReadingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. If attachToRoot is true, the inflated views
    // are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's resource id, so the result is the binding the data binding library
    // creates for fragment_reading_content.
    return ViewDataBinding.<FragmentReadingContentBinding>inflateInternal(inflater, R.layout.fragment_reading_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so parent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReadingContentBinding>inflateInternal(inflater, R.layout.fragment_reading_content, null, false, component);
  }

  /**
   * The view must be the root of a fragment_reading_content layout; the result is cast to this
   * type.
   */
  public static FragmentReadingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadingContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReadingContentBinding)bind(component, view, R.layout.fragment_reading_content);
  }
}
