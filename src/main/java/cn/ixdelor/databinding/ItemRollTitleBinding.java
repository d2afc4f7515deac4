/*
 * Typed binding for R.layout.item_roll_title, holding a RollTitleItemBinding view model. The
 * inflate overloads create the view tree and its binding together, while bind wraps a root view
 * that already exists. Overloads that lack a component argument forward
 * DataBindingUtil.getDefaultComponent().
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

import cn.ixdelor.ui.reading.roll.RollTitleItemBinding;

public abstract class ItemRollTitleBinding extends ViewDataBinding {
  /**
   * Readable through getViewModel. The shown subclass assigns it only inside setViewModel, which
   * also raises a property change and asks for a rebind.
   */
  @Bindable
  protected RollTitleItemBinding mViewModel;

  protected ItemRollTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RollTitleItemBinding viewModel);

  @Nullable
  public RollTitleItemBinding getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRollTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRollTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRollTitleBinding>inflateInternal(inflater, cn.ixdelor.R.layout.item_roll_title, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the layout's root are not turned into
   * layout parameters until the caller adds the view to a container.
   */
  @NonNull
  public static ItemRollTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRollTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRollTitleBinding>inflateInternal(inflater, cn.ixdelor.R.layout.item_roll_title, null, false, component);
  }

  /**
   * Expects the root view of R.layout.item_roll_title, and the result is cast to this type.
   */
  public static ItemRollTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRollTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRollTitleBinding)bind(component, view, cn.ixdelor.R.layout.item_roll_title);
  }
}
