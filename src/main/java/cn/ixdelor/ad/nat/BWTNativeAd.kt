/*
 * Bridges the BWT native ad request to the BaseNativeAd contract. onStartInnerLoadAd gives the
 * request the position id and the listener, then starts the load. When an ad arrives, its first
 * NativeAdInfo is wrapped in a BWTNativeAdInfo, stored in adInfoMap under the SDK object and
 * handed to the app listener. Later expose, click and close callbacks look the wrapper up by that
 * same object. Each callback runs the matching base hook before notifying nativeAdListener.
 */
package cn.ixdelor.ad.nat

import android.app.Activity

import cn.ixdelor.ad.BwtAdRelease
import cn.ixdelor.ad.nat.info.BWTNativeAdInfo
import cn.zallazo.admin.ad.bean.NativeAdInfo
import cn.zallazo.admin.ad.impl.NativeAd
import cn.zallazo.admin.ad.listener.NativeAdListener
import cn.zallazo.admin.exception.AdError

class BWTNativeAd(posid: String, scene: String, activity: Activity) :
    BaseNativeAd(posid, scene, activity) {
    /**
     * Keyed by the SDK's own info object, so that callbacks receiving that object can return the
     * wrapper the app already holds. The keys are also what releaseAd frees.
     */
    private val adInfoMap: MutableMap<NativeAdInfo, BWTNativeAdInfo> =
        HashMap<NativeAdInfo, BWTNativeAdInfo>()
    private val listener: NativeAdListener = object : NativeAdListener {
        override fun onAdReceive(adInfoList: List<NativeAdInfo>?) {
            // Only the first item is used. Any further items in the list are never wrapped or
            // stored in adInfoMap.
            val firstOrNull = adInfoList?.firstOrNull()
            if (firstOrNull != null) {
                onBaseAdReceive()
                val info = BWTNativeAdInfo(firstOrNull)
                adInfoMap[firstOrNull] = info
                nativeAdListener?.onAdReceive(info)
            } else {
                // A null or empty list goes through onAdFailed, so both the base hook and the app
                // listener see the failure, with code -1.
                onAdFailed(AdError(-1, "Ad info is empty！"))
            }
        }

        override fun onAdExpose(nativeAdInfo: NativeAdInfo?) {
            onBaseAdExpose()
            // The lookup gives null for an object that was never stored or after releaseAd has
            // cleared the map.
            nativeAdListener?.onAdExpose(adInfoMap[nativeAdInfo])
        }

        override fun onAdClick(nativeAdInfo: NativeAdInfo?) {
            onBaseAdClick()
            nativeAdListener?.onAdClick(adInfoMap[nativeAdInfo])
        }

        // Nothing is forwarded for this overload or for onRenderFailed, so neither reaches the
        // base hooks.
        override fun onAdClick(nativeAdInfo: NativeAdInfo?, extra: String?) {}
        override fun onAdFailed(adError: AdError?) {
            onBaseAdFailed(adError?.errorMsg())
            nativeAdListener?.onAdFailed(adError?.errorMsg())
        }

        override fun onAdClose(nativeAdInfo: NativeAdInfo?) {
            onBaseAdClose()
            nativeAdListener?.onAdClose(adInfoMap[nativeAdInfo])
        }

        override fun onRenderFailed(nativeAdInfo: NativeAdInfo?, error: AdError?) {}
    }
    /**
     * Nullable so that releaseAd can drop it.
     */
    private var nativeAd: NativeAd? = NativeAd(activity)

    override fun getAdChannel(): String {
        return "Bwt"
    }

    override fun onStartInnerLoadAd(activity: Activity) {
        nativeAd?.apply {
            setAdId(posid)
            setAdListener(listener)
            loadAd()
        }
    }

    override fun releaseAd() {
        // Every ad received is released, then the request object lets go of its listener and
        // activity. A load started after release does nothing, because nativeAd is null.
        for (key in adInfoMap.keys) {
            key.release()
        }
        adInfoMap.clear()
        nativeAd?.setAdListener(null)
        BwtAdRelease.release(nativeAd)
        nativeAd = null
        super.releaseAd()
    }
}
