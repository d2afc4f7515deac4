/*
 * Typed entry point for the item_mine_margin layout. The static inflate and bind methods create a
 * binding or attach one to an existing view, and the concrete subclass implements setViewModel.
 * The model is kept in mViewModel, which the getter returns unchanged.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.main.mine.MineMarginItemBinding;

public abstract class ItemMineMarginBinding extends ViewDataBinding {
  @Bindable
  protected MineMarginItemBinding mViewModel;

  protected ItemMineMarginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide whether setting the model triggers any view work.
   */
  public abstract void setViewModel(@Nullable MineMarginItemBinding viewModel);

  @Nullable
  public MineMarginItemBinding getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMineMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_mine_margin. attachToRoot true adds it to root, while false uses root only for
    // layout parameters.
    return ViewDataBinding.<ItemMineMarginBinding>inflateInternal(inflater, R.layout.item_mine_margin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMineMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row detached, with no parent layout parameters applied.
    return ViewDataBinding.<ItemMineMarginBinding>inflateInternal(inflater, R.layout.item_mine_margin, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_mine_margin.
   */
  public static ItemMineMarginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMineMarginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ItemMineMarginBinding)bind(component, view, R.layout.item_mine_margin);
  }
}
