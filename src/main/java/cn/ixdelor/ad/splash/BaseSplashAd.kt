/*
 * Splash ad base that ties loading to a LifecycleOwner and decides when to tell the
 * SplashAdListener that the splash is finished. Subclasses end the ad by calling
 * readyThenCheckJump. checkJump fires onAdFinish only when the ad is ready, the owner is resumed,
 * and it has not fired before. A finish that arrives while the owner is paused is therefore
 * delivered on the next onResume.
 */
package cn.ixdelor.ad.splash

import android.view.ViewGroup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import cn.ixdelor.ad.base.BaseAd

abstract class BaseSplashAd(posid: String, scene: String, lifecycle: LifecycleOwner?) :
    BaseAd(posid, scene), DefaultLifecycleObserver {
    private var adContainer: ViewGroup? = null
    private var listener: SplashAdListener? = null
    var lifecycle: LifecycleOwner?
    private var ready = false
    private var jumped = false
    private var readyJump = true

    init {
        this.lifecycle = lifecycle
        if (lifecycle != null) {
            // Removing first keeps the same observer from being registered twice.
            lifecycle.lifecycle.removeObserver(this)
            lifecycle.lifecycle.addObserver(this)
        }
    }

    fun getAdContainer(): ViewGroup? {
        return adContainer
    }

    fun setAdContainer(adContainer: ViewGroup) {
        this.adContainer = adContainer
    }

    fun setSplashAdListener(listener: SplashAdListener) {
        this.listener = listener
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        readyJump = true
        checkJump()
    }

    override fun onPause(owner: LifecycleOwner) {
        readyJump = false
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (adContainer != null) adContainer!!.removeAllViews()
        super.onDestroy(owner)
        if (lifecycle != null) lifecycle!!.lifecycle.removeObserver(this)
        lifecycle = null
        listener = null
    }

    protected fun readyThenCheckJump(checkJumpNow: Boolean = true) {
        ready = true
        if (checkJumpNow) checkJump()
    }

    private fun checkJump() {
        if (!ready || !readyJump || jumped) return
        ready = false
        // jumped is never reset, so onAdFinish fires at most once per instance.
        jumped = true
        if (listener != null) listener!!.onAdFinish()
    }

    fun loadSplash() {
        // Passes a null context when no container has been set.
        super.onStartLoadAd(adContainer?.context)
    }
}
