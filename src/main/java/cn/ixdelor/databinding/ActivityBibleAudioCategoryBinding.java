/*
 * Declares the binding type for the Bible audio category layout. It exposes the layout's tab
 * layout and view pager and holds a BibleAudioCategoryVM, which only a subclass's setViewModel
 * assigns. All static factories resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_bible_audio_category. Factories without a component argument pass
 * DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.ixdelor.R;
import cn.ixdelor.ui.category.bible.BibleAudioCategoryVM;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBibleAudioCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected BibleAudioCategoryVM mViewModel;

  protected ActivityBibleAudioCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BibleAudioCategoryVM viewModel);

  @Nullable
  public BibleAudioCategoryVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBibleAudioCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater.inflate: root supplies layout params, and
    // the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBibleAudioCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBibleAudioCategoryBinding>inflateInternal(inflater, R.layout.activity_bible_audio_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBibleAudioCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBibleAudioCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivityBibleAudioCategoryBinding>inflateInternal(inflater, R.layout.activity_bible_audio_category, null, false, component);
  }

  @NonNull
  public static ActivityBibleAudioCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBibleAudioCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout and casts the result to this type.
    return (ActivityBibleAudioCategoryBinding)bind(component, view, R.layout.activity_bible_audio_category);
  }
}
