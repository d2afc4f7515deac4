/*
 * Declares the binding type for the media collect screen. It holds one LinearLayout, layoutEmpty,
 * and a CollectListVM field that a concrete subclass binds to the layout. The static inflate and
 * bind methods all resolve to R.layout.activity_media_collect. The overloads without a component
 * use DataBindingUtil's default component, and the overloads that take a component are deprecated.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMediaCollectBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout layoutEmpty;
    /**
     * The subclass passes in the view already found in the layout. _localFieldCount is how many
     * observable fields that subclass watches.
     */
    protected ActivityMediaCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
    }

    public abstract void setViewModel(@Nullable cn.ixdelor.ui.reading.collect.CollectListVM viewModel);

    @Nullable
    public cn.ixdelor.ui.reading.collect.CollectListVM getViewModel() {
        return mViewModel;
    }

    @Bindable
    @Nullable
    protected cn.ixdelor.ui.reading.collect.CollectListVM mViewModel;


    @NonNull
    public static ActivityMediaCollectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMediaCollectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMediaCollectBinding>inflateInternal(inflater, cn.ixdelor.R.layout.activity_media_collect, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMediaCollectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMediaCollectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not attached to any view
        // group.
        return androidx.databinding.ViewDataBinding.<ActivityMediaCollectBinding>inflateInternal(inflater, cn.ixdelor.R.layout.activity_media_collect, null, false, component);
    }
    public static ActivityMediaCollectBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMediaCollectBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // This binds to a view already inflated from activity_media_collect instead of inflating a
        // new one.
        return (ActivityMediaCollectBinding)bind(component, view, cn.ixdelor.R.layout.activity_media_collect);
    }
}
