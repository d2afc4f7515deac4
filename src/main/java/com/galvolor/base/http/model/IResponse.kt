package com.galvolor.base.http.model

/**
 * 网络响应
 */
interface IResponse<T> {
    fun isSuccess(): Boolean

    fun code(): Int?

    fun error(): String?

    fun getData(): T?
}
