/*
 * Placeholder splash that shows no ad and simply finishes after a fixed delay on the main thread.
 */
package cn.ixdelor.ad.splash

import android.app.Activity
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LifecycleOwner

class EmptySplashAd(private val delay: Long, scene: String, lifecycle: LifecycleOwner?) :
    BaseSplashAd("", scene, lifecycle) {
    private var handler: Handler? = Handler(Looper.getMainLooper())

    override fun getAdChannel(): String {
        return "Empty"
    }

    override fun onStartInnerLoadAd(activity: Activity) {
        // delay is in milliseconds, as postDelayed expects.
        if (handler != null) handler!!.postDelayed({ readyThenCheckJump() }, delay)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (handler != null) {
            // Drops the pending finish so it cannot run after destroy.
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
        super.onDestroy(owner)
    }
}
