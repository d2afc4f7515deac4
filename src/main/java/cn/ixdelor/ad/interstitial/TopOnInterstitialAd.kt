/*
 * Shows an interstitial on the ATSDK backend. Each onStartInnerLoadAd creates a fresh
 * ATInterstitial for the position ID, attaches a listener that passes SDK events on to the base
 * hooks, and loads it. The ad is shown automatically as soon as it loads. A load failure or a
 * close triggers releaseAd, which clears the SDK object's listeners before the base cleanup.
 */
package cn.ixdelor.ad.interstitial

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialExListener

class TopOnInterstitialAd(posid: String, scene: String, activity: Activity?) :
    BaseInterstitialAd(posid, scene, activity) {

    private var interstitialAd : ATInterstitial? = null
    override fun getAdChannel(): String {
        return "TopOn"
    }

    override fun onStartInnerLoadAd(activity: Activity) {
        interstitialAd = ATInterstitial(activity, posid)
        interstitialAd?.setAdListener(object: ATInterstitialExListener {
            override fun onInterstitialAdLoaded() {
                // Shows on the activity passed to onStartInnerLoadAd, before receipt is reported
                // to the base.
                interstitialAd?.show(activity)
                onBaseAdReceive()
            }

            override fun onInterstitialAdLoadFail(error: AdError) {
                onBaseAdFailed(error.desc)
                // Releasing on failure drops the listener so this wrapper is not kept alive by the
                // SDK object.
                releaseAd()
            }

            override fun onInterstitialAdClicked(entity: ATAdInfo) {
                onBaseAdClick()
            }

            override fun onInterstitialAdShow(entity: ATAdInfo) {
                onBaseAdExpose()
            }

            override fun onInterstitialAdVideoStart(entity: ATAdInfo) {

            }

            override fun onInterstitialAdVideoEnd(entity: ATAdInfo) {

            }

            override fun onInterstitialAdVideoError(error: AdError) {
            }

            override fun onInterstitialAdClose(entity: ATAdInfo) {
                onBaseAdClose()
                releaseAd()
            }

            override fun onDeeplinkCallback(adInfo: ATAdInfo, isSuccess: Boolean) {

            }

            override fun onDownloadConfirm(
                activity: Context,
                entity: ATAdInfo,
                downloadConfirmInfo: ATNetworkConfirmInfo
            ) {
            }
        })
        interstitialAd?.load()
    }

    override fun releaseAd() {
        // Every listener slot the SDK object offers is cleared, including ones this class never
        // sets, so no callback path back to this wrapper remains after release.
        interstitialAd?.setAdListener(null)
        interstitialAd?.setAdDownloadListener(null)
        interstitialAd?.setAdSourceStatusListener(null)
        interstitialAd?.setAdMultipleLoadedListener(null)
        super.releaseAd()
    }
}
