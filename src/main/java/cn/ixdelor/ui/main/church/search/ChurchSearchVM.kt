/*
 * Drives church search. Typed text flows through textWatcher into keyword, and startSearch clears
 * the list, puts a non-blank keyword at the head of a history capped at 10 entries saved in
 * MMKVConfig, then requests matches near the saved location and shows them as rows. Tapping a row
 * opens the church on the map screen, while tapping its llNav child sends the church's coordinates
 * to the navigation chooser.
 */
package cn.ixdelor.ui.main.church.search

import android.app.Activity
import android.text.Editable
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ixdelor.R
import cn.ixdelor.api.ChurchApi
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.model.Navigation
import cn.ixdelor.model.NavigationType
import cn.ixdelor.model.StringList
import cn.ixdelor.ui.main.church.map.ChurchMapActivity
import cn.ixdelor.util.ShareUtil
import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.listener.SimpleTextWatcher
import com.galvolor.base.util.KeyboardUtil
import com.galvolor.base.vm.BaseAdapterViewModel

class ChurchSearchVM(lifecycle: LifecycleOwner) :
    BaseAdapterViewModel<ChurchSearchItemBinding>(lifecycle) {
    override val viewModelId: Int = 1
    override val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
    override val adapter: BaseBindingItemAdapter<ChurchSearchItemBinding> =
        object : BaseBindingItemAdapter<ChurchSearchItemBinding>(lifecycle, R.layout.item_church_search) {}

    val keywords = MutableLiveData<StringList>()
    val keyword = MutableLiveData<String>()
    val isSupportCstService = MutableLiveData(false)
    val textWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            keyword.value = s?.toString()
        }
    }

    override fun getChildClickViewIds(): IntArray {
        // Registers llNav so that taps on it are routed to onItemChildClick.
        return intArrayOf(R.id.llNav)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        keywords.value = MMKVConfig.churchSearchKeywords
        isSupportCstService.value = ShareUtil.isSupportCstService()
        // The empty string rather than null lets the first startSearch pass its null check and
        // skip the history update.
        keyword.value = ""

        // Passing false leaves the keyboard alone on the first load.
        startSearch(false)
    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> finish()
            R.id.llContactUs -> ShareUtil.openQywx()
            R.id.tvSearch -> startSearch()
        }
    }

    override fun onItemClick(itemBinding: ChurchSearchItemBinding, view: View, position: Int) {
        ChurchMapActivity.start(context, itemBinding.item.uid, itemBinding.item.name)
    }

    override fun onItemChildClick(
        itemBinding: ChurchSearchItemBinding,
        view: View,
        position: Int
    ) {
        val church = itemBinding.item
        val navigation = Navigation().apply {
            this.lng = church.lng
            this.lat = church.lat
            this.name = church.name
            this.address = church.address
        }
        NavigationType.checkShowNavigationChoose(this, navigation)
    }

    fun startSearch(isNeedHideKeyboard: Boolean = true) {
        val keyword = keyword.value
        // Null means no text was ever set, but an empty string is still sent to the API.
        if (keyword == null) {
            showToast(R.string.church_search_tip)
            return
        }

        val activity = context
        if (activity is Activity && isNeedHideKeyboard) {
            KeyboardUtil.hideKeyboard(activity)
        }

        // Old results are cleared at once, so they are not shown while the request runs.
        refreshData(true, ArrayList())
        if (keyword.isNotBlank()) {
            val list = keywords.value ?: StringList()
            list.remove(keyword)
            // Example: with 10 saved entries and a new keyword, the oldest is dropped and the new
            // one goes first, which keeps 10. A repeated keyword is removed first, so it moves to
            // the front instead of appearing twice.
            if (list.size >= 10) {
                list.removeLast()
            }
            list.add(0, keyword)
            keywords.value = list
            MMKVConfig.churchSearchKeywords = list
        }
        // centerPoint may be null, and then null coordinates are sent to the API.
        val centerPoint = MMKVConfig.churchQueryType.location
        launchRequest(
            block = {
                val api = createApi(ChurchApi::class.java)
                api.churchSearch(keyword, centerPoint?.lng, centerPoint?.lat)
            },
            onSuccess = {
                val list = ArrayList<ChurchSearchItemBinding>().apply {
                    // A null response gives an empty list.
                    it?.forEach { item ->
                        add(ChurchSearchItemBinding(context, item))
                    }
                }
                refreshData(true, list)
            },
            showErrorToast = true
        )
    }
}
