/*
 * Single callback telling the host that the splash step has finished.
 */
package cn.ixdelor.ad.splash

/**
 * 广告任务播放完成停止播放回调监听
 */
interface SplashAdListener {
    fun onAdFinish()
}
