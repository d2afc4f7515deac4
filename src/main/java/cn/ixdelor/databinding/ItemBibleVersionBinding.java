/*
 * Base binding for the Bible version row layout item_bible_version. It holds the bindable view
 * model and the tvDownload view, and offers static inflate and bind methods tied to that layout
 * id. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads, which call inflateInternal or bind. A subclass supplies setViewModel and
 * hands tvDownload to the constructor.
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
import cn.ixdelor.ui.reading.version.BibleVersionItemBinding;

public abstract class ItemBibleVersionBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected BibleVersionItemBinding mViewModel;
    /**
     * Public and final, so callers reach the download TextView directly through the binding.
     */
    @NonNull
    public final android.widget.TextView tvDownload;

    /**
     * The subclass locates tvDownload and passes it in, and it is stored once here.
     */
    protected ItemBibleVersionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,@NonNull android.widget.TextView tvDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDownload = tvDownload;
    }
    /**
     * Declared here; the concrete binding decides how the model reaches the views.
     */
    public abstract void setViewModel(@Nullable cn.ixdelor.ui.reading.version.BibleVersionItemBinding ViewModel);
    @Nullable
    public cn.ixdelor.ui.reading.version.BibleVersionItemBinding getViewModel() {
        // Returns the last model stored, or null before any has been set.
        return mViewModel;
    }
    @NonNull
    public static ItemBibleVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBibleVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Uses the given component; with attachToRoot true the row is added to root.
        return (ItemBibleVersionBinding)androidx.databinding.ViewDataBinding.<ItemBibleVersionBinding>inflateInternal(inflater, R.layout.item_bible_version, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBibleVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBibleVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root is returned detached.
        return (ItemBibleVersionBinding)androidx.databinding.ViewDataBinding.<ItemBibleVersionBinding>inflateInternal(inflater, R.layout.item_bible_version, null, false, bindingComponent);
    }
    @NonNull
    public static ItemBibleVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBibleVersionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view that was inflated from item_bible_version.
        return (ItemBibleVersionBinding)bind(bindingComponent, view, R.layout.item_bible_version);
    }
}
