/*
 * Abstract binding for the activity_clergy_auth layout. It exposes the three views reached by id
 * and holds the ClergyAuthVM. Its static inflate and bind overloads create or attach a concrete
 * binding through ViewDataBinding and DataBindingUtil, and subclasses supply setViewModel, which
 * records the model and schedules a rebind.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.main.mine.auth.ClergyAuthVM;

public abstract class ActivityClergyAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected ClergyAuthVM mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the views arrive already
   * located by the subclass.
   */
  protected ActivityClergyAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTopBg, TextView tvCommit, TextView tvPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTopBg = imgTopBg;
    this.tvCommit = tvCommit;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  public abstract void setViewModel(@Nullable ClergyAuthVM viewModel);

  @Nullable
  public ClergyAuthVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityClergyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClergyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_clergy_auth under root, attaching it only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<ActivityClergyAuthBinding>inflateInternal(inflater, R.layout.activity_clergy_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClergyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClergyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivityClergyAuthBinding>inflateInternal(inflater, R.layout.activity_clergy_auth, null, false, component);
  }

  public static ActivityClergyAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClergyAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_clergy_auth; the result of the base bind is cast to
    // this type.
    return (ActivityClergyAuthBinding)bind(component, view, R.layout.activity_clergy_auth);
  }
}
