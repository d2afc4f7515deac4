/*
 * Base class for ads. It runs the shared load flow and forwards each event to the listener. A
 * subclass supplies the channel and the real load. Every event except close is logged and tracked
 * under "channel-scene", and receive and failure also report the load duration. For example, 2340
 * ms becomes "2.3秒" under "channel-scene-lsd".
 */
package cn.ixdelor.ad.base

import android.app.Activity
import android.content.Context
import android.util.Log
import cn.ixdelor.manager.TrackManager

/**
 * 广告基类
 */
abstract class BaseAd(val posid: String, val scene: String) {

    companion object {
        const val TRACK_LOAD = "load"
        const val TRACK_RECEIVE = "receive"
        const val TRACK_EXPOSE = "expose"
        const val TRACK_CLICK = "click"
        const val TRACK_FAILED = "failed"
    }

    private val TAG: String
        get() = this.javaClass.simpleName

    /**
     * Set by onStartLoadAd; the receive and failure durations are measured from it.
     */
    private var startLoadTime: Long = 0
    abstract fun getAdChannel(): String
    /**
     * Cleared by releaseAd, after which events are still logged and tracked but no longer
     * forwarded.
     */
    private var listener: BaseAdListener? = null

    fun setBaseAdListener(listener: BaseAdListener?) {
        this.listener = listener
    }

    open fun releaseAd() {
        this.listener = null
    }

    /**
     * Tracks the load before checking the context, so a rejected context still counts as a load
     * followed by a failure. Returns whether the inner load was started.
     */
    protected open fun onStartLoadAd(context: Context?): Boolean {
        Log.d(TAG, "onStartLoadAd::: ")
        startLoadTime = System.currentTimeMillis()
        track(TRACK_LOAD)
        if (context != null && context is Activity && !context.isFinishing) {
            onStartInnerLoadAd(context)
            return true
        }
        onBaseAdFailed("Activity is null or finishing!")
        return false
    }

    abstract fun onStartInnerLoadAd(activity: Activity)

    protected fun onBaseAdReceive() {
        Log.d(TAG, "onBaseAdReceive::: ")
        this.listener?.onAdReceive()
        track(TRACK_RECEIVE)
        trackDuration(true, System.currentTimeMillis() - startLoadTime)
    }

    protected fun onBaseAdFailed(error: String?) {
        Log.d(TAG, "onBaseAdFailed::: $error")
        this.listener?.onAdFailed(error)
        track(TRACK_FAILED)
        trackDuration(false, System.currentTimeMillis() - startLoadTime)
    }

    fun onBaseAdExpose() {
        Log.d(TAG, "onBaseAdExpose::: ")
        this.listener?.onAdExpose()
        track(TRACK_EXPOSE)
    }

    fun onBaseAdClick() {
        Log.d(TAG, "onBaseAdClick::: ")
        this.listener?.onAdClick()
        track(TRACK_CLICK)
    }

    /**
     * Close goes only to the listener and is not tracked.
     */
    protected fun onBaseAdClose() {
        Log.d(TAG, "onBaseAdClose::: ")
        this.listener?.onAdClose()
    }

    private fun track(type: String) {
        val channel: String = "${getAdChannel()}-$scene"
        Log.d(TAG, "track:::: $channel")
        TrackManager
            .instance.track(channel, hashMapOf("type" to type)
            )
    }

    private fun trackDuration(isSuccess: Boolean, duration: Long) {
        val channel: String =
            "${getAdChannel()}-$scene${if (isSuccess) "-lsd" else "-lfd"}"
        // The duration is shown in seconds to one decimal place, using the default locale's number
        // format.
        val timeText = String.format("%.1f", duration / 1000f) + "秒"
        Log.d(
            TAG,
            "trackDuration:::: $channel，duration: $timeText"
        )
        TrackManager
            .instance.track(
                channel,
                hashMapOf("duration" to timeText)
            )
    }
}
