/*
 * A process-wide singleton holding one flag that other code sets and reads, plus a release helper
 * whose SDK errors are printed, never thrown.
 */
package cn.ixdelor.ad

import cn.zallazo.admin.ad.BaseAd

/**
 * Shared state and clean-up of the BWT (zallazo) ads.
 */
object BwtAdRelease {

    /** From /pub/init: whether BWT interstitials may be closed by a tap outside. */
    var isInterstitialAdCancelable = false

    /** Releases an SDK ad once; null or already released ads are ignored. */
    fun release(ad: BaseAd<*>?) {
        if (ad == null || ad.isReleased) return
        runCatching { ad.release() }.onFailure { it.printStackTrace() }
    }
}
