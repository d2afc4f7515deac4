/*
 * Base binding for the roll section header layout item_audio_roll_title. It holds the bindable
 * view model and exposes static inflate and bind methods tied to that layout id. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads,
 * which call inflateInternal or bind. The concrete subclass implements setViewModel and updates
 * the header views.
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
import cn.ixdelor.ui.category.bible.roll.BibleAudioRollTitleItemBinding;

public abstract class ItemAudioRollTitleBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected BibleAudioRollTitleItemBinding mViewModel;

    /**
     * Forwards the observable slot count chosen by the subclass to ViewDataBinding.
     */
    protected ItemAudioRollTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable cn.ixdelor.ui.category.bible.roll.BibleAudioRollTitleItemBinding ViewModel);
    @Nullable
    public cn.ixdelor.ui.category.bible.roll.BibleAudioRollTitleItemBinding getViewModel() {
        // Null until setViewModel has run.
        return mViewModel;
    }
    @NonNull
    public static ItemAudioRollTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioRollTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_audio_roll_title; when attachToRoot is false, root only provides layout
        // params.
        return (ItemAudioRollTitleBinding)androidx.databinding.ViewDataBinding.<ItemAudioRollTitleBinding>inflateInternal(inflater, R.layout.item_audio_roll_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAudioRollTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioRollTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // parent.
        return (ItemAudioRollTitleBinding)androidx.databinding.ViewDataBinding.<ItemAudioRollTitleBinding>inflateInternal(inflater, R.layout.item_audio_roll_title, null, false, bindingComponent);
    }
    @NonNull
    public static ItemAudioRollTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioRollTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_audio_roll_title.
        return (ItemAudioRollTitleBinding)bind(bindingComponent, view, R.layout.item_audio_roll_title);
    }
}
