/*
 * Shared base for native ad channels. It keeps the activity and the app-facing listener, starts
 * loads through BaseAd with that activity, and clears the listener on release.
 */
package cn.ixdelor.ad.nat

import android.app.Activity

import cn.ixdelor.ad.base.BaseAd
import cn.ixdelor.ad.nat.listener.SimpleNativeAdListener

abstract class BaseNativeAd(posid: String, scene: String, val activity: Activity) :
    BaseAd(posid, scene) {
    var nativeAdListener: SimpleNativeAdListener? = null
    fun loadNativeAd() {
        super.onStartLoadAd(activity)
    }

    override fun releaseAd() {
        nativeAdListener = null
        super.releaseAd()
    }
}
