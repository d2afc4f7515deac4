/*
 * Base for player controllers that choose the current, previous and next media item, with a shared
 * coroutine scope for network calls. launchRequest runs a request in that scope and passes the
 * reply either to onSuccess with its data or to onError. release cancels the scope, and after that
 * further launchRequest calls return without doing anything.
 */
package cn.ixdelor.ui.player.controller

import cn.ixdelor.R
import cn.ixdelor.ui.player.listener.OnMediaItemListener
import cn.ixdelor.ui.player.model.BaseMediaItem

import com.galvolor.base.http.extension.launchRequest
import com.galvolor.base.http.manager.HttpManager
import com.galvolor.base.http.model.IResponse
import com.galvolor.base.http.model.NetworkException
import com.galvolor.base.http.util.NetworkExceptionUtil

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

import okhttp3.Dispatcher

abstract class BasePlayerController {

    private val mainScope = MainScope()

    /**
     * Delegates to the shared HttpManager. An OkHttp Dispatcher may be passed, and null is
     * forwarded as is.
     */
    fun <T> createApi(cls: Class<T>, dispatcher: Dispatcher? = null) =
        HttpManager.get().createApi(cls, dispatcher)

    fun <T> launchRequest(
        block: suspend () -> IResponse<T>,
        onSuccess: (T) -> Unit,
        onError: suspend (NetworkException) -> Unit = {}
    ) {
        if (!mainScope.isActive) return
        mainScope.launchRequest(block, {
            // A missing body is reported as code -5006 and a failed reply as -1, using the reply's
            // error text when it has one.
            if (it == null) {
                onError(
                    NetworkException(
                        -5006,
                        NetworkExceptionUtil.getMessage(R.string.default_null_body_exception)
                    )
                )
                return@launchRequest
            }
            if (!it.isSuccess) {
                onError(
                    NetworkException(
                        -1,
                        it.error() ?: NetworkExceptionUtil.getMessage(R.string.default_null_body_exception)
                    )
                )
                return@launchRequest
            }
            onSuccess(it.data)
        }, { onError(it) })
    }

    abstract fun getCurrMediaItem(): BaseMediaItem?

    abstract fun getPreMediaItem(onMediaItemListener: OnMediaItemListener)

    abstract fun getNextMediaItem(onMediaItemListener: OnMediaItemListener)

    fun release() {
        if (mainScope.isActive) {
            mainScope.cancel()
        }
    }

}
