package com.galvolor.base.http.model

/**
 * 网络请求异常
 */
open class NetworkException(val code: Int, msg: String?) : Exception(msg)
