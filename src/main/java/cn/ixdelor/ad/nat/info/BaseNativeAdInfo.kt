/*
 * Common render entry point that lets callers draw either SDK's native ad into one container type.
 */
package cn.ixdelor.ad.nat.info

import com.anythink.nativead.api.ATNativeView

abstract class BaseNativeAdInfo {
    abstract fun render(adContainer: ATNativeView)
}
