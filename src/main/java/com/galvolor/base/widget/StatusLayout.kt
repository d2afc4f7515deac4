package com.galvolor.base.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.galvolor.base.R
import com.galvolor.base.vm.BaseStatusViewModel

/**
 * 状态页面的根布局：标题栏、内容区，以及盖在内容上的加载中/加载失败视图，点击失败视图时回调onRetry
 */
internal class StatusLayout(context: Context, onRetry: () -> Unit) : RelativeLayout(context) {

    val titleBar = TitleBar(context).apply { id = View.generateViewId() }
    val content = FrameLayout(context)
    private val statusView = View.inflate(context, R.layout.base_layout_status, null)
    private val loadingView = statusView.findViewById<View>(R.id.base_status_loading)
    private val errorView = statusView.findViewById<View>(R.id.base_status_error)

    init {
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(statusView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(titleBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setTitleOverlay(false)
        errorView.setOnClickListener { onRetry() }
    }

    /**
     * overlay为true时内容从顶部开始，标题栏盖在内容上（透明标题栏）
     */
    fun setTitleOverlay(overlay: Boolean) {
        listOf(content, statusView).forEach {
            val params = it.layoutParams as LayoutParams
            if (overlay) params.removeRule(BELOW) else params.addRule(BELOW, titleBar.id)
            it.layoutParams = params
        }
    }

    fun setStatus(status: BaseStatusViewModel.Status, msg: String?) {
        statusView.visibility = if (status == BaseStatusViewModel.Status.CONTENT) View.GONE else View.VISIBLE
        loadingView.visibility = if (status == BaseStatusViewModel.Status.LOADING) View.VISIBLE else View.GONE
        errorView.visibility = if (status == BaseStatusViewModel.Status.ERROR) View.VISIBLE else View.GONE
        val msgView = statusView.findViewById<TextView>(
            if (status == BaseStatusViewModel.Status.ERROR) R.id.base_status_error_msg else R.id.base_status_loading_msg
        )
        msgView.text = msg ?: context.getString(
            if (status == BaseStatusViewModel.Status.ERROR) R.string.base_load_error else R.string.base_loading
        )
    }
}
