/*
 * Activity base that puts the page layout inside a StatusLayout, which also holds a title bar and
 * shows the page status posted by the view model. The title bar stays hidden until showTitleBar is
 * called. The callback given to StatusLayout calls viewModel.reloadData.
 */
package com.galvolor.base.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galvolor.base.R
import com.galvolor.base.vm.BaseStatusViewModel
import com.galvolor.base.widget.StatusLayout
import com.galvolor.base.widget.TitleBar

/**
 * 带标题栏（showTitleBar后显示）和页面状态（加载中、内容、加载失败）的页面
 */
abstract class BaseStatusActivity<B : ViewDataBinding, VM : BaseStatusViewModel> : BaseActivity<B, VM>() {

    private lateinit var statusLayout: StatusLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing starts after super.onCreate because statusLayout and viewModel are only set
        // there. Each status value is a pair whose two parts are passed as separate arguments.
        viewModel.status.observe(this) { statusLayout.setStatus(it.first, it.second) }
    }

    override fun createBinding(): B {
        statusLayout = StatusLayout(this) { viewModel.reloadData() }
        statusLayout.titleBar.visibility = View.GONE
        setContentView(statusLayout)
        // The page layout is inflated straight into statusLayout.content and attached as its
        // child, instead of becoming the content view itself.
        return DataBindingUtil.inflate(layoutInflater, layoutId, statusLayout.content, true)
    }

    fun titleBar(): TitleBar = statusLayout.titleBar

    /**
     * @param showDivider 是否显示标题栏底部的分割线
     * @param transparent 为true时标题栏盖在内容上
     */
    fun showTitleBar(
        title: String? = null,
        showDivider: Boolean = true,
        transparent: Boolean = false,
        titleColor: Int = 0xFF333333.toInt(),
        backgroundColor: Int = Color.WHITE,
        @DrawableRes leftIcon: Int = R.drawable.titlebar_return_icon_black
    ) {
        titleBar().apply {
            visibility = View.VISIBLE
            setTitle(title)
            setTitleColor(titleColor)
            setBackgroundColor(backgroundColor)
            setLeftImageResource(leftIcon)
            setDividerHeight(if (showDivider) 1 else 0)
            // Passes true exactly when fitsSystemWindows is false, that is, when content extends
            // under the status bar.
            setImmersive(!fitsSystemWindows())
        }
        statusLayout.setTitleOverlay(transparent)
    }

    /**
     * Shorthand with no title and no divider, for styled or transparent title bars.
     */
    fun showTitleBar(
        transparent: Boolean,
        titleColor: Int,
        backgroundColor: Int,
        @DrawableRes leftIcon: Int = R.drawable.titlebar_return_icon_black
    ) = showTitleBar(null, false, transparent, titleColor, backgroundColor, leftIcon)
}
