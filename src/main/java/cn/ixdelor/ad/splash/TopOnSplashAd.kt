/*
 * Loads a TopOn splash ad, shows it in the base class container once loaded, and maps TopOn
 * listener events onto the base class hooks. A load that times out, fails, or is not ready marks
 * the splash ready to finish and reports a failure. Dismiss and deeplink results end the splash as
 * a close. Clicks mark the splash ready without finishing it, so the jump waits for the next
 * resume. onDestroy detaches every listener from the TopOn object before dropping it.
 */
package cn.ixdelor.ad.splash

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashExListener
import com.galvolor.base.util.DisplayUtil

import java.util.HashMap

class TopOnSplashAd(posid: String, scene: String, lifecycle: LifecycleOwner?) :
    BaseSplashAd(posid, scene, lifecycle) {
    private var splashAd: ATSplashAd? = null
    override fun getAdChannel(): String {
        return "TopOn"
    }

    override fun onStartInnerLoadAd(activity: Activity) {
        val splashLoadAdListener: ATSplashExListener = object : ATSplashExListener {
            override fun onAdClick(atAdInfo: ATAdInfo?) {
                readyThenCheckJump(false)
                onBaseAdClick()
            }

            override fun onAdDismiss(atAdInfo: ATAdInfo?, atSplashAdExtraInfo: ATSplashAdExtraInfo?) {
                readyThenCheckJump()
                onBaseAdClose()
            }

            override fun onAdLoaded(isTimeout: Boolean) {
                if (isTimeout || splashAd == null || !splashAd!!.isAdReady) {
                    readyThenCheckJump()
                    onBaseAdFailed("Ad is timeout or is not ready!")
                } else {
                    if (splashAd != null) {
                        // getAdContainer()!! throws if setAdContainer was never called before
                        // loading.
                        splashAd!!.show(activity, getAdContainer()!!)
                    }
                    onBaseAdReceive()
                }
            }

            override fun onNoAdError(atAdError: AdError?) {
                readyThenCheckJump()
                onBaseAdFailed(atAdError?.desc)
            }

            override fun onAdShow(info: ATAdInfo?) {
                onBaseAdExpose()
            }

            override fun onAdLoadTimeout() {
                readyThenCheckJump()
                onBaseAdFailed("Ad is timeout!")
            }

            override fun onDeeplinkCallback(atAdInfo: ATAdInfo?, isSuccess: Boolean) {
                // A deeplink result, whether it succeeded or not, ends the splash as a close.
                readyThenCheckJump()
                onBaseAdClose()
            }

            override fun onDownloadConfirm(
                context: Context?,
                atAdInfo: ATAdInfo?,
                atDownloadInfo: ATNetworkConfirmInfo?
            ) {
            }
        }
        // 5000 is the fetch timeout passed to TopOn, in milliseconds.
        splashAd = ATSplashAd(activity, posid, splashLoadAdListener, 5000)
        val customMap: MutableMap<String, Any?> = HashMap()
        // Requests an ad size of the full screen width and the screen height minus 120dp, matching
        // the size BWTSplashAd uses.
        customMap["key_width"] = DisplayUtil.getScreenWidth()
        customMap["key_height"] =
            DisplayUtil.getScreenHeight() - DisplayUtil.dp2px(120f)
        splashAd?.setLocalExtra(customMap)
        splashAd?.loadAd()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (splashAd != null) {
            splashAd!!.setAdListener(null)
            splashAd!!.setAdDownloadListener(null)
            splashAd!!.setAdSourceStatusListener(null)
            splashAd!!.setAdMultipleLoadedListener(null)
            splashAd = null
        }
        super.onDestroy(owner)
    }
}
