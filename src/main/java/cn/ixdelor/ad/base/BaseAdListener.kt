/*
 * Events an ad reports to its owner, from load through close.
 */
package cn.ixdelor.ad.base

interface BaseAdListener {
    fun onAdExpose()
    fun onAdReceive()
    fun onAdFailed(error: String?)
    fun onAdClick()
    fun onAdClose()
}
