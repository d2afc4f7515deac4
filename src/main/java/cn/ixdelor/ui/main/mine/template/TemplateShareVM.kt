/*
 * Shows every TemplateShare entry as a list row and, on a tap, fetches that entry's share
 * configuration for the ShareConfigManager to act on. On creation it wraps each enum constant in
 * an item binding and loads the list once. A tap sends the row's point string to ShareConfigApi,
 * and a non-null reply goes to the share dialog check.
 */
package cn.ixdelor.ui.main.mine.template

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import cn.ixdelor.R
import cn.ixdelor.api.ShareConfigApi
import cn.ixdelor.manager.ShareConfigManager

import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.vm.BaseAdapterViewModel

/**
 * 模板分享列表页面vm
 */
class TemplateShareVM(lifecycle: LifecycleOwner) :
    BaseAdapterViewModel<TemplateShareItemBinding>(lifecycle) {

    override val viewModelId: Int = 1

    override val layoutManager: LinearLayoutManager = LinearLayoutManager(context)

    override val adapter = object :
        BaseBindingItemAdapter<TemplateShareItemBinding>(lifecycle, R.layout.item_share_template) {}


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val tsiBinding = arrayListOf<TemplateShareItemBinding>()
        // Rows follow enum declaration order, so adding a constant to TemplateShare adds a row
        // with no other change.
        TemplateShare.values().forEach {
            tsiBinding.add(TemplateShareItemBinding(it))
        }
        refreshData(true, tsiBinding)
    }

    override fun onItemClick(
        itemBinding: TemplateShareItemBinding,
        view: View,
        position: Int
    ) {
        launchRequest(
            {
                createApi(ShareConfigApi::class.java).getShareConfig(itemBinding.templateShare.point)
            },
            {
                // A null config is dropped silently; failures only raise the error toast enabled
                // below.
                it?.run { ShareConfigManager.instance.checkShowShareConfigDialog(this) }
            },
            showErrorToast = true
        )
    }
}
