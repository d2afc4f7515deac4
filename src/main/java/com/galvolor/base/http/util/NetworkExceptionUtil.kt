/*
 * Turns any failure thrown while a request runs into a NetworkException that carries an
 * HttpErrorCode and a message from the app's string resources, read through
 * BaseApplication.context. getMessage also serves callers' own fallback texts. UpdateManager and
 * the paging view model pass every caught throwable through here before showing it.
 */
package com.galvolor.base.http.util

import androidx.annotation.StringRes
import com.galvolor.base.BaseApplication
import com.galvolor.base.R
import com.galvolor.base.http.HttpErrorCode
import com.galvolor.base.http.extension.isNetworkConnected
import com.galvolor.base.http.model.NetworkException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

object NetworkExceptionUtil {

    fun getMessage(@StringRes resId: Int): String = BaseApplication.context.getString(resId)

    /**
     * 把请求过程中的异常转换为带错误码和提示的NetworkException
     */
    fun getNetworkException(throwable: Throwable): NetworkException {
        // An existing NetworkException passes through unchanged, so a CstServiceException keeps
        // the server's code and message.
        if (throwable is NetworkException) return throwable
        // Any IOException while the device is offline is reported as a network problem before its
        // subtype is examined, so an offline timeout never shows the timeout text.
        if (throwable is IOException && !BaseApplication.context.isNetworkConnected()) {
            return NetworkException(HttpErrorCode.CODE_NETWORK_EXCEPTION, getMessage(R.string.base_http_network_exception))
        }
        // Branch order matters: the timeout, unknown-host and connect exceptions, and Gson's
        // MalformedJsonException, are all IOExceptions and must be tested before the generic
        // IOException branch. An HTTP 404 becomes code 404 with the server-error text plus
        // "(404)".
        return when (throwable) {
            is SocketTimeoutException ->
                NetworkException(HttpErrorCode.CODE_TIMEOUT, getMessage(R.string.base_http_timeout))
            is UnknownHostException ->
                NetworkException(HttpErrorCode.CODE_UNKNOWN_HOST, getMessage(R.string.base_http_unknown_host))
            is ConnectException ->
                NetworkException(HttpErrorCode.CODE_CONNECT_EXCEPTION, getMessage(R.string.base_http_connect_exception))
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
                NetworkException(HttpErrorCode.CODE_DATA_PARSE_EXCEPTION, getMessage(R.string.base_http_data_parse_exception))
            is HttpException ->
                NetworkException(throwable.code(), getMessage(R.string.base_http_server_exception) + "(${throwable.code()})")
            is IOException ->
                NetworkException(HttpErrorCode.CODE_IO_EXCEPTION, getMessage(R.string.base_http_io_exception))
            else -> NetworkException(HttpErrorCode.CODE_UNKNOWN, throwable.message ?: getMessage(R.string.base_http_unknown_exception))
        }
    }
}
