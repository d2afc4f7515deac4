/*
 * Shows an interstitial ad when the app comes back from the background, with one shared instance.
 * init registers lifecycle callbacks once and fetches the config. onActivityStopped arms a flag
 * and records the time when the started-activity count reaches zero and no ad is held. The next
 * onActivityStarted clears that flag and calls checkLoadThenShowInterstitialAd. That method needs
 * a loaded config, a live activity and an elapsed time of at least config.delay; it then shows a
 * loading dialog and loads the ad. On failure, on close, or when the ad's activity is destroyed,
 * releaseAd clears both the dialog and the ad.
 */
package cn.ixdelor.ad

import android.app.Activity
import cn.ixdelor.ad.base.SimpleBaseAdListener
import cn.ixdelor.ad.factory.AdFactory
import cn.ixdelor.ad.interstitial.BaseInterstitialAd
import cn.ixdelor.api.ConfigApi
import cn.ixdelor.listener.CstActivityLifecycleCallbacks
import cn.ixdelor.manager.InitManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galvolor.base.helper.HttpHelper
import com.galvolor.base.model.HotStartInterstitialConfig
import com.galvolor.base.util.PackageUtil
import com.galvolor.base.widget.dialog.DefaultLoadingDialog

class HotStartAdManager private constructor() {
    companion object {
        @JvmField
        val instance =
            HotStartAdManager()
    }

    /**
     * Guards init so the callbacks are not registered twice.
     */
    private var inited = false
    private var interstitialAd: BaseInterstitialAd? = null
    private var loadingDialog: DefaultLoadingDialog? = null
    /**
     * Armed only by onActivityStopped and cleared by the next onActivityStarted, so each trip to
     * the background leads to at most one show attempt.
     */
    private var readyShowInterstitialAd: Boolean = false
    /**
     * Written only when the flag is armed, so the delay check always measures from the most recent
     * time the app went to the background.
     */
    private var preEnterBackgroundTime: Long = 0
    private val httpHelper: HttpHelper = HttpHelper()
    /**
     * Null until the remote config request returns a matching entry; until then no ad is shown.
     */
    private var hotStartInterstitialConfig: HotStartInterstitialConfig? = null

    fun init() {
        if (inited) {
            return
        }
        inited = true
        InitManager.instance.registerActivityLifecycleCallback(object : CstActivityLifecycleCallbacks() {
            override fun onActivityStarted(activity: Activity, startActivityNum: Int) {
                super.onActivityStarted(activity, startActivityNum)
                if (readyShowInterstitialAd) {
                    readyShowInterstitialAd = false
                    checkLoadThenShowInterstitialAd(activity)
                }
            }

            override fun onActivityStopped(activity: Activity, startActivityNum: Int) {
                super.onActivityStopped(activity, startActivityNum)
                // Recomputed on every stop, so stopping one activity while others stay started
                // disarms the flag. An ad that is still held also blocks a new attempt.
                readyShowInterstitialAd = startActivityNum == 0 && interstitialAd == null
                if (readyShowInterstitialAd) {
                    preEnterBackgroundTime = System.currentTimeMillis()
                }
            }

            override fun onActivityDestroyed(activity: Activity, startActivityNum: Int) {
                super.onActivityDestroyed(activity, startActivityNum)
                // Ties the ad's lifetime to the activity it was created for, so its dialog and ad
                // are dropped along with that activity.
                if (activity == interstitialAd?.activity) {
                    releaseAd()
                }
            }
        })
        requestHotStartInterstitialConfig()
    }

    private fun requestHotStartInterstitialConfig() {
        httpHelper.launchRequest({
            val api = httpHelper.createApi(ConfigApi::class.java)
            api.getConfig("hotstart_interstitial_ad_config")
        }, {
            if (!it.isNullOrBlank()) {
                try {
                    // Failures from parsing malformed JSON are caught below; a blank response or a
                    // null list leaves the current config unchanged.
                    val list = Gson().fromJson<List<HotStartInterstitialConfig>>(it,
                        object : TypeToken<List<HotStartInterstitialConfig>>() {}.type
                    )
                    list ?: return@launchRequest

                    val pkgName = PackageUtil.getPackageName()

                    // Keep the previous config when no entry matches this app
                    val config = list.find { c -> c.os == 0 && pkgName == c.pkgName && c.posId.isNotBlank() }
                        ?: return@launchRequest
                    hotStartInterstitialConfig = config
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
        })
    }

    private fun checkLoadThenShowInterstitialAd(activity: Activity) {
        // Clears any leftover ad and dialog before a new attempt, even when that attempt returns
        // early.
        releaseAd()

        val config = hotStartInterstitialConfig ?: return

        if (activity.isFinishing) {
            return
        }
        // Compares elapsed milliseconds with config.delay. For example, backgrounded at 10000,
        // started at 14000, delay 5000: 4000 < 5000, so no ad is shown.
        if (System.currentTimeMillis() - preEnterBackgroundTime < config.delay) {
            return
        }

        val posId: String = if (AdFactory.instance.isTopOn()) {
            "YOUR_TOPON_PLACEMENT_ID"
        } else {
            config.posId
        }

        interstitialAd = AdFactory.instance.createInterstitialAd(
            posId,
            "hotstart",
            activity
        )
        // Failure and close both release the dialog and the ad, which lets the next background
        // trip arm the flag again.
        interstitialAd?.setBaseAdListener(object : SimpleBaseAdListener() {
            override fun onAdFailed(error: String?) {
                super.onAdFailed(error)
                releaseAd()
            }

            override fun onAdClose() {
                super.onAdClose()
                releaseAd()
            }
        })
        // The dialog is shown before loadAd so that it is already set when a callback releases it.
        loadingDialog = DefaultLoadingDialog(activity)
        loadingDialog?.show()
        interstitialAd?.loadAd()
    }

    private fun releaseAd() {
        releaseLoading()
        interstitialAd?.releaseAd()
        interstitialAd = null
    }

    private fun releaseLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
