/*
 * Gives typed access to the views of the activity_qywx layout and holds its QywxVM. The static
 * inflate and bind methods create or attach the binding through ViewDataBinding with that layout
 * id, and a concrete subclass implements setViewModel to push view-model values into the views.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;
import cn.ixdelor.ui.main.mine.qywx.QywxVM;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityQywxBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgTopBg;
    @NonNull
    public final RoundedImageView ivContactKf;
    @NonNull
    public final RoundedImageView ivJoinGroup;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llQywxGroup;
    @NonNull
    public final LinearLayout llQywxKf;
    @NonNull
    public final TextView tvJoinNow;
    @NonNull
    public final TextView tvLongClickTip;
    @Bindable
    protected QywxVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the eight views are
     * fixed once here and never reassigned.
     */
    protected ActivityQywxBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgTopBg,
        RoundedImageView ivContactKf, RoundedImageView ivJoinGroup, LinearLayout llBottom,
        LinearLayout llQywxGroup, LinearLayout llQywxKf, TextView tvJoinNow, TextView tvLongClickTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTopBg = imgTopBg;
        this.ivContactKf = ivContactKf;
        this.ivJoinGroup = ivJoinGroup;
        this.llBottom = llBottom;
        this.llQywxGroup = llQywxGroup;
        this.llQywxKf = llQywxKf;
        this.tvJoinNow = tvJoinNow;
        this.tvLongClickTip = tvLongClickTip;
    }

    public abstract void setViewModel(@Nullable QywxVM viewModel);

    @Nullable
    public QywxVM getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityQywxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQywxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding made for it, passing
        // component through for binding adapters.
        return ViewDataBinding.<ActivityQywxBinding>inflateInternal(inflater, R.layout.activity_qywx, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQywxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQywxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qywx, null, false, component);
    }

    @NonNull
    public static ActivityQywxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQywxBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout rather than inflating a
        // new one.
        return (ActivityQywxBinding)bind(component, view, R.layout.activity_qywx);
    }
}
