/*
 * Declares the binding type for the reading-history row layout item_reading_history. It holds a
 * ReadingHistoryItemBinding view model and offers static inflate and bind entry points. The
 * subclass in ItemReadingHistoryBindingImpl supplies setViewModel and the view updates.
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
import cn.ixdelor.ui.reading.history.ReadingHistoryItemBinding;

public abstract class ItemReadingHistoryBinding extends ViewDataBinding {
    @Bindable
    protected ReadingHistoryItemBinding mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     * ItemReadingHistoryBindingImpl passes 0.
     */
    protected ItemReadingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ReadingHistoryItemBinding viewModel);

    @Nullable
    public ReadingHistoryItemBinding getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root. When root is non-null,
        // its layout parameters apply either way.
        return ViewDataBinding.<ItemReadingHistoryBinding>inflateInternal(inflater, R.layout.item_reading_history, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReadingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the row's own layout parameters from its
        // parent are not applied.
        return ViewDataBinding.<ItemReadingHistoryBinding>inflateInternal(inflater, R.layout.item_reading_history, null, false, component);
    }
    @NonNull
    public static ItemReadingHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReadingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_reading_history, for example one reused by a
        // list, instead of inflating a new one.
        return (ItemReadingHistoryBinding)bind(component, view, R.layout.item_reading_history);
    }
}
