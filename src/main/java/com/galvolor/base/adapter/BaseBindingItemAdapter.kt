/*
 * RecyclerView adapter in which each item picks its own row layout. The item's layoutId becomes
 * the view type, a holder is inflated for that layout, and the item is set on the row binding
 * under its variableId.
 */
package com.galvolor.base.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 数据绑定列表的适配器：每行按ItemBinding.layoutId创建（布局须在layoutIds中注册），
 * 行数据以ItemBinding.variableId设置到该行的绑定上
 */
open class BaseBindingItemAdapter<T : ItemBinding>(
    private val owner: LifecycleOwner?,
    private val layoutIds: IntArray
) : BaseQuickAdapter<T, BaseDataBindingHolder<ViewDataBinding>>(0) {

    /**
     * Needs at least one layout: (owner, a, b) becomes the array [a, b].
     */
    constructor(owner: LifecycleOwner?, layoutId: Int, vararg layoutIds: Int) :
            this(owner, intArrayOf(layoutId, *layoutIds))

    /**
     * The view type is the layout resource id itself, so rows with the same layout share recycled
     * holders.
     */
    override fun getDefItemViewType(position: Int): Int = data[position].layoutId

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ViewDataBinding> {
        // Throws IllegalArgumentException naming the layout when an item uses a layout that was
        // not passed to the constructor.
        require(viewType in layoutIds) {
            "Layout ${parent.resources.getResourceEntryName(viewType)} is not registered in this adapter"
        }
        return createBaseViewHolder(parent, viewType)
    }

    override fun createBaseViewHolder(view: View) = BaseDataBindingHolder<ViewDataBinding>(view)

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: T) {
        holder.dataBinding?.run {
            setVariable(item.variableId, item)
            lifecycleOwner = owner
            // Runs the bindings now so a recycled row shows its new item at once instead of on the
            // next frame. Rows without a data binding have a null dataBinding and are skipped.
            executePendingBindings()
        }
    }
}
