/*
 * Builds the list of installed navigation apps for the chooser dialog, tracks which one is picked,
 * and on confirm opens that app for the destination and closes the dialog. onCreate fills the list
 * and preselects its first entry. Item clicks only move the selection, and navigation must be set
 * by the fragment before confirm can act.
 */
package cn.ixdelor.ui.main.church.navigation

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ixdelor.R
import cn.ixdelor.model.Navigation
import cn.ixdelor.model.NavigationType
import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.vm.BaseAdapterViewModel

/**
 * 导航选择弹窗
 */
class NavigationChooseVM(lifecycle: LifecycleOwner) :
    BaseAdapterViewModel<ItemNavigationChooseBinding>(lifecycle) {

    var navigation: Navigation? = null
    override val viewModelId: Int = 1
    override val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
    override val adapter: BaseBindingItemAdapter<ItemNavigationChooseBinding> =
        BaseBindingItemAdapter(lifecycle, R.layout.item_navigation_choose)

    /**
     * A single selection that all rows share, since every row is built with this same instance.
     */
    val selected = MutableLiveData<NavigationType>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val list = ArrayList<ItemNavigationChooseBinding>().apply {
            // Only installed apps are offered, in a fixed order; if none is installed, the list is
            // empty and nothing is selected.
            if (NavigationType.GAODE.isInstalled(context)) {
                add(ItemNavigationChooseBinding(NavigationType.GAODE, selected))
            }
            if (NavigationType.BAIDU.isInstalled(context)) {
                add(ItemNavigationChooseBinding(NavigationType.BAIDU, selected))
            }
            if (NavigationType.TENCENT.isInstalled(context)) {
                add(ItemNavigationChooseBinding(NavigationType.TENCENT, selected))
            }
        }
        selected.value = list.firstOrNull()?.item
        refreshData(true, list)
    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.tvSure -> checkStartNavigation()
        }
    }

    override fun onItemClick(itemBinding: ItemNavigationChooseBinding, view: View, position: Int) {
        selected.value = itemBinding.item
    }

    private fun checkStartNavigation() {
        // Returns quietly when no app is installed or no destination was passed.
        val type = selected.value ?: return
        val nav = navigation ?: return
        type.openNavigation(context, nav)
        dismissFragment()
    }
}
