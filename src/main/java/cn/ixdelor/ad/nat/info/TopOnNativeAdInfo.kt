/*
 * Wraps a TopOn NativeAd and renders it by casting the given container to ATNativeAdView.
 */
package cn.ixdelor.ad.nat.info

import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeView
import com.anythink.nativead.api.NativeAd

class TopOnNativeAdInfo(val adInfo: NativeAd) : BaseNativeAdInfo() {
    override fun render(adContainer: ATNativeView) {
        // The cast throws ClassCastException if the container is not an ATNativeAdView.
        adInfo.renderAdContainer(adContainer as ATNativeAdView, null)
    }
}
