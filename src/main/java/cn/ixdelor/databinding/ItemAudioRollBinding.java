/*
 * Base binding for the audio roll row layout item_audio_roll. It holds the bindable view model and
 * offers static inflate and bind entry points that all resolve to that layout id. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which call inflateInternal or bind. The concrete subclass implements setViewModel and
 * writes to the views.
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
import cn.ixdelor.ui.category.bible.roll.BibleAudioRollItemBinding;

public abstract class ItemAudioRollBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected BibleAudioRollItemBinding mViewModel;

    /**
     * The local field count tells ViewDataBinding how many observable slots to allocate for this
     * binding.
     */
    protected ItemAudioRollBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable cn.ixdelor.ui.category.bible.roll.BibleAudioRollItemBinding ViewModel);
    @Nullable
    public cn.ixdelor.ui.category.bible.roll.BibleAudioRollItemBinding getViewModel() {
        // Returns whatever setViewModel stored last, or null before the first call.
        return mViewModel;
    }
    @NonNull
    public static ItemAudioRollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioRollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater: with true the row is added to root, and with false
        // root only supplies layout params.
        return (ItemAudioRollBinding)androidx.databinding.ViewDataBinding.<ItemAudioRollBinding>inflateInternal(inflater, R.layout.item_audio_roll, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAudioRollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioRollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the inflated root is returned detached and gets no layout params
        // from a parent.
        return (ItemAudioRollBinding)androidx.databinding.ViewDataBinding.<ItemAudioRollBinding>inflateInternal(inflater, R.layout.item_audio_roll, null, false, bindingComponent);
    }
    @NonNull
    public static ItemAudioRollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioRollBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from item_audio_roll instead of inflating a new one.
        return (ItemAudioRollBinding)bind(bindingComponent, view, R.layout.item_audio_roll);
    }
}
