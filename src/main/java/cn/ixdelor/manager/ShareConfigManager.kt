/*
 * Shows server-configured share prompts and interstitial ads on the activity started most
 * recently, either when a caller asks at a share point or when a periodic timer runs out. init
 * registers lifecycle callbacks that record that activity and the started count, and close any
 * dialog or ad hosted by a destroyed activity. ready enables the rest and fetches the timer
 * setting. A share config becomes either an interstitial ad or a ShareConfigDialogFragment, which
 * can lead on to a ShareDialogFragment, and the shared timing counter goes back to 0 whenever one
 * of these ends or cannot be shown, restarting the countdown.
 */
package cn.ixdelor.manager

import android.app.Activity
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import cn.ixdelor.ad.base.SimpleBaseAdListener
import cn.ixdelor.ad.factory.AdFactory
import cn.ixdelor.ad.interstitial.BaseInterstitialAd
import cn.ixdelor.api.ConfigApi
import cn.ixdelor.api.ShareConfigApi
import cn.ixdelor.listener.CstActivityLifecycleCallbacks
import cn.ixdelor.model.ShareConfigActionType
import cn.ixdelor.model.ShareConfigType
import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.model.resp.ShareConfigResp
import cn.ixdelor.ui.share.ShareConfigDialogFragment
import cn.ixdelor.ui.share.ShareDialogFragment

import com.google.gson.Gson
import com.galvolor.base.fragment.BaseDialogFragment
import com.galvolor.base.http.extension.launchRequest
import com.galvolor.base.http.manager.HttpManager
import com.galvolor.base.http.model.NetworkException
import com.galvolor.base.listener.NoFastClickListener

import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.GlobalScope

import okhttp3.Dispatcher

/**
 * Reached only through instance, since the constructor is private.
 */
class ShareConfigManager private constructor() {

    companion object {
        val instance = ShareConfigManager()
        private const val TAG_SHARE = "TAG_SHARE"
        private const val TAG_SHARE_CONFIG = "TAG_SHARE_CONFIG"
        /**
         * Timer tick length in milliseconds; each counting tick adds this to timing, so an
         * interval of 300000 takes 300 ticks.
         */
        private const val PERIOD = 1 * 1000L
    }

    private var inited = false
    private var shareConfigLoading = false
    var ready = false
        private set
    /**
     * Started-activity count passed in by the lifecycle callbacks; the timer counts only while it
     * is above zero.
     */
    private var startActivityNum = 0
    /**
     * Held weakly so this long-lived instance does not keep a destroyed activity, dialog or ad
     * reachable; a non-null dialogFragment or interstitialAd also acts as the busy flag read by
     * the timer and by loadShareConfigThenShare.
     */
    private var activity: WeakReference<Activity>? = null
    private var dialogFragment: WeakReference<BaseDialogFragment<*, *>>? = null
    private var interstitialAd: WeakReference<BaseInterstitialAd>? = null
    /**
     * Milliseconds counted toward the configured interval; once it reaches the interval the timer
     * stops adding until something sets it back to 0.
     */
    internal var timing = 0L

    fun init() {
        // Later calls return here, so the callbacks are registered once.
        if (inited) return
        inited = true
        InitManager.instance.registerActivityLifecycleCallback(object : CstActivityLifecycleCallbacks() {
            override fun onActivityStarted(activity: Activity, startActivityNum: Int) {
                super.onActivityStarted(activity, startActivityNum)
                this@ShareConfigManager.startActivityNum = startActivityNum
                this@ShareConfigManager.activity = WeakReference(activity)
            }

            override fun onActivityStopped(activity: Activity, startActivityNum: Int) {
                super.onActivityStopped(activity, startActivityNum)
                this@ShareConfigManager.startActivityNum = startActivityNum
            }

            override fun onActivityDestroyed(activity: Activity, startActivityNum: Int) {
                try {
                    // Only a dialog or ad whose host is the destroyed activity is closed, and
                    // timing is reset so the countdown starts over.
                    if (dialogFragment?.get()?.activity == activity) {
                        dismissDialogFragment()
                        timing = 0L
                    }
                    if (interstitialAd?.get()?.activity == activity) {
                        closeInterstitialAd()
                        timing = 0L
                    }
                    // Cleared only if it still points at the destroyed activity, because a newer
                    // activity may already have been started and recorded.
                    if (this@ShareConfigManager.activity?.get() == activity) {
                        this@ShareConfigManager.activity = null
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                super.onActivityDestroyed(activity, startActivityNum)
            }
        })
    }

    /**
     * Fetches the timer setting as JSON for TimingShare; a missing or blank value, or one that
     * fails to parse, starts no timer.
     */
    fun ready() {
        ready = true
        launchRequest(
            {
                createApi(ConfigApi::class.java).getConfig("dlz_timing_share")
            },
            {
                it?.data?.let {
                    if (it.isNotBlank()) {
                        try {
                            Gson().fromJson(it, TimingShare::class.java)?.let { timingShare ->
                                startTimer(timingShare)
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        )
    }

    /**
     * Returns early before ready, while a request is in flight, or while a dialog reference is
     * held, so at most one share-point request runs at a time.
     */
    fun loadShareConfigThenShare(sharePoint: String) {
        if (!ready) return
        if (shareConfigLoading) return
        if (dialogFragment != null) return

        shareConfigLoading = true
        launchRequest(
            { createApi(ShareConfigApi::class.java).getShareConfig(sharePoint) },
            {
                it?.data?.let { data ->
                    checkShowShareConfigDialog(data)
                }
                // Cleared here after the result is handled and also in the error callback, so a
                // failed request does not block later share points.
                shareConfigLoading = false
            },
            {
                shareConfigLoading = false
            }
        )
    }

    /**
     * Blank points and calls before ready are dropped; otherwise the event goes to the report
     * endpoint built from point and event, with the response ignored, and to TrackManager with
     * point as posid.
     */
    fun track(event: String, point: String) {
        if (point.isBlank() || !ready) return
        launchRequest(
            {
                createApi(ShareConfigApi::class.java).report(
                    "http://ad.sharecfg.example/report/1/huawei/743050/${point}/${event}"
                )
            },
            {}
        )
        TrackManager.instance.track(event, hashMapOf<String, String>().apply {
            put("posid", point)
        })
    }

    /**
     * Needs a live FragmentActivity that is not finishing; otherwise timing resets to 0 so the
     * timer can count again. An AD config uses content as the ad position id, and one without
     * content only resets timing, while every other type becomes the share config dialog.
     */
    fun checkShowShareConfigDialog(shareConfig: ShareConfigResp) {
        if (!ready) return
        val activity = activity?.get()
        if (activity == null || activity.isFinishing || activity !is FragmentActivity) {
            timing = 0L
            return
        }
        if (ShareConfigType.AD.type == shareConfig.type) {
            shareConfig.content?.let {
                showInterstitialAd(shareConfig.point, it, activity)
            } ?: run {
                timing = 0L
            }
        } else {
            showShareConfigDialog(shareConfig, activity)
        }
    }

    /**
     * Intervals under 300000 ms start no timer. The task runs every PERIOD on the Timer's own
     * thread and counts only while an activity is started, no dialog or ad is held and timing is
     * below the interval. With an interval of 600000, the 600th counting tick brings timing to
     * 600000 and sends the request, after which ticks do nothing until timing is reset.
     */
    private fun startTimer(timingShare: TimingShare) {
        if (timingShare.interval < 300000) {
            return
        }
        Timer().schedule(object : TimerTask() {
            override fun run() {
                if (startActivityNum > 0
                    && timing < timingShare.interval
                    && dialogFragment == null
                    && interstitialAd == null
                ) {
                    // 开启计时
                    timing += PERIOD
                    if (timing >= timingShare.interval) {
                        launchRequest({ requestShareConfig(timingShare) }, { onShareConfigResult(it) }, {
                            resetTimingOnError(it)
                        })
                    }
                }
            }

        }, 0L, PERIOD)
    }

    /**
     * Releases any earlier ad first. When isTopOn is true, the position id from content is
     * replaced by one of two fixed ids, chosen by whether point equals "dlz_exit_listening".
     */
    private fun showInterstitialAd(point: String, posid: String, activity: FragmentActivity) {
        closeInterstitialAd()
        var tmpPosid = posid
        if (AdFactory.instance.isTopOn()) {
            tmpPosid = if ("dlz_exit_listening" == point) {
                "b67fcc67a85c58"
            } else {
                "b67fcc6438b74c"
            }
        }
        interstitialAd =
            WeakReference(AdFactory.instance.createInterstitialAd(tmpPosid, point, activity))
        // Both a failed load and a close release the ad and reset timing, which frees the timer to
        // count again.
        interstitialAd?.get()?.setBaseAdListener(object : SimpleBaseAdListener() {
            override fun onAdFailed(error: String?) {
                closeInterstitialAd()
                timing = 0L
            }

            override fun onAdClose() {
                super.onAdClose()
                closeInterstitialAd()
                timing = 0L
            }
        })
        interstitialAd?.get()?.loadAd()
    }

    /**
     * Any open dialog is replaced. A click closes it, opens the share dialog only for the
     * SHOW_SHARE action type, and tracks an event whose name ends with the action type's named
     * value.
     */
    private fun showShareConfigDialog(item: ShareConfigResp, activity: FragmentActivity) {
        try {
            dismissDialogFragment()
            ShareConfigDialogFragment.getInstance(item).apply {
                onShareClickListener = object : NoFastClickListener() {
                    override fun onSimpleClick(view: View) {
                        dismissDialogFragment()
                        if (ShareConfigActionType.SHOW_SHARE.type == item.actionType) {
                            showShareDialog(item)
                        }
                        track(
                            "share_config_dialog_share_click_${ShareConfigActionType.getActionType(item.actionType).named}",
                            item.point
                        )
                    }
                }
            }.also { dialogFragment ->
                val fm = activity.supportFragmentManager
                showDialogFragment(fm, dialogFragment, TAG_SHARE_CONFIG)
            }
            track("share_config_dialog_show", item.point)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Checks the activity again because it is called from a click, when the activity may be
     * finishing or may have been replaced.
     */
    private fun showShareDialog(item: ShareConfigResp) {
        dismissDialogFragment()
        val activity = activity?.get()
        if (activity == null || activity.isFinishing || activity !is FragmentActivity) {
            timing = 0L
            return
        }
        try {
            ShareDialogFragment.getInstance(item).also { dialogFragment ->
                val fm = activity.supportFragmentManager
                showDialogFragment(fm, dialogFragment, TAG_SHARE)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun showDialogFragment(fm: FragmentManager, df: BaseDialogFragment<*, *>, tag: String) {
        try {
            // The dismiss listener clears the reference and timing, which reopens the timer and
            // loadShareConfigThenShare.
            df.setOnDismissListener(object : BaseDialogFragment.OnDismissListener {
                override fun onDismiss() {
                    timing = 0L
                    dialogFragment = null
                }
            })
            df.show(fm, tag)
            // Stored only after show returns without throwing, so a failed show leaves no busy
            // reference.
            dialogFragment = WeakReference(df)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Drops the reference straight away instead of waiting for the dismiss listener; if dismiss
     * throws, the reference is kept.
     */
    private fun dismissDialogFragment() {
        try {
            dialogFragment?.get()?.dismiss()
            dialogFragment = null
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    // Creates a retrofit service through the shared HttpManager
    internal fun <T> createApi(cls: Class<T>, dispatcher: Dispatcher? = null): T {
        return HttpManager.get().createApi(cls, dispatcher)
    }

    // Runs the request on GlobalScope and forwards the result or the network error
    private fun <T> launchRequest(
        block: suspend () -> T,
        onSuccess: (T) -> Unit,
        onError: suspend (NetworkException) -> Unit = {}
    ) {
        GlobalScope.launchRequest(block, {
            onSuccess(it)
        }, {
            onError(it)
        })
    }

    /**
     * If releaseAd throws, the reference stays set and the timer keeps treating an ad as shown.
     */
    private fun closeInterstitialAd() {
        try {
            interstitialAd?.get()?.releaseAd()
            interstitialAd = null
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
