/*
 * checkUpdate enqueues a Retrofit call and moves both callbacks onto the main thread through one
 * Handler, so listeners, the dialog and toasts always run there. A non-2xx reply, a body that is
 * null or unsuccessful, and a network failure all end in onFailed. Otherwise the listener may
 * claim the result; if it doesn't, a dialog or an up-to-date toast is shown.
 */
package com.galvolor.base.updater.manager

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.galvolor.base.BaseApplication
import com.galvolor.base.R
import com.galvolor.base.http.model.IResponse
import com.galvolor.base.http.util.NetworkExceptionUtil
import com.galvolor.base.updater.UpdateChecker
import com.galvolor.base.updater.UpdateDialogActivity
import com.galvolor.base.updater.listener.OnUpdateCheckListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class UpdateManager {

    private val main = Handler(Looper.getMainLooper())

    /**
     * 检测新版本，回调在主线程
     */
    fun <R : IResponse<out UpdateChecker>> checkUpdate(call: Call<R>, listener: OnUpdateCheckListener? = null) {
        call.enqueue(object : Callback<R> {
            override fun onResponse(call: Call<R>, response: Response<R>) {
                main.post { handle(call, response) }
            }

            private fun handle(call: Call<R>, response: Response<R>) {
                if (!response.isSuccessful) {
                    // Goes through onFailure, which posts again, so the listener gets
                    // NetworkExceptionUtil's message for the HTTP status one loop turn later.
                    onFailure(call, HttpException(response))
                    return
                }
                val body = response.body()
                // A failed business result and a successful one with null data both leave checker
                // null.
                val checker = body?.takeIf { it.isSuccess() }?.getData()
                if (checker == null) {
                    listener?.onFailed(body?.error() ?: NetworkExceptionUtil.getMessage(R.string.default_null_body_exception))
                    return
                }
                // With no listener, the check falls through to the default dialog or toast.
                if (listener?.onSuccess(checker) == true) return
                if (checker.isNeedUpdate) {
                    UpdateDialogActivity.start(BaseApplication.context, checker)
                } else {
                    Toast.makeText(BaseApplication.context, R.string.base_http_already_latest_version, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<R>, t: Throwable) {
                main.post { listener?.onFailed(NetworkExceptionUtil.getNetworkException(t).message) }
            }
        })
    }

    companion object {
        /**
         * Keeps no per-call state beyond the main-thread Handler, so one shared instance can serve
         * several checks.
         */
        @JvmField
        val instance = UpdateManager()
    }
}
