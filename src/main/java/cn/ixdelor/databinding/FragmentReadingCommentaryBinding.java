/*
 * Declares typed view references and a view-model slot for the fragment_reading_commentary layout,
 * with static factories that inflate or bind that layout and return the concrete binding. The
 * constructor only stores the views its subclass passes in, in parameter order. setViewModel is
 * abstract; the subclass implements it and also schedules the rebind.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.ixdelor.R;
import cn.ixdelor.ui.reading.commentary.ReadingCommentaryFragmentVM;
import cn.ixdelor.widget.ExtendedWebView;

public abstract class FragmentReadingCommentaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dragLayout;

  @NonNull
  public final ConstraintLayout dragLayoutRoot;

  @NonNull
  public final ImageView imgDrag;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPaperError;

  @NonNull
  public final TextView tvReadGuide;

  @NonNull
  public final ExtendedWebView webView;

  @Bindable
  protected ReadingCommentaryFragmentVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentReadingCommentaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dragLayout, ConstraintLayout dragLayoutRoot,
      ImageView imgDrag, View line, RecyclerView recyclerView, TextView tvPaperError,
      TextView tvReadGuide, ExtendedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragLayout = dragLayout;
    this.dragLayoutRoot = dragLayoutRoot;
    this.imgDrag = imgDrag;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvPaperError = tvPaperError;
    this.tvReadGuide = tvReadGuide;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ReadingCommentaryFragmentVM viewModel);

  @Nullable
  public ReadingCommentaryFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReadingCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. If attachToRoot is true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadingCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base class with this layout's resource id, so the returned object
    // is the binding created for that layout.
    return ViewDataBinding.<FragmentReadingCommentaryBinding>inflateInternal(inflater, R.layout.fragment_reading_commentary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadingCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadingCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReadingCommentaryBinding>inflateInternal(inflater, R.layout.fragment_reading_commentary, null, false, component);
  }

  /**
   * The view must be the root of a fragment_reading_commentary layout; the bound result is cast to
   * this type.
   */
  public static FragmentReadingCommentaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadingCommentaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReadingCommentaryBinding)bind(component, view, R.layout.fragment_reading_commentary);
  }
}
