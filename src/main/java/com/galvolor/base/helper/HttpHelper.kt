/*
 * Runs network requests in a scope owned by this helper and sorts each result into a success or
 * error callback. createApi hands API creation to the HttpManager singleton, and launchRequest
 * runs the suspend call through that scope. Every callback checks that the scope is still active,
 * so once release cancels it, no callback fires and later requests return at once.
 */
package com.galvolor.base.helper

import com.galvolor.base.R
import com.galvolor.base.http.extension.launchRequest
import com.galvolor.base.http.manager.HttpManager
import com.galvolor.base.http.model.IResponse
import com.galvolor.base.http.model.NetworkException
import com.galvolor.base.http.util.NetworkExceptionUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import okhttp3.Dispatcher

class HttpHelper {

    /**
     * Coroutines started here default to the main dispatcher, and its supervisor job keeps one
     * failed request from cancelling the others.
     */
    private val mainScope = MainScope()

    fun <T> createApi(cls: Class<T>, poolDispatcher: Dispatcher? = null): T {
        return HttpManager.get().createApi(cls, poolDispatcher)
    }

    fun <T> launchRequest(
        block: suspend () -> IResponse<T>,
        onSuccess: (data: T?) -> Unit,
        onError: suspend (NetworkException) -> Unit = {},
    ) {
        if (mainScope.isActive.not()) return
        mainScope.launchRequest(block, { iResponse ->
            when {
                // A null response becomes error code -5006 with the default null-body message; a
                // failed response becomes -1 with its own error text, or that same message when
                // the text is null.
                iResponse == null -> {
                    if (mainScope.isActive) {
                        onError.invoke(
                            NetworkException(
                                -5006,
                                NetworkExceptionUtil.getMessage(R.string.default_null_body_exception)
                            )
                        )
                    }
                }
                iResponse.isSuccess() -> {
                    if (mainScope.isActive) {
                        onSuccess.invoke(iResponse.data)
                    }
                }
                iResponse.isSuccess().not() -> {
                    if (mainScope.isActive) {
                        onError.invoke(
                            NetworkException(
                                -1,
                                iResponse.error()
                                    ?: NetworkExceptionUtil.getMessage(R.string.default_null_body_exception)
                            )
                        )
                    }
                }
            }
        }, { throwable ->
            if (mainScope.isActive) {
                onError.invoke(throwable)
            }
        })
    }

    /**
     * A cancelled scope cannot be restarted, so this instance is finished after release; failures
     * here are only printed, never thrown.
     */
    fun release() {
        runCatching {
            if (mainScope.isActive) {
                mainScope.cancel()
            }
        }.getOrElse {
            it.printStackTrace()
        }
    }

}
