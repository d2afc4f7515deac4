/*
 * Reads the device's last known position, asks the backend to reverse-geocode it, and on a
 * non-null answer saves the coordinates and area into the persisted church query settings. Control
 * runs through the view model: loading is shown first and dismissed on every exit path before the
 * success or error callback runs. Failures for a missing permission or no position are reported as
 * NetworkException with code -1.
 */
package cn.ixdelor.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import cn.ixdelor.R
import cn.ixdelor.api.ChurchApi
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.model.ChurchArea
import cn.ixdelor.model.LngLat
import cn.ixdelor.model.resp.GeoAreaResp
import com.galvolor.base.http.model.NetworkException
import com.galvolor.base.vm.BaseViewModel

/**
 * 定位工具
 */
class LocationUtil {

    companion object {

        /**
         * 获取当前用户所在位置
         */
        @JvmStatic
        fun getLocation(viewModel: BaseViewModel, onSuccess: (GeoAreaResp?) -> Unit, onError: (NetworkException) -> Unit) {
            // Loading is shown before the permission check, so each return path below has to call
            // dismissLoading itself.
            viewModel.showLoading()
            if (ContextCompat.checkSelfPermission(viewModel.context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
            ) {
                // 有权限
                val locationManager = viewModel.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // 获取上次的已知位置，调用异常时视为无位置
                var location = runCatching { locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) }
                    .onFailure { it.printStackTrace() }
                    .getOrNull()
                // A GPS fix is preferred; the network provider is only asked when GPS returned
                // null or threw.
                if (null == location) {
                    location = runCatching { locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) }
                        .onFailure { it.printStackTrace() }
                        .getOrNull()
                }
                // Null here means neither provider had a cached position, which can happen even
                // with the permission granted.
                if (null == location) {
                    // 都拿不到说明定位失败
                    viewModel.dismissLoading()
                    onError(NetworkException(-1, viewModel.getString(R.string.get_location_failed)))
                    return
                }
                // LngLat takes longitude first, then latitude.
                val lngLat = LngLat(location.longitude, location.latitude)
                viewModel.launchRequest({
                    viewModel.createApi(ChurchApi::class.java).geocoder(lngLat)
                }, { result ->
                    viewModel.dismissLoading()
                    // A null geocoder result leaves the saved query settings untouched but is
                    // still passed on to onSuccess.
                    if (null != result) {
                        val churchQueryType = MMKVConfig.churchQueryType
                        churchQueryType.location = lngLat
                        churchQueryType.area = ChurchArea(result.province, result.city, result.area)
                        // The settings object is read, changed and then assigned back, so the
                        // MMKVConfig property setter receives the new location and area.
                        MMKVConfig.churchQueryType = churchQueryType
                    }
                    onSuccess(result)
                }, {
                    viewModel.dismissLoading()
                    onError(it)
                }, false)
                // Returning here stops the no-permission error below from firing after the request
                // has been launched.
                return
            }
            // 无权限
            val msg = viewModel.getString(R.string.has_not_location_permission)
            viewModel.dismissLoading()
            onError(NetworkException(-1, msg))
        }
    }
}
