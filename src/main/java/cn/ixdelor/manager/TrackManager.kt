/*
 * Singleton that forwards named events to the Umeng manager, passing an empty map when none is
 * given.
 */
package cn.ixdelor.manager

import com.galvolor.umeng.UmengManager

class TrackManager private constructor() {
    companion object {
        @JvmField
        val instance = TrackManager()
    }

    fun track(event: String, map: Map<String, Any>? = null) {
        UmengManager.getInstance().track(event, map ?: hashMapOf())
    }
}
