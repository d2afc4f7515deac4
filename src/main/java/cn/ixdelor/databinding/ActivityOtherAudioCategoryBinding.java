/*
 * Gives typed access to the views of the activity_other_audio_category layout and holds its
 * OtherAudioCategoryVM. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding using that layout id, and the concrete subclass implements setViewModel to copy
 * view-model values into the views.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.category.other.OtherAudioCategoryVM;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galvolor.base.widget.ImageTextView;

public abstract class ActivityOtherAudioCategoryBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final ImageTextView itvPlayAll;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final RoundedImageView ivCover;
    @Bindable
    protected OtherAudioCategoryVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the five views are
     * fixed once here and never reassigned.
     */
    protected ActivityOtherAudioCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout,
        CollapsingToolbarLayout collapsingToolbarLayout, ImageTextView itvPlayAll, ImageView ivBackground, RoundedImageView ivCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.itvPlayAll = itvPlayAll;
        this.ivBackground = ivBackground;
        this.ivCover = ivCover;
    }

    public abstract void setViewModel(@Nullable OtherAudioCategoryVM viewModel);

    @Nullable
    public OtherAudioCategoryVM getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityOtherAudioCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOtherAudioCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding made for it, passing
        // component through for binding adapters.
        return ViewDataBinding.<ActivityOtherAudioCategoryBinding>inflateInternal(inflater, R.layout.activity_other_audio_category, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOtherAudioCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOtherAudioCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_audio_category, null, false, component);
    }

    @NonNull
    public static ActivityOtherAudioCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOtherAudioCategoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout rather than inflating a
        // new one.
        return (ActivityOtherAudioCategoryBinding)bind(component, view, R.layout.activity_other_audio_category);
    }
}
