/*
 * Abstract binding for activity_update_user: it exposes the avatar image and the logout text view,
 * holds the UpdateUserVM, and provides static factories that inflate the layout or bind an
 * existing view to it. Concrete subclasses implement setViewModel. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * do the real work.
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
import cn.ixdelor.ui.main.mine.user.UpdateUserVM;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityUpdateUserBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvLogout;

  @Bindable
  protected UpdateUserVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses;
   * ActivityUpdateUserBindingImpl passes 2.
   */
  protected ActivityUpdateUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvLogout = tvLogout;
  }

  public abstract void setViewModel(@Nullable UpdateUserVM viewModel);

  @Nullable
  public UpdateUserVM getViewModel() {
    // Returns the value setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ActivityUpdateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateUserBinding>inflateInternal(inflater, R.layout.activity_update_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityUpdateUserBinding>inflateInternal(inflater, R.layout.activity_update_user, null, false, component);
  }

  public static ActivityUpdateUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_update_user layout for the cast to the
    // result type to succeed.
    return (ActivityUpdateUserBinding)bind(component, view, R.layout.activity_update_user);
  }
}
