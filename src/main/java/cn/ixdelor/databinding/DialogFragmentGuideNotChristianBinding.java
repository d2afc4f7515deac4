/*
 * Gives typed access to the two text views of the dialog_fragment_guide_not_christian layout,
 * tvBibleRead and tvBibleWiki, along with the GuideNotChristianDialogVM bound to them. Static
 * inflate overloads create the view tree, and bind attaches to one that is already inflated.
 * Overloads without a component add DataBindingUtil.getDefaultComponent() and pass the layout id
 * to ViewDataBinding. The concrete subclass implements setViewModel and attaches the view model to
 * both text views.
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
import cn.ixdelor.ui.guide.GuideNotChristianDialogVM;

public abstract class DialogFragmentGuideNotChristianBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBibleRead;

  @NonNull
  public final TextView tvBibleWiki;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected GuideNotChristianDialogVM mViewModel;

  /**
   * The subclass must pass the views in the order tvBibleRead, tvBibleWiki; both are final after
   * this.
   */
  protected DialogFragmentGuideNotChristianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBibleRead, TextView tvBibleWiki) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBibleRead = tvBibleRead;
    this.tvBibleWiki = tvBibleWiki;
  }

  /**
   * Implementations store the argument in mViewModel so getViewModel reflects it.
   */
  public abstract void setViewModel(@Nullable GuideNotChristianDialogVM viewModel);

  @Nullable
  public GuideNotChristianDialogVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentGuideNotChristianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogFragmentGuideNotChristianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root may be null and the returned root stays detached.
    return ViewDataBinding.<DialogFragmentGuideNotChristianBinding>inflateInternal(inflater, R.layout.dialog_fragment_guide_not_christian, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentGuideNotChristianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogFragmentGuideNotChristianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<DialogFragmentGuideNotChristianBinding>inflateInternal(inflater, R.layout.dialog_fragment_guide_not_christian, null, false, component);
  }

  public static DialogFragmentGuideNotChristianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogFragmentGuideNotChristianBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_fragment_guide_not_christian, because
    // the layout id passed here picks the binding class.
    return (DialogFragmentGuideNotChristianBinding)bind(component, view, R.layout.dialog_fragment_guide_not_christian);
  }
}
