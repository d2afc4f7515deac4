/*
 * Typed handle on the about screen layout: it holds the five text views that have ids and the
 * AboutUsVM variable, and every inflate and bind entry point ends in a ViewDataBinding call with
 * R.layout.activity_about_us. The concrete subclass supplies the found views through the
 * constructor and implements setViewModel, which is the only way mViewModel changes.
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
import cn.ixdelor.ui.main.mine.about.AboutUsVM;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvThirdSdk;

  @NonNull
  public final TextView tvVersion;

  /**
   * Holds the last value given to setViewModel; null until then, and read by the rebinding pass of
   * the subclass.
   */
  @Bindable
  protected AboutUsVM mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; each view arrives
   * already found in the inflated tree.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCheckUpdate, TextView tvPrivacyPolicy, TextView tvServiceAgreement,
      TextView tvThirdSdk, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvThirdSdk = tvThirdSdk;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable AboutUsVM viewModel);

  @Nullable
  public AboutUsVM getViewModel() {
    return mViewModel;
  }

  /**
   * With a non-null root and attachToRoot true the inflated tree is added to root; otherwise root
   * only supplies layout params.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the tree is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  /**
   * For a view already inflated from activity_about_us, using the default component.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building the binding class registered for this
    // layout id.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
