/*
 * Abstract binding for the item_voice_child_zms_album layout that holds a
 * VoiceChildZmsAlbumItemBinding view model. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, and the short forms fill in
 * DataBindingUtil's default component. Subclasses implement setViewModel; getViewModel returns
 * whatever was last stored in mViewModel.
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
import cn.ixdelor.ui.main.voice.child.zms.VoiceChildZmsAlbumItemBinding;

public abstract class ItemVoiceChildZmsAlbumBinding extends ViewDataBinding {

    /**
     * Bindable model read by getViewModel and written by the subclass's setViewModel.
     */
    @Bindable
    protected VoiceChildZmsAlbumItemBinding mViewModel;

    protected ItemVoiceChildZmsAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public VoiceChildZmsAlbumItemBinding getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemVoiceChildZmsAlbumBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form with the default binding component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVoiceChildZmsAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The parent may be null; attachToParent decides whether the inflated root is added to it.
        return ViewDataBinding.<ItemVoiceChildZmsAlbumBinding>inflateInternal(inflater, R.layout.item_voice_child_zms_album, parent, attachToParent, component);
    }

    @NonNull
    public static ItemVoiceChildZmsAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVoiceChildZmsAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is left detached.
        return ViewDataBinding.<ItemVoiceChildZmsAlbumBinding>inflateInternal(inflater, R.layout.item_voice_child_zms_album, null, false, component);
    }

    @NonNull
    public static ItemVoiceChildZmsAlbumBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceChildZmsAlbumBinding bind(@NonNull View root, @Nullable Object component) {
        // Looks up the binding for this layout id on an already inflated root and casts it to this
        // type.
        return (ItemVoiceChildZmsAlbumBinding)bind(component, root, R.layout.item_voice_child_zms_album);
    }

    public abstract void setViewModel(@Nullable VoiceChildZmsAlbumItemBinding viewModel);

}
