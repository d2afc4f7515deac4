/*
 * Drives the reading screen's native ad: checkLoadServiceAd returns early if today's date is
 * already stored, otherwise asks the config API through the view model, and load creates an ad
 * through AdFactory, wires its listener and starts loading. The date is stored only after an ad is
 * received and shown, so an empty or failed load is tried again on the next check that day.
 * nativeAd is the single live ad; it is released before each new load, on failure, on close and
 * when the activity is destroyed.
 */
package cn.ixdelor.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.ixdelor.ad.factory.AdFactory
import cn.ixdelor.ad.nat.BaseNativeAd
import cn.ixdelor.ad.nat.info.BaseNativeAdInfo
import cn.ixdelor.ad.nat.listener.SimpleNativeAdListener
import cn.ixdelor.api.ConfigApi
import cn.ixdelor.config.KeyConfig
import cn.ixdelor.config.MMKVConfig
import com.anythink.nativead.api.ATNativeView
import com.galvolor.base.vm.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The native ad of the reading screen: shown at most once a day, and only while the
 * service_ad_switch config is on ("1" or "true"). It is released with the activity.
 */
class CustomServiceAd(private val activity: Activity) {

    companion object {
        private const val BWT_POS_ID = "YOUR_BWT_SERVICE_POSID"
        private const val TOPON_POS_ID = "YOUR_TOPON_SERVICE_PLACEMENT_ID"
    }

    private var nativeAd: BaseNativeAd? = null

    /**
     * Only activities that are LifecycleOwners get this release on destroy; for others the ad is
     * freed only by a later load or a listener callback.
     */
    init {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                release()
            }
        })
    }

    fun checkLoadServiceAd(viewModel: BaseViewModel, container: FrameLayout) {
        // Fixed pattern and locale keep the stored key the same shape across runs: four-digit
        // year, then zero-padded month and day.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        if (MMKVConfig.serviceAdSwitchDate == today) return
        viewModel.launchRequest({
            viewModel.createApi(ConfigApi::class.java).getConfig(KeyConfig.CONFIG_SERVICE_AD_SWITCH)
        }, { value ->
            val on = value?.trim()?.let { it == "1" || it.equals("true", true) } == true
            if (on) load(container, today)
        }, {}, false)
    }

    private fun load(container: FrameLayout, today: String) {
        // The config reply comes back later, so the activity may be closing by now.
        if (activity.isFinishing) return
        release()
        val posId = if (AdFactory.instance.isTopOn()) TOPON_POS_ID else BWT_POS_ID
        val ad = AdFactory.instance.createNativeAd(posId, "service", activity)
        ad.nativeAdListener = object : SimpleNativeAdListener() {
            override fun onAdReceive(adInfo: BaseNativeAdInfo?) {
                if (adInfo == null || activity.isFinishing) return
                val adView = ATNativeView(activity)
                container.removeAllViews()
                container.addView(adView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                container.visibility = View.VISIBLE
                AdBinding.showNaiveAd(adView, adInfo)
                MMKVConfig.serviceAdSwitchDate = today
            }

            override fun onAdFailed(error: String?) {
                release()
            }

            override fun onAdClose(adInfo: BaseNativeAdInfo?) {
                container.removeAllViews()
                container.visibility = View.GONE
                release()
            }
        }
        nativeAd = ad
        ad.loadNativeAd()
    }

    private fun release() {
        nativeAd?.releaseAd()
        nativeAd = null
    }
}
