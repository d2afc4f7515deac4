/*
 * Abstract binding for the activity_bible_version_list layout that holds a BibleVersionListVM for
 * a subclass to bind. Each inflate overload ends in inflateInternal with that layout id, using the
 * default data binding component when none is given. bind instead attaches to a view that is
 * already inflated from the same layout.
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
import cn.ixdelor.ui.reading.version.BibleVersionListVM;

public abstract class ActivityBibleVersionListBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected BibleVersionListVM mViewModel;

  protected ActivityBibleVersionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BibleVersionListVM viewModel);

  @Nullable
  public BibleVersionListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBibleVersionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBibleVersionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes this layout id so the binding created matches activity_bible_version_list.
    return ViewDataBinding.<ActivityBibleVersionListBinding>inflateInternal(inflater, R.layout.activity_bible_version_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBibleVersionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBibleVersionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityBibleVersionListBinding>inflateInternal(inflater, R.layout.activity_bible_version_list, null, false, bindingComponent);
  }

  public static ActivityBibleVersionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBibleVersionListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (ActivityBibleVersionListBinding)bind(bindingComponent, view, R.layout.activity_bible_version_list);
  }
}
