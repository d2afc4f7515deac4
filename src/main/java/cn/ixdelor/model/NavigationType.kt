/*
 * Lists three map apps by title resource and package name, and launches turn-by-turn navigation in
 * one of them. openNavigation dispatches on the entry to a launcher that first checks that the
 * package is installed, then asks Navigation.getNavLngLat for the destination in that app's
 * coordinate system and builds a URI in the app's own scheme. It then starts an ACTION_VIEW intent
 * with FLAG_ACTIVITY_NEW_TASK. A missing app or any thrown error ends in a toast instead of a
 * crash. The companion check runs before the chooser dialog is shown, so the dialog appears only
 * when at least one app is installed.
 */
package cn.ixdelor.model

import android.content.Context
import android.content.Intent
import android.net.Uri

import cn.ixdelor.R
import cn.ixdelor.ui.main.church.navigation.NavigationChooseDialogFragment

import com.galvolor.base.util.PackageUtil
import com.galvolor.base.util.ToastUtil
import com.galvolor.base.vm.BaseViewModel

enum class NavigationType(val titleRes: Int, val packageName: String) {
    GAODE(R.string.gaode_map, "com.autonavi.minimap"),
    BAIDU(R.string.baidu_map, "com.baidu.BaiduMap"),
    TENCENT(R.string.tencent_map, "com.tencent.map");


    /**
     * Answers from the package name alone, through PackageUtil.appIsExist.
     */
    fun isInstalled(context: Context): Boolean {
        return PackageUtil.appIsExist(packageName)
    }

    fun openNavigation(context: Context, navigation: Navigation) {
        when(this) {
            GAODE -> openGaoDeNavigation(context, navigation)
            BAIDU -> openBaiduNavigation(context, navigation)
            TENCENT -> openTencentNavigation(context, navigation)
        }
    }

    /**
     * setPackage pins the intent to the app; the destination is in GCJ-02 because
     * getNavLngLat(GAODE) converts it, and the name is URI-encoded so spaces or ampersands cannot
     * break the query.
     */
    fun openGaoDeNavigation(context: Context, navigation: Navigation) {
        try {
            if (PackageUtil.appIsExist(GAODE.packageName)) {
                val gaoDe = navigation.getNavLngLat(GAODE)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setPackage("com.autonavi.minimap")
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("androidamap://route?sourceApplication=" + PackageUtil.getAppName() + "&sname=我的位置&dlat=" + gaoDe.lat + "&dlon=" + gaoDe.lng + "&dname=" + Uri.encode(navigation.name) + "&dev=0&m=0&t=0")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else {
                ToastUtil.show("高德地图未安装")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            ToastUtil.show("高德地图打开失败")
        }

    }

    /**
     * No setPackage here, so the baidumap scheme alone selects the handler; the latlng parameter
     * takes the BD-09 point as lat first, then lng.
     */
    fun openBaiduNavigation(context: Context, navigation: Navigation) {
        try {
            if (PackageUtil.appIsExist(BAIDU.packageName)) {
                val bd09 = navigation.getNavLngLat(BAIDU)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("baidumap://map/direction?origin=我的位置&destination=name:" + Uri.encode(navigation.name) + "|latlng:" + bd09.lat + "," + bd09.lng + "&mode=driving&sy=0&index=0&target=1")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else {
                ToastUtil.show("百度地图未安装")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            ToastUtil.show("百度地图打开失败")
        }

    }

    /**
     * The destination is converted by the same GCJ-02 branch that GAODE uses, and the tocoord
     * parameter is written as lat,lng.
     */
    private fun openTencentNavigation(context: Context, navigation: Navigation) {
        try {
            if (PackageUtil.appIsExist(TENCENT.packageName)) {
                val gcj02 = navigation.getNavLngLat(TENCENT)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("qqmap://map/routeplan?type=drive&from=我的位置&fromcoord=0,0&to=" + Uri.encode(navigation.name) + "&tocoord=" + gcj02.lat + "," + gcj02.lng + "&policy=0&referer=myapp")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else {
                ToastUtil.show("腾讯地图未安装")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            ToastUtil.show("腾讯地图打开失败")
        }
    }

    companion object {
        /**
         * Stops scanning at the first installed package; with none installed it only toasts, and
         * with one or more it shows the chooser only when the view model has a fragmentManager,
         * otherwise it does nothing.
         */
        @JvmStatic
        fun checkShowNavigationChoose(viewModel: BaseViewModel, navigation: Navigation) {
            var hasInstalledApps = false
            for (value in values()) {
                if (PackageUtil.appIsExist(value.packageName)) {
                    hasInstalledApps = true
                    break
                }
            }
            if (!hasInstalledApps) {
                viewModel.showToast(R.string.has_not_navigation_apps)
                return
            }
            viewModel.fragmentManager?.also {
                NavigationChooseDialogFragment.getInstance(navigation).show(it, "TAG_NAVIGATION_CHOOSE")
            }
        }
    }
}
