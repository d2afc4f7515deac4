/*
 * Callback base for native ad events whose methods all do nothing, so subclasses override only the
 * events they need.
 */
package cn.ixdelor.ad.nat.listener

import cn.ixdelor.ad.nat.info.BaseNativeAdInfo

open class SimpleNativeAdListener {
    open fun onAdReceive(adInfo: BaseNativeAdInfo?) {}

    open fun onAdFailed(error: String?) {}

    open fun onAdExpose(adInfo: BaseNativeAdInfo?) {}

    open fun onAdClick(adInfo: BaseNativeAdInfo?) {}

    open fun onAdClose(adInfo: BaseNativeAdInfo?) {}
}
