/*
 * Abstract binding for the activity_share_template layout. It holds a TemplateShareVM for its
 * concrete subclass to bind. The static inflate and bind methods fill in the default
 * DataBindingComponent when none is given. They delegate to ViewDataBinding, which returns the
 * concrete binding for R.layout.activity_share_template.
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

public abstract class ActivityShareTemplateBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected cn.ixdelor.ui.main.mine.template.TemplateShareVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots. ActivityShareTemplateBindingImpl passes
     * 0.
     */
    protected ActivityShareTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ActivityShareTemplateBindingImpl implements this. It stores the value, sets bit 0x1 and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable cn.ixdelor.ui.main.mine.template.TemplateShareVM ViewModel);

    /**
     * Gets the cn.ixdelor.ui.main.mine.template.TemplateShareVM.
     */
    @Nullable
    public cn.ixdelor.ui.main.mine.template.TemplateShareVM getViewModel() {
        // Returns null until setViewModel has been called with a value.
        return mViewModel;
    }

    /**
     * Inflates the view and binds the layout.
     */
    @NonNull
    public static ActivityShareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component overload, using the default component from DataBindingUtil.
        return ActivityShareTemplateBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and binds the layout.
     */
    @Deprecated
    @NonNull
    public static ActivityShareTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the inflated root comes back detached.
        return ViewDataBinding.<ActivityShareTemplateBinding>inflateInternal(inflater, R.layout.activity_share_template, null, false, component);
    }

    /**
     * Inflates the view and binds the layout.
     */
    @NonNull
    public static ActivityShareTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, using the default component.
        return ActivityShareTemplateBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and binds the layout.
     */
    @Deprecated
    @NonNull
    public static ActivityShareTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The parent and attachToParent arguments go straight to the inflation of
        // R.layout.activity_share_template.
        return ViewDataBinding.<ActivityShareTemplateBinding>inflateInternal(inflater, R.layout.activity_share_template, parent, attachToParent, component);
    }

    /**
     * Binds the incoming View to the layout.
     */
    @NonNull
    public static ActivityShareTemplateBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return ActivityShareTemplateBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the incoming View to the layout.
     */
    @Deprecated
    @NonNull
    public static ActivityShareTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on R.layout.activity_share_template producing this binding type.
        return (ActivityShareTemplateBinding) bind(component, view, R.layout.activity_share_template);
    }
}
