/*
 * Interstitial base that holds an activity from construction, loads against it through
 * onStartLoadAd, and clears it on release.
 */
package cn.ixdelor.ad.interstitial

import android.app.Activity
import cn.ixdelor.ad.base.BaseAd

abstract class BaseInterstitialAd(
    posid: String,
    scene: String,
    activity: Activity?
) : BaseAd(posid, scene) {

    var activity: Activity? = activity

    fun loadAd() {
        onStartLoadAd(activity)
    }

    override fun releaseAd() {
        super.releaseAd()

        activity = null
    }
}
