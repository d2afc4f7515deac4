/*
 * Abstract binding for the fragment_guide_not_christian layout. It exposes that layout's two
 * TextViews and holds the bound GuideNotChristianVM. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * argument pass DataBindingUtil's default component. Subclasses implement setViewModel and store
 * the model in mViewModel.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.guide.GuideNotChristianVM;

public abstract class FragmentGuideNotChristianBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  @Bindable
  protected GuideNotChristianVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   * FragmentGuideNotChristianBindingImpl passes 1 for its single LiveData.
   */
  protected FragmentGuideNotChristianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNext = tvNext;
  }

  public abstract void setViewModel(@Nullable GuideNotChristianVM viewModel);

  @Nullable
  public GuideNotChristianVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideNotChristianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentGuideNotChristianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideNotChristianBinding>inflateInternal(inflater, R.layout.fragment_guide_not_christian, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideNotChristianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentGuideNotChristianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent, and the caller
    // must add it to a container itself.
    return ViewDataBinding.<FragmentGuideNotChristianBinding>inflateInternal(inflater, R.layout.fragment_guide_not_christian, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. It is meant for a view
   * built from fragment_guide_not_christian.
   */
  public static FragmentGuideNotChristianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentGuideNotChristianBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuideNotChristianBinding)bind(component, view, R.layout.fragment_guide_not_christian);
  }
}
