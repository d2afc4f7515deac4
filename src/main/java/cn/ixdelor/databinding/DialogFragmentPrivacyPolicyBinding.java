/*
 * Holds references to the four text views of the privacy-policy dialog layout and to the
 * PrivacyPolicyVM bound to them. The static inflate overloads build
 * R.layout.dialog_fragment_privacy_policy through ViewDataBinding.inflateInternal, and bind
 * attaches to a view already inflated from that layout. Overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one. A concrete
 * subclass implements setViewModel, which stores mViewModel and schedules a rebind; getViewModel
 * only reads that field back.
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
import cn.ixdelor.ui.splash.PrivacyPolicyVM;

public abstract class DialogFragmentPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServiceAgreement;

  @Bindable
  protected PrivacyPolicyVM mViewModel;

  /**
   * The subclass passes its observed-field count (0 for this layout) and the four views taken from
   * its mapped bindings array; the fields are final, so the views are fixed for the life of the
   * binding.
   */
  protected DialogFragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvDisagree, TextView tvPrivacyPolicy, TextView tvServiceAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  public abstract void setViewModel(@Nullable PrivacyPolicyVM viewModel);

  @Nullable
  public PrivacyPolicyVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogFragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_fragment_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<DialogFragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_fragment_privacy_policy, null, false, component);
  }

  public static DialogFragmentPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPrivacyPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from dialog_fragment_privacy_policy, since the lookup is made for that
    // layout id before the result is cast.
    return (DialogFragmentPrivacyPolicyBinding)bind(component, view, R.layout.dialog_fragment_privacy_policy);
  }
}
