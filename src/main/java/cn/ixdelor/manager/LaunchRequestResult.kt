/*
 * Sends a possibly-null response payload either to the error callback, wrapped as an empty-body
 * exception, or to the success callback.
 */
package cn.ixdelor.manager

import cn.ixdelor.R
import com.galvolor.base.http.model.NetworkException
import com.galvolor.base.http.util.NetworkExceptionUtil

internal suspend fun <T : Any> handleLaunchResult(
    data: T?,
    onError: suspend (e: NetworkException) -> Unit,
    onSuccess: (data: T) -> Unit
) {
    // A null payload never reaches onSuccess, so onSuccess can take a non-null T.
    if (data == null) {
        // -5006: the response body was empty
        val e = NetworkException(
            -5006,
            NetworkExceptionUtil.getMessage(R.string.default_null_body_exception)
        )
        onError.invoke(e)
    } else {
        onSuccess.invoke(data)
    }
}
