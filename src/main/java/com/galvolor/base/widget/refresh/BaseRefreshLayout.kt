package com.galvolor.base.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.galvolor.base.model.LoadingType
import com.galvolor.base.util.DisplayUtil
import com.galvolor.base.vm.BasePageAdapterViewModel

/**
 * 包裹RecyclerView的分页布局：列表在顶部时下拉刷新，滑到底部且还有更多数据时加载下一页，加载时显示进度
 */
class BaseRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val progressBar = ProgressBar(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val refreshDistance = DisplayUtil.dp2px(64f)
    private var recyclerView: RecyclerView? = null
    private var viewModel: BasePageAdapterViewModel<*, *>? = null
    private var loadingType = LoadingType.IDLE
    private var hasMore = false
    private var downY = 0f

    override fun onFinishInflate() {
        super.onFinishInflate()
        recyclerView = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is RecyclerView } as RecyclerView?
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = checkLoadMore()
        })
        val size = DisplayUtil.dp2px(32f)
        addView(progressBar, LayoutParams(size, size, Gravity.CENTER_HORIZONTAL))
        progressBar.visibility = GONE
    }

    fun bind(loadingType: LoadingType, hasMore: Boolean, viewModel: BasePageAdapterViewModel<*, *>?) {
        this.loadingType = loadingType
        this.hasMore = hasMore
        this.viewModel = viewModel
        val isLoadMore = loadingType == LoadingType.LOAD_MORE || loadingType == LoadingType.AUTO_LOAD_MORE
        (progressBar.layoutParams as LayoutParams).gravity =
            Gravity.CENTER_HORIZONTAL or if (isLoadMore) Gravity.BOTTOM else Gravity.TOP
        progressBar.visibility = if (loadingType == LoadingType.IDLE) GONE else VISIBLE
        progressBar.requestLayout()
        post { checkLoadMore() }
    }

    private fun checkLoadMore() {
        val list = recyclerView ?: return
        if (hasMore && loadingType == LoadingType.IDLE && (list.adapter?.itemCount ?: 0) > 0 && !list.canScrollVertically(1)) {
            viewModel?.loadMore()
        }
    }

    private fun canPull() = loadingType == LoadingType.IDLE && recyclerView?.canScrollVertically(-1) == false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> return canPull() && ev.y - downY > touchSlop
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> progressBar.visibility = if (event.y - downY > refreshDistance) VISIBLE else GONE
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                progressBar.visibility = GONE
                if (event.actionMasked == MotionEvent.ACTION_UP && event.y - downY > refreshDistance && canPull()) {
                    viewModel?.refresh()
                }
            }
        }
        return true
    }
}
