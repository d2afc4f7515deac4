/*
 * Binding adapters for selection, images, margins, padding, progress, heights, text size and pager
 * adapters on common views. Each one writes its value straight to the view.
 */
package com.galvolor.base.binding

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.viewpager2.widget.ViewPager2
import com.galvolor.base.adapter.BaseFragmentStateAdapter
import com.galvolor.base.widget.TitleBar
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 通用控件的绑定；边距等参数为null时保持原值
 */
object WidgetBinding {

    @JvmStatic
    fun bindingSelected(view: View, selected: Boolean?) {
        // Null counts as not selected.
        view.isSelected = selected == true
    }

    @JvmStatic
    fun bindingIconRes(view: ImageView, @DrawableRes resId: Int) {
        view.setImageResource(resId)
    }

    @JvmStatic
    fun bindMargin(view: View, left: Int?, top: Int?, right: Int?, bottom: Int?) {
        // Views whose layout params carry no margins are left unchanged.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(
            left ?: params.leftMargin, top ?: params.topMargin,
            right ?: params.rightMargin, bottom ?: params.bottomMargin
        )
        // Setting the params back makes the view request a new layout.
        view.layoutParams = params
    }

    @JvmStatic
    fun bindViewPadding(view: View, left: Int?, top: Int?, right: Int?, bottom: Int?) {
        view.setPadding(
            left ?: view.paddingLeft, top ?: view.paddingTop,
            right ?: view.paddingRight, bottom ?: view.paddingBottom
        )
    }

    @JvmStatic
    fun bindingProgressMax(view: SeekBar, progress: Int?, max: Int?) {
        // Max is set before progress because progress is clamped to the current max. With an old
        // max of 100, binding max 200 and progress 150 in the other order would leave progress at
        // 100.
        max?.let { view.max = it }
        progress?.let { view.progress = it }
    }

    @JvmStatic
    fun bindingTitleBarTitle(view: TitleBar, title: String?) {
        view.setTitle(title)
    }

    @JvmStatic
    fun bindingViewPager2Adapter(view: ViewPager2, adapter: BaseFragmentStateAdapter<*>?) {
        if (view.adapter !== adapter) view.adapter = adapter
    }

    @JvmStatic
    fun bindingBorderColor(view: RoundedImageView, color: Int) {
        view.setBorderColor(color)
    }

    @JvmStatic
    fun bindingHeight(view: View, height: Int?) {
        val params = view.layoutParams ?: return
        // A null height keeps the current one. Because the value goes into LayoutParams.height,
        // MATCH_PARENT and WRAP_CONTENT are accepted as well as px.
        params.height = height ?: return
        view.layoutParams = params
    }

    @JvmStatic
    fun bindingMinHeight(view: View, minHeight: Int) {
        // TextView keeps its own minimum height apart from View's, so for a TextView the value is
        // set through setMinHeight.
        if (view is TextView) view.minHeight = minHeight else view.minimumHeight = minHeight
    }

    /**
     * 文字大小，单位sp
     */
    @JvmStatic
    fun bindingTextSize(view: TextView, size: Float) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }
}
