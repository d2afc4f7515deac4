/*
 * Drives the paged church list. Each page is fetched through ChurchApi, either near stored
 * coordinates or by province, city and area, and is wrapped as ChurchItemBinding rows. The query
 * lives in churchQueryType, which starts from MMKVConfig and is written back to it, and
 * ChurchFragment also sets it when an area is picked. On first lazy init the coarse location
 * permission is requested. Later inits just refresh. Clicks open search, re-request location, ask
 * the fragment for the area picker through manualSelectOb, open a map for a row, or offer
 * navigation from the llNav child.
 */
package cn.ixdelor.ui.main.church

import android.Manifest
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import cn.ixdelor.R
import cn.ixdelor.api.ChurchApi
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.model.ChurchQueryType
import cn.ixdelor.model.Navigation
import cn.ixdelor.model.NavigationType
import cn.ixdelor.model.resp.ChurchResp
import cn.ixdelor.ui.main.church.map.ChurchMapActivity
import cn.ixdelor.ui.main.church.search.ChurchSearchActivity
import cn.ixdelor.util.LocationUtil

import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.http.model.IResponse
import com.galvolor.base.http.model.NetworkException
import com.galvolor.base.model.LoadingType
import com.galvolor.base.model.PermissionReq
import com.galvolor.base.vm.BasePageAdapterViewModel

class ChurchVM(lifecycle: LifecycleOwner) : BasePageAdapterViewModel<List<ChurchResp>, ChurchItemBinding>(lifecycle) {
    override val viewModelId: Int
        get() = 1
    override val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
    override val adapter = object :
        BaseBindingItemAdapter<ChurchItemBinding>(lifecycle, R.layout.item_church) {}
    /**
     * Limits the blocking loading indicator to the first refresh, or to the first refresh after
     * refreshAddress re-arms it.
     */
    private var firstRefresh: Boolean = true
    val churchQueryType: MutableLiveData<ChurchQueryType> =
        MutableLiveData(MMKVConfig.churchQueryType)
    val manualSelectOb: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.ivSearch -> ChurchSearchActivity.start(context)

            R.id.llLocation -> requestPermissionThenLoad()

            R.id.tvManualSelect -> manualSelectOb.value = true
        }
    }

    // Location permission is only requested automatically until it has been asked once
    fun lazyInitData() {
        // A null query or a false flag both count as not yet asked.
        if (churchQueryType.value?.isPermissionReq != true) {
            requestPermissionThenLoad()
        } else {
            refresh()
        }
    }

    override suspend fun loadDataBlock(loadingType: LoadingType): IResponse<List<ChurchResp>> {
        // Load-more pages and later refreshes skip showLoading and rely on the list's own
        // indicators.
        if (loadingType == LoadingType.REFRESH && firstRefresh) {
            firstRefresh = false
            showLoading()
        }
        val lat = churchQueryType.value?.location
        val api = createApi(ChurchApi::class.java)
        // A stored location gives the nearby query, with longitude passed before latitude.
        // Otherwise the area fields are sent, and any of them may be null.
        return if (lat != null) {
            api.findNearByChurch(lat.lng, lat.lat, page)
        } else {
            api.findNearByPca(
                churchQueryType.value?.area?.province,
                churchQueryType.value?.area?.city,
                churchQueryType.value?.area?.area,
                page
            )
        }
    }

    override fun onLoadError(exception: NetworkException) {
        super.onLoadError(exception)
        // Closes the indicator opened by showLoading so a failed first load does not leave it on
        // screen.
        dismissLoading()
    }

    override fun onLoadSuccess(data: List<ChurchResp>?): MutableList<ChurchItemBinding> {
        dismissLoading()
        val list: MutableList<ChurchItemBinding> = ArrayList()
        // Null data yields an empty row list.
        data?.forEach {
            list.add(ChurchItemBinding(context, it))
        }
        return list
    }

    override fun onItemClick(itemBinding: ChurchItemBinding, view: View, position: Int) {
        ChurchMapActivity.start(
            context,
            itemBinding.item.uid,
            itemBinding.item.name
        )
    }

    /**
     * Only llNav is registered as a child click view, so this builds the navigation target from
     * the row's coordinates, name and address.
     */
    override fun onItemChildClick(itemBinding: ChurchItemBinding, view: View, position: Int) {
        val item = itemBinding.item
        val navigation = Navigation()
        navigation.lng = item.lng
        navigation.lat = item.lat
        navigation.name = item.name
        navigation.address = item.address
        NavigationType.checkShowNavigationChoose(this, navigation)
    }

    private fun requestPermissionThenLoad() {
        // Remember that the permission has been asked for
        churchQueryType.value?.apply {
            isPermissionReq = true
            churchQueryType.value = this
            MMKVConfig.churchQueryType = this
        }
        requestPermission(object : PermissionReq(
            getString(R.string.church_search_permission_tip), Manifest.permission.ACCESS_COARSE_LOCATION
        ) {
            override fun onPermissionGranted() {
                LocationUtil.getLocation(
                    this@ChurchVM,
                    { _ ->
                        churchQueryType.value = MMKVConfig.churchQueryType
                        refresh()
                    },
                    { e ->
                        showToast(e.message)
                        // On failure, reload only when the list is empty, so results already shown
                        // stay.
                        if (isEmptyData.value == true) {
                            refresh()
                        }
                    }
                )
            }

            override fun onPermissionDenied(isProhibit: Boolean) {
                // A denial likewise falls back to loading with the current query only when nothing
                // is shown yet.
                if (isEmptyData.value == true) {
                    refresh()
                }
            }
        })
    }

    fun refreshAddress() {
        // Re-arms the loading indicator, so a picked area reloads with the same feedback as the
        // first load.
        firstRefresh = true
        refresh()
    }

    override fun getChildClickViewIds(): IntArray {
        // This id makes llNav taps go to onItemChildClick rather than onItemClick.
        return intArrayOf(R.id.llNav)
    }
}
