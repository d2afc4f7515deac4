/*
 * Adapter for ReadingContentItemBinding items that passes its lifecycle owner and view ids to the
 * base adapter and adds nothing else.
 */
package cn.ixdelor.ui.reading.content

import androidx.lifecycle.LifecycleOwner

import com.galvolor.base.adapter.BaseBindingItemAdapter

internal class ReadingContentVMAdapter(
    private val lifecycle: LifecycleOwner,
    viewId: IntArray,
) : BaseBindingItemAdapter<ReadingContentItemBinding>(lifecycle, viewId) {


}
