/*
 * Declares the main screen's binding type. Its final fields hold the tab items, the bottom bar and
 * the ViewPager2, which a concrete subclass receives from the inflated layout, and mViewModel
 * holds the MainVM that the subclass binds to them. The static inflate and bind methods all
 * resolve to R.layout.activity_main, either inflating it or attaching to an existing view. The
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvolor.base.widget.ImageTextView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageTextView itvChurch;
    @NonNull
    public final ImageTextView itvHome;
    @NonNull
    public final ImageTextView itvMine;
    @NonNull
    public final ImageTextView itvReadBible;
    @NonNull
    public final ImageTextView itvVoice;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Subclasses pass in views already looked up from the layout. _localFieldCount is the number
     * of observable fields the subclass watches.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageTextView itvChurch
        , ImageTextView itvHome
        , ImageTextView itvMine
        , ImageTextView itvReadBible
        , ImageTextView itvVoice
        , android.widget.LinearLayout llBottom
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itvChurch = itvChurch;
        this.itvHome = itvHome;
        this.itvMine = itvMine;
        this.itvReadBible = itvReadBible;
        this.itvVoice = itvVoice;
        this.llBottom = llBottom;
        this.viewPager = viewPager;
    }

    /**
     * ActivityMainBindingImpl stores the model, marks it dirty, notifies property id 1 and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable cn.ixdelor.ui.main.MainVM viewModel);

    @Nullable
    public cn.ixdelor.ui.main.MainVM getViewModel() {
        return mViewModel;
    }

    @Bindable
    @Nullable
    protected cn.ixdelor.ui.main.MainVM mViewModel;


    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, cn.ixdelor.R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not attached to any view
        // group.
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, cn.ixdelor.R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // This works on a view already inflated from activity_main rather than inflating a new
        // one.
        return (ActivityMainBinding)bind(component, view, cn.ixdelor.R.layout.activity_main);
    }
}
