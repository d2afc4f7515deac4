/*
 * A single static adapter, visible to Java and layout bindings through @JvmStatic, sets the
 * container's visibility around the ad's own render call.
 */
package cn.ixdelor.ad

import android.view.View
import cn.ixdelor.ad.nat.info.BaseNativeAdInfo
import com.anythink.nativead.api.ATNativeView

/**
 * Binding adapter of native ad rows: renders the ad into its row, or hides the row without one.
 */
object AdBinding {

    @JvmStatic
    fun showNaiveAd(adContainer: ATNativeView, adInfo: BaseNativeAdInfo?) {
        if (adInfo == null) {
            adContainer.visibility = View.GONE
            return
        }
        // Made visible before rendering, so a row hidden by an earlier null bind shows again.
        adContainer.visibility = View.VISIBLE
        runCatching { adInfo.render(adContainer) }.onFailure {
            it.printStackTrace()
            adContainer.visibility = View.GONE
        }
    }
}
