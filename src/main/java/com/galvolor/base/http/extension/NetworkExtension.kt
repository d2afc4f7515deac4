/*
 * Offers two helpers: a connectivity check that reports whether the active network is available,
 * and a coroutine launcher that runs a suspend block on the IO dispatcher and hands its result or
 * a NetworkException to callbacks on the Main dispatcher.
 */
package com.galvolor.base.http.extension

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.galvolor.base.http.model.NetworkException
import com.galvolor.base.http.util.NetworkExceptionUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 网络是否连接
 */
fun Context.isNetworkConnected(): Boolean {
    try {
        val mConnectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mNetworkInfo: NetworkInfo? = mConnectivityManager.activeNetworkInfo
        // With no active network the null skips this block and the function falls through to
        // false.
        mNetworkInfo?.apply {
            return isAvailable
        }
    } catch (e: Throwable) {
        // Any exception from the service lookup or cast is swallowed here, so the check reports
        // false.
        e.printStackTrace()
    }
    return false
}

/**
 * 网络请求
 * @param block 耗时操作
 * @param onSuccess 成功回调 (主线程)
 * @param onError 失败回调 (主线程)
 */
fun <T> CoroutineScope.launchRequest(
    block: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
    onError: suspend (NetworkException) -> Unit = {}
) {
    //简单异常捕获
    launch(CoroutineExceptionHandler { _, throwable ->
        launch(Dispatchers.Main) {
            // The raw throwable is converted here, so onError receives a NetworkException and
            // never the original error type.
            val networkException = NetworkExceptionUtil.getNetworkException(throwable)
            throwable.printStackTrace()
            onError(networkException)
        }
    }) {
        launch(Dispatchers.IO) {
            val result = block()
            launch(Dispatchers.Main) {
                // This runs only if block returns without throwing, so onSuccess and onError are
                // never both reached from one block failure.
                onSuccess(result)
            }
        }
    }
}
