/*
 * Empty implementations, so callers override only the callbacks they need.
 */
package cn.ixdelor.ad.base

open class SimpleBaseAdListener : BaseAdListener {
    override fun onAdExpose() {

    }

    override fun onAdReceive() {

    }

    override fun onAdFailed(error: String?) {

    }

    override fun onAdClick() {

    }

    override fun onAdClose() {

    }
}
