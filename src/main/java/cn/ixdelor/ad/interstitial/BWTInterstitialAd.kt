/*
 * Shows an interstitial on the AdSdk backend by loading a native ad and displaying it through
 * AdUtil's convenience helper. onStartInnerLoadAd creates the NativeAd for the given position ID,
 * attaches a listener that passes SDK events on to the base hooks, and starts the load. A failure
 * or a close calls releaseAd, which tears down both SDK objects before the base cleanup runs.
 */
package cn.ixdelor.ad.interstitial

import android.app.Activity
import cn.ixdelor.ad.BwtAdRelease
import cn.zallazo.admin.ad.bean.NativeAdInfo
import cn.zallazo.admin.ad.impl.NativeAd
import cn.zallazo.admin.ad.listener.NativeAdListener
import cn.zallazo.admin.ad.utils.AdUtil
import cn.zallazo.admin.exception.AdError

class BWTInterstitialAd(posid: String, scene: String, activity: Activity?) :
    BaseInterstitialAd(posid, scene, activity) {

    private var nativeAd : NativeAd? = null

    private var nativeAdInfo : NativeAdInfo? = null

    override fun getAdChannel(): String {
        return "Bwt"
    }

    override fun onStartInnerLoadAd(activity: Activity) {
        nativeAd = NativeAd(activity)

        nativeAd?.setAdId(posid)

        nativeAd?.setAdListener(object : NativeAdListener {
            override fun onRenderFailed(baseAdInfo: NativeAdInfo?, adError: AdError?) {

            }

            override fun onAdReceive(adInfoList: MutableList<NativeAdInfo>?) {
                // Receipt is reported before the checks below, so it is counted even when nothing
                // is then shown.
                onBaseAdReceive()

                val context = nativeAd?.context
                // Showing requires a live activity: a non-activity context or a finishing activity
                // skips the show.
                if (context is Activity && !context.isFinishing) {
                    // Only the first ad is used; a null or empty list returns without showing.
                    nativeAdInfo = adInfoList?.firstOrNull() ?: return
                    // The cancelable flag goes through AdUtil globally, so it is set again just
                    // before every show.
                    AdUtil.setCancelable(BwtAdRelease.isInterstitialAdCancelable)
                    // Passing this listener routes the show's expose, click and close events back
                    // into the same callbacks.
                    AdUtil.showNativeAdConvenient(context, nativeAdInfo, true, this)
                }
            }

            override fun onAdExpose(baseAdInfo: NativeAdInfo?) {
                onBaseAdExpose()
            }

            override fun onAdClick(baseAdInfo: NativeAdInfo?) {
                onBaseAdClick()
            }

            override fun onAdClick(baseAdInfo: NativeAdInfo?, adModel: String?) {

            }

            override fun onAdFailed(error: AdError?) {
                onBaseAdFailed(error?.errorMsg())
                releaseAd()
            }

            override fun onAdClose(baseAdInfo: NativeAdInfo?) {
                onBaseAdClose()
                releaseAd()
            }
        })

        nativeAd?.loadAd()
    }

    override fun releaseAd() {
        // Catching here means an SDK exception during teardown is only logged, and super.releaseAd
        // still runs.
        runCatching {
            nativeAdInfo?.apply {
                release()
                AdUtil.closeNativeAd(this)
            }
            nativeAdInfo = null

            // Detaching the listener first stops late SDK callbacks from reaching this instance
            // after release.
            nativeAd?.setAdListener(null)
            BwtAdRelease.release(nativeAd)
            nativeAd = null
        }.onFailure {
            it.printStackTrace()
        }
        super.releaseAd()
    }
}
