/*
 * Sets the manager's timing back to zero for any network error.
 */
package cn.ixdelor.manager

import com.galvolor.base.http.model.NetworkException

internal fun ShareConfigManager.resetTimingOnError(e: NetworkException) {
    timing = 0
}
