/*
 * Declares the binding type for the reading-history date header layout item_reading_history_date.
 * It holds a ReadingHistoryDateItemBinding view model and offers static inflate and bind entry
 * points. ItemReadingHistoryDateBindingImpl implements setViewModel and writes the text.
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
import cn.ixdelor.ui.reading.history.ReadingHistoryDateItemBinding;

public abstract class ItemReadingHistoryDateBinding extends ViewDataBinding {
    @Bindable
    protected ReadingHistoryDateItemBinding mViewModel;

    /**
     * ItemReadingHistoryDateBindingImpl passes 0 here because it observes nothing.
     */
    protected ItemReadingHistoryDateBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ReadingHistoryDateItemBinding viewModel);

    @Nullable
    public ReadingHistoryDateItemBinding getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemReadingHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReadingHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the header is added to root. A non-null root still supplies
        // its layout parameters.
        return ViewDataBinding.<ItemReadingHistoryDateBinding>inflateInternal(inflater, R.layout.item_reading_history_date, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReadingHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReadingHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so parent layout parameters are not applied to the header.
        return ViewDataBinding.<ItemReadingHistoryDateBinding>inflateInternal(inflater, R.layout.item_reading_history_date, null, false, component);
    }
    @NonNull
    public static ItemReadingHistoryDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReadingHistoryDateBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_reading_history_date instead of inflating a new
        // one.
        return (ItemReadingHistoryDateBinding)bind(component, view, R.layout.item_reading_history_date);
    }
}
