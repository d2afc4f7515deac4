package cn.ixdelor.ad.nat

import android.app.Activity

import cn.ixdelor.ad.nat.info.TopOnNativeAdInfo

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventExListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd

class TopOnNativeAd(posid: String, scene: String, activity: Activity) :
    BaseNativeAd(posid, scene, activity) {
    private val listener = object : ATNativeNetworkListener {
        override fun onNativeAdLoaded() {
            // Shadows the field. It reads the ready ad from the ATNative loader, which may be
            // null.
            val nativeAd = nativeAd?.nativeAd
            if(nativeAd == null) {
                onBaseAdFailed("Ad info is empty!")
                nativeAdListener?.onAdFailed("Ad info is empty!")
                return
            }
            onBaseAdReceive()
            // The event listener captures the local nativeAd, so impressions and clicks find the
            // wrapper stored below. They get null once releaseAd has cleared the map.
            nativeAd.setNativeEventListener(object :ATNativeEventExListener {
                override fun onDeeplinkCallback(view: ATNativeAdView?, adInfo: ATAdInfo?, isSuccess: Boolean) {}
                override fun onAdImpressed(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                    onBaseAdExpose()
                    nativeAdListener?.onAdExpose(adInfoMap[nativeAd])
                }

                override fun onAdClicked(view: ATNativeAdView?, adInfo: ATAdInfo?) {
                    onBaseAdClick()
                    nativeAdListener?.onAdClick(adInfoMap[nativeAd])
                }

                override fun onAdVideoStart(view: ATNativeAdView?) {}
                override fun onAdVideoEnd(view: ATNativeAdView?) {}
                override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {}
            })
            // The wrapper is stored under the SDK ad, so later events and releaseAd can reach it.
            val info = TopOnNativeAdInfo(nativeAd)
            adInfoMap[nativeAd] = info
            nativeAdListener?.onAdReceive(info)
        }

        // A null error forwards a null description to both the base hook and the app listener.
        override fun onNativeAdLoadFail(adError: AdError?) {
            onBaseAdFailed(adError?.desc)
            nativeAdListener?.onAdFailed(adError?.desc)
        }
    }
    /**
     * Holds every ad loaded since the last release. releaseAd destroys each key.
     */
    private val adInfoMap = HashMap<NativeAd, TopOnNativeAdInfo>()
    /**
     * Created as soon as the object is built. Nullable so that releaseAd can drop it, after which
     * onStartInnerLoadAd's safe call starts nothing.
     */
    private var nativeAd: ATNative? = ATNative(activity, posid, null)

    override fun getAdChannel(): String = "TopOn"

    override fun onStartInnerLoadAd(activity: Activity) {
        nativeAd?.apply {
            setAdListener(listener)
            makeAdRequest()
        }
    }

    /**
     * The loaded ads are destroyed and the map is cleared first. Then the loader's listeners are
     * detached so no later callback reaches this object. The base release runs last and clears
     * nativeAdListener.
     */
    override fun releaseAd() {
        for (key in adInfoMap.keys) {
            key.destory()
        }
        adInfoMap.clear()
        nativeAd?.setAdListener(null)
        nativeAd?.setAdSourceStatusListener(null)
        nativeAd?.setAdMultipleLoadedListener(null)
        nativeAd = null
        super.releaseAd()
    }
}
