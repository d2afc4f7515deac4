/*
 * Holds one sync row's type and mutable state, which starts at WAITING. stateIconRes picks the
 * success or error icon, and both WAITING and SYNCING show the waiting icon.
 */
package cn.ixdelor.ui.sync

import cn.ixdelor.R
import cn.ixdelor.model.LocalSyncType

class LocalSyncItem(val type: LocalSyncType) {
    var state: Int = WAITING

    val isSyncing get() = SYNCING == state

    val stateIconRes
        get() = when (state) {
            SUCCESS -> R.mipmap.icon_success_green
            ERROR -> R.mipmap.icon_error_red
            else -> R.mipmap.icon_waiting_black
        }

    companion object {
        const val WAITING = 0
        const val SYNCING = 1
        const val SUCCESS = 3
        const val ERROR = 2
    }
}
