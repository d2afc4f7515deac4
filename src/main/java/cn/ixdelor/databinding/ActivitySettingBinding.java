/*
 * Abstract binding for the activity_setting layout. It holds a SettingVM for its concrete subclass
 * to bind. The static inflate and bind methods fill in the default DataBindingComponent when none
 * is given. They delegate to ViewDataBinding, which returns the concrete binding for
 * R.layout.activity_setting.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected cn.ixdelor.ui.main.mine.setting.SettingVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots. ActivitySettingBindingImpl passes 0
     * because it observes nothing.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ActivitySettingBindingImpl implements this. It stores the value, sets its dirty bit and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable cn.ixdelor.ui.main.mine.setting.SettingVM ViewModel);

    /**
     * Gets the cn.ixdelor.ui.main.mine.setting.SettingVM.
     */
    @Nullable
    public cn.ixdelor.ui.main.mine.setting.SettingVM getViewModel() {
        // Returns null until setViewModel has been called with a value.
        return mViewModel;
    }

    /**
     * Inflates the view and binds the layout.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component overload, using whatever default component DataBindingUtil
        // currently holds.
        return ActivitySettingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and binds the layout.
     */
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the inflated root comes back detached and
        // the caller must add it to a hierarchy.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    /**
     * Inflates the view and binds the layout.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, using the default component.
        return ActivitySettingBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and binds the layout.
     */
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The parent and attachToParent arguments go straight to the inflation of
        // R.layout.activity_setting.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, parent, attachToParent, component);
    }

    /**
     * Binds the incoming View to the layout.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return ActivitySettingBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the incoming View to the layout.
     */
    @Deprecated
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on R.layout.activity_setting producing this binding type.
        return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
    }
}
