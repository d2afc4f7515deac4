/*
 * True only for non-blank text that OkHttp, after trimming, parses as an HttpUrl.
 */
package com.galvolor.base.http.util

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object HttpUtil {

    @JvmStatic
    fun isUrl(url: String?): Boolean = !url.isNullOrBlank() && url.trim().toHttpUrlOrNull() != null
}
