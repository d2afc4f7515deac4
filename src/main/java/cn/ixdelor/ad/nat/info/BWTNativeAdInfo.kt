/*
 * Wraps a native ad object from the zallazo admin SDK so it can be drawn through the shared
 * BaseNativeAdInfo render call.
 */
package cn.ixdelor.ad.nat.info

import android.view.ViewGroup

import cn.zallazo.admin.ad.bean.NativeAdInfo
import cn.zallazo.admin.ad.utils.AdUtil

import com.anythink.nativead.api.ATNativeView

class BWTNativeAdInfo(val adInfo: NativeAdInfo) : BaseNativeAdInfo() {
    override fun render(adContainer: ATNativeView) {
        AdUtil.showNaiveAd(adContainer as ViewGroup, adInfo)
    }
}
