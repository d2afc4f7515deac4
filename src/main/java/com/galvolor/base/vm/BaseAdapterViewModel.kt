/*
 * Base for list screens: subclasses supply the adapter and layout manager. onCreate routes the
 * adapter's click, long-click and child-click events to overridable hooks along with the clicked
 * row. refreshData is the only path here that changes rows, and it keeps isEmptyData in step.
 */
package com.galvolor.base.vm

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.adapter.ItemBinding

/**
 * 列表页面的视图模型：提供列表的适配器和LayoutManager，并接收行的点击
 */
abstract class BaseAdapterViewModel<T : ItemBinding>(lifecycleOwner: LifecycleOwner?) :
    BaseStatusViewModel(lifecycleOwner) {

    abstract val adapter: BaseBindingItemAdapter<T>

    abstract val layoutManager: RecyclerView.LayoutManager

    val isEmptyData = MutableLiveData(true)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Rows are looked up in adapter.data at click time, so the item matches the current list.
        adapter.setOnItemClickListener { _, view, position -> onItemClick(adapter.data[position], view, position) }
        adapter.setOnItemLongClickListener { _, view, position -> onItemLongClick(adapter.data[position], view, position) }
        adapter.setOnItemChildClickListener { _, view, position -> onItemChildClick(adapter.data[position], view, position) }
        // Child ids are registered only here, so later changes to getChildClickViewIds have no
        // effect.
        adapter.addChildClickViewIds(*getChildClickViewIds())
    }

    /**
     * 行内需要响应点击（onItemChildClick）的控件id
     */
    open fun getChildClickViewIds(): IntArray = intArrayOf()

    open fun onItemClick(itemBinding: T, view: View, position: Int) {}

    open fun onItemLongClick(itemBinding: T, view: View, position: Int): Boolean = false

    open fun onItemChildClick(itemBinding: T, view: View, position: Int) {}

    /**
     * reload为true时替换列表数据，否则追加
     */
    fun refreshData(reload: Boolean, data: List<T>?) {
        // Appending null or empty data leaves the rows unchanged but still updates isEmptyData,
        // which starts true.
        if (reload) adapter.setList(data) else if (!data.isNullOrEmpty()) adapter.addData(data)
        isEmptyData.value = adapter.data.isEmpty()
    }
}
