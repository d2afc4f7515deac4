/*
 * Declares the binding type for R.layout.fragment_roll_list, holding a bindable RollListVM and
 * offering static inflate and bind factories for that layout. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * setViewModel is abstract, so storing the view model and scheduling a rebind are left to the
 * concrete binding.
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
import cn.ixdelor.ui.reading.roll.RollListVM;

public abstract class FragmentRollListBinding extends ViewDataBinding {
    /**
     * Written by the concrete binding's setViewModel. getViewModel returns whatever was last set,
     * possibly null.
     */
    @Bindable
    protected RollListVM mViewModel;
    /**
     * _localFieldCount is the number of observable slots the concrete binding watches.
     */
    protected FragmentRollListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable RollListVM viewModel);

    @Nullable
    public RollListVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentRollListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRollListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root; root may be null, in which
        // case nothing is attached.
        return (FragmentRollListBinding) ViewDataBinding.<FragmentRollListBinding>inflateInternal(inflater, R.layout.fragment_roll_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRollListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRollListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentRollListBinding) ViewDataBinding.<FragmentRollListBinding>inflateInternal(inflater, R.layout.fragment_roll_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentRollListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRollListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds a binding over a view already inflated from fragment_roll_list instead of
        // inflating a new one.
        return (FragmentRollListBinding)bind(bindingComponent, view, R.layout.fragment_roll_list);
    }
}
