/*
 * Abstract binding for the item_voice_child_zms layout that carries a VoiceChildZmsItemBinding
 * view model. The static inflate and bind overloads all pass this layout id to ViewDataBinding,
 * with the shorter ones supplying DataBindingUtil's default component. Storing the model and
 * scheduling a rebind are left to the subclass's setViewModel.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.main.voice.child.zms.VoiceChildZmsItemBinding;

public abstract class ItemVoiceChildZmsBinding extends ViewDataBinding {

    /**
     * Bindable model returned by getViewModel; only setViewModel in a subclass assigns it.
     */
    @Bindable
    protected VoiceChildZmsItemBinding mViewModel;

    protected ItemVoiceChildZmsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public VoiceChildZmsItemBinding getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemVoiceChildZmsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component taken from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVoiceChildZmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is false the root is returned without being added to the parent.
        return ViewDataBinding.<ItemVoiceChildZmsBinding>inflateInternal(inflater, R.layout.item_voice_child_zms, parent, attachToParent, component);
    }

    @NonNull
    public static ItemVoiceChildZmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVoiceChildZmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated detached.
        return ViewDataBinding.<ItemVoiceChildZmsBinding>inflateInternal(inflater, R.layout.item_voice_child_zms, null, false, component);
    }

    @NonNull
    public static ItemVoiceChildZmsBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceChildZmsBinding bind(@NonNull View root, @Nullable Object component) {
        // Binds an existing root inflated from this layout and casts the result.
        return (ItemVoiceChildZmsBinding)bind(component, root, R.layout.item_voice_child_zms);
    }

    public abstract void setViewModel(@Nullable VoiceChildZmsItemBinding viewModel);

}
