/*
 * Gives typed access to the views of the activity_login layout, namely the login button, the close
 * and privacy icons, the privacy row and its text, together with the LoginVM bound to them. The
 * static inflate and bind methods all reach ViewDataBinding with R.layout.activity_login;
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). The concrete
 * subclass implements setViewModel and updates the views from the view model.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.login.LoginVM;

import com.galvolor.base.widget.ImageTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextView btnLogin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Written only by the subclass's setViewModel; null until a view model is set.
   */
  @Bindable
  protected LoginVM mViewModel;

  /**
   * Each view is assigned exactly once here and the fields are final, so the references stay fixed
   * for the life of the binding. The subclass must pass the views in this parameter order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextView btnLogin, ImageView ivClose, ImageView ivPrivacy, LinearLayout llPrivacy,
      TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ivClose = ivClose;
    this.ivPrivacy = ivPrivacy;
    this.llPrivacy = llPrivacy;
    this.tvPrivacy = tvPrivacy;
  }

  /**
   * Implementations store the argument in mViewModel, which getViewModel then returns unchanged.
   */
  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root may be
    // null.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only if the view was inflated from activity_login, because the layout id
    // passed here chooses the binding class.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
