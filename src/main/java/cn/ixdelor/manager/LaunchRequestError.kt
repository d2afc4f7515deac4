/*
 * Hands a network exception unchanged to the supplied suspend error callback.
 */
package cn.ixdelor.manager

import com.galvolor.base.http.model.NetworkException

internal suspend fun forwardLaunchError(
    e: NetworkException,
    onError: suspend (e: NetworkException) -> Unit
) {
    onError.invoke(e)
}
