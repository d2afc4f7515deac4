/*
 * Abstract binding for the activity_splash layout. It exposes a FrameLayout, an ImageView and a
 * LinearLayout as public final fields and holds a SplashVM for a subclass to bind. The subclass
 * constructor hands the three views in. The static inflate and bind methods delegate to
 * ViewDataBinding with R.layout.activity_splash, filling in the default DataBindingComponent when
 * none is given.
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

public abstract class ActivitySplashBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned, so callers can use these views directly
     * after binding.
     */
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.ImageView ivShow;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    // variables
    @Bindable
    protected cn.ixdelor.ui.splash.SplashVM mViewModel;

    /**
     * The subclass passes in views it has already cast. The base ViewDataBinding constructor runs
     * before they are stored.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout flContainer
            , android.widget.ImageView ivShow
            , android.widget.LinearLayout llBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivShow = ivShow;
        this.llBottom = llBottom;
    }

    /**
     * The subclass implements this to store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable cn.ixdelor.ui.splash.SplashVM ViewModel);

    /**
     * Gets the cn.ixdelor.ui.splash.SplashVM.
     */
    @Nullable
    public cn.ixdelor.ui.splash.SplashVM getViewModel() {
        // Returns null until setViewModel has been called with a value.
        return mViewModel;
    }

    /**
     * Inflates the view and binds the layout.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component overload, using the default component from DataBindingUtil.
        return ActivitySplashBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and binds the layout.
     */
    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the inflated root comes back detached.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    /**
     * Inflates the view and binds the layout.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, using the default component.
        return ActivitySplashBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and binds the layout.
     */
    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The parent and attachToParent arguments go straight to the inflation of
        // R.layout.activity_splash.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, parent, attachToParent, component);
    }

    /**
     * Binds the incoming View to the layout.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return ActivitySplashBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the incoming View to the layout.
     */
    @Deprecated
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on R.layout.activity_splash producing this binding type.
        return (ActivitySplashBinding) bind(component, view, R.layout.activity_splash);
    }
}
