/*
 * Loads and shows a splash ad through the zallazo admin SDK, waiting for that SDK's initialization
 * if it has not finished yet. onStartInnerLoadAd chooses between loading now, failing at once, or
 * parking a callback on AdFactory. loadSplashAd then builds the SplashAd and maps its listener
 * events onto the base class hooks. Failure, close and skip events each call readyThenCheckJump so
 * the base class can finish the splash, while a click marks the splash ready without finishing it.
 * onDestroy releases the ad and clears the parked init callback.
 */
package cn.ixdelor.ad.splash

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import cn.ixdelor.ad.BwtAdRelease
import cn.ixdelor.ad.factory.AdFactory
import cn.ixdelor.manager.TrackManager
import cn.zallazo.admin.AdSdk
import cn.zallazo.admin.ad.bean.AdInfo
import cn.zallazo.admin.ad.bean.AdSize
import cn.zallazo.admin.ad.impl.SplashAd
import cn.zallazo.admin.exception.AdError

import com.galvolor.base.util.DisplayUtil

class BWTSplashAd(posid: String, scene: String, lifecycle: LifecycleOwner?) :
    BaseSplashAd(posid, scene, lifecycle) {
    private var splashAd: SplashAd? = null
    override fun getAdChannel(): String {
        return "Bwt"
    }

    override fun onStartInnerLoadAd(activity: Activity) {
        if (AdFactory.instance.isInitSuccess()) {
            loadSplashAd(activity)
        } else if (AdFactory.instance.isInited()) {
            readyThenCheckJump()
            onBaseAdFailed("Init failed!")
        } else {
            // Init is still pending: the callback empties the shared slot before acting, then
            // either loads the ad or fails the splash.
            AdFactory.instance.bwtInitCallback = AdSdk.InitCallback { success ->
                AdFactory.instance.bwtInitCallback = null
                if (success) {
                    loadSplashAd(activity)
                } else {
                    readyThenCheckJump()
                    onBaseAdFailed("Init failed!")
                }
            }
        }
    }

    private fun loadSplashAd(activity: Activity) {
        val bwtSplashAdListener: cn.zallazo.admin.ad.listener.SplashAdListener =
            object : cn.zallazo.admin.ad.listener.SplashAdListener {
                override fun onAdReceive(adInfo: AdInfo?) {
                    if (splashAd != null) {
                        // Reports the bid price to tracking and sends a win notice with that same
                        // price.
                        val bidPrice = splashAd!!.bidPrice
                        TrackManager.instance.track(
                            "SplashBidPrice",
                            hashMapOf(Pair("price", bidPrice))
                        )
                        splashAd?.sendWinNotice(bidPrice)
                    }
                    onBaseAdReceive()
                }

                override fun onAdClick(adInfo: AdInfo?) {
                    // Marks the splash ready without finishing it, so the finish waits for the
                    // next onResume after the click has taken the user away.
                    readyThenCheckJump(false)
                    onBaseAdClick()
                }

                override fun onAdTick(time: Long) {
                }

                override fun onAdFailed(adError: AdError?) {
                    readyThenCheckJump()
                    onBaseAdFailed(adError?.errorMsg())
                }

                override fun onAdExpose(adInfo: AdInfo?) {
                    onBaseAdExpose()
                }

                override fun onAdClose(adInfo: AdInfo?) {
                    readyThenCheckJump()
                    onBaseAdClose()
                }

                override fun onAdSkip(adInfo: AdInfo?) {
                    readyThenCheckJump()
                }
            }
        splashAd = SplashAd(activity, getAdContainer())
        splashAd?.adId = posid
        splashAd?.channel = "huawei"
        splashAd?.isImmersive = true
        splashAd?.setSkipViewToTop()
        // Height is the screen height minus dp2px(120f); for example, 2340 px minus 360 px gives
        // 1980 px.
        splashAd?.adSize = AdSize(
            DisplayUtil.getScreenWidth(),
            DisplayUtil.getScreenHeight() - DisplayUtil.dp2px(120f)
        )
        splashAd?.skipTime = 5000
        splashAd?.adListener = bwtSplashAdListener
        splashAd?.loadAd()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        BwtAdRelease.release(splashAd)
        splashAd = null
        // Clears the shared init callback so a late init result cannot load an ad into this
        // destroyed instance.
        AdFactory.instance.bwtInitCallback = null
        super.onDestroy(owner)
    }
}
