/*
 * Binding adapters that attach an adapter, a layout manager and the refresh-and-load state to list
 * views, and skip the work when the same object is bound again.
 */
package com.galvolor.base.binding

import androidx.recyclerview.widget.RecyclerView
import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.model.LoadingType
import com.galvolor.base.vm.BasePageAdapterViewModel
import com.galvolor.base.widget.refresh.BaseRefreshLayout
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object RecyclerBinding {

    /**
     * Both keys and values are held weakly, so this map never keeps a layout manager or a list
     * alive.
     */
    private val attachedLists = WeakHashMap<RecyclerView.LayoutManager, WeakReference<RecyclerView>>()

    @JvmStatic
    fun bindingRecyclerAdapter(view: RecyclerView, adapter: BaseBindingItemAdapter<*>?) {
        // Setting the same adapter again would make the list drop and rebuild its rows, so
        // identity is checked first.
        if (view.adapter !== adapter) view.adapter = adapter
    }

    /**
     * 视图模型比Fragment的视图活得久，视图重建后同一个LayoutManager要先从旧列表上取下
     */
    @JvmStatic
    fun bindingLayoutManager(view: RecyclerView, layoutManager: RecyclerView.LayoutManager?) {
        if (view.layoutManager === layoutManager) return
        if (layoutManager != null) {
            // RecyclerView throws IllegalArgumentException when given a manager that is still
            // attached to another list, so the list recorded for this manager is detached first.
            attachedLists[layoutManager]?.get()?.takeIf { it !== view }?.layoutManager = null
            attachedLists[layoutManager] = WeakReference(view)
        }
        view.layoutManager = layoutManager
    }

    @JvmStatic
    fun bindingRefreshingLoading(
        view: BaseRefreshLayout,
        loadingType: LoadingType?,
        hasMore: Boolean?,
        viewModel: BasePageAdapterViewModel<*, *>?
    ) {
        // A null state falls back to IDLE, and a null hasMore counts as false.
        view.bind(loadingType ?: LoadingType.IDLE, hasMore == true, viewModel)
    }
}
