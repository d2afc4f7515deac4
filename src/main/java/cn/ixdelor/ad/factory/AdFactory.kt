/*
 * Keeps one app-wide choice between two ad SDK backends and builds splash, native and interstitial
 * ads for whichever one was chosen. The first call to init records the channel and starts that
 * SDK, and later calls are ignored. Channel 1 starts ATSDK and is marked finished and successful
 * at once. Any other value starts AdSdk, whose result arrives later through a callback that
 * updates the state flags and is passed on to bwtInitCallback. The create methods read the stored
 * channel, so before init they build channel-0 ads.
 */
package cn.ixdelor.ad.factory

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import cn.ixdelor.ad.interstitial.BWTInterstitialAd
import cn.ixdelor.ad.interstitial.BaseInterstitialAd
import cn.ixdelor.ad.interstitial.TopOnInterstitialAd
import cn.ixdelor.ad.nat.BWTNativeAd
import cn.ixdelor.ad.nat.BaseNativeAd
import cn.ixdelor.ad.nat.TopOnNativeAd
import cn.ixdelor.ad.splash.BWTSplashAd
import cn.ixdelor.ad.splash.BaseSplashAd
import cn.ixdelor.ad.splash.EmptySplashAd
import cn.ixdelor.ad.splash.TopOnSplashAd
import cn.zallazo.admin.AdSdk
import com.anythink.core.api.ATSDK
import com.galvolor.base.BaseApplication

class AdFactory private constructor() {

    companion object {
        @JvmField
        val instance = AdFactory()

        private const val AD_CHANNEL_BWT = 0

        private const val AD_CHANNEL_TOP_ON = 1
    }

    /**
     * Defaults to channel 0, so ads built before init use the AdSdk classes.
     */
    private var adChannel = AD_CHANNEL_BWT
    private var inited = false

    /**
     * Set only once the chosen SDK has reported completion; it stays false while the AdSdk
     * callback is pending.
     */
    private var initFinished: Boolean = false

    private var initSuccess: Boolean = false

    /**
     * Called only on the AdSdk path and only from inside its init callback, so it must be assigned
     * before that callback fires to see the result.
     */
    var bwtInitCallback: AdSdk.InitCallback? = null

    fun init(adChannel: Int) {
        if (inited) {
            return
        }
        // Set before any SDK call, so a second call, even one made during initialization, returns
        // at the guard.
        inited = true
        this.adChannel = adChannel
        // Only 1 selects ATSDK; init(5), for example, takes the AdSdk branch but stores 5, so
        // isBwt() and isTopOn() both return false afterwards.
        if (AD_CHANNEL_TOP_ON == adChannel) {
            ATSDK.setNetworkLogDebug(true)
            ATSDK.integrationChecking(BaseApplication.context)
            ATSDK.setPersonalizedAdStatus(1)
            ATSDK.init(
                BaseApplication.context,
                "YOUR_TOPON_APP_ID",
                "YOUR_TOPON_APP_KEY"
            )
            // Nothing from the ATSDK.init call here is checked, so this path reports success
            // without waiting.
            initFinished = true
            initSuccess = true
        } else {
            AdSdk.getInstance().setBaseHttp("https://admin.zallazo.cn")
            AdSdk.getInstance().setWxAppId("YOUR_WECHAT_APP_ID")
            AdSdk.getInstance()
                .init(BaseApplication.context, "YOUR_BWT_APP_ID") { success ->
                    initFinished = true
                    initSuccess = success
                    bwtInitCallback?.onInitResult(success)
                }
        }
    }

    fun isTopOn(): Boolean {
        return AD_CHANNEL_TOP_ON == adChannel
    }

    fun isBwt(): Boolean {
        return adChannel == AD_CHANNEL_BWT
    }

    /**
     * Also false until the asynchronous AdSdk callback has run.
     */
    fun isInited(): Boolean {
        return inited && initFinished
    }

    fun isInitSuccess(): Boolean {
        return isInited() && initSuccess
    }

    /**
     * The delay reaches only EmptySplashAd; the two real splash ads ignore it.
     */
    fun createSplashAd(isNeedAd: Boolean, lifecycle: LifecycleOwner, delay: Long = 0L) : BaseSplashAd {
        if (!isNeedAd) {
            return EmptySplashAd(delay, "splash", lifecycle)
        } else if (isTopOn()) {
            return TopOnSplashAd("YOUR_TOPON_SPLASH_PLACEMENT_ID", "splash", lifecycle)
        } else {
            return BWTSplashAd("YOUR_BWT_SPLASH_POSID", "开屏", lifecycle)
        }
    }

    /**
     * Chooses only on isTopOn, so any channel value other than 1 gets the AdSdk implementation.
     */
    fun createNativeAd(posid: String, scene: String, activity: Activity) : BaseNativeAd {
        if (isTopOn()) {
            return TopOnNativeAd(posid, scene, activity)
        } else {
            return BWTNativeAd(posid, scene, activity)
        }
    }

    fun createInterstitialAd(posid: String, scene: String, activity: Activity) : BaseInterstitialAd {
        if (isTopOn()) {
            return TopOnInterstitialAd(posid, scene, activity)
        } else {
            return BWTInterstitialAd(posid, scene, activity)
        }
    }
}
