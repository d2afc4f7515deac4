/*
 * Stores the base url override in shared preferences and holds the callback that can supply a
 * formal url.
 */
package com.galvolor.base.http

import android.content.Context
import com.galvolor.base.BaseApplication
import com.galvolor.base.http.callback.OnBaseUrlReplaceCallback

/**
 * 用户设置的BaseUrl（保存在本地，重启后仍有效），BaseUrlReplaceInterceptor用它替换每个请求的scheme、host和端口
 */
class BaseUrlReplaceConfig {

    var onBaseUrlReplaceCallback: OnBaseUrlReplaceCallback? = null

    private val sp
        get() = BaseApplication.context.getSharedPreferences("base_http_base_url", Context.MODE_PRIVATE)

    /**
     * 为空时不替换
     */
    var baseUrl: String?
        get() = sp.getString("base_url", null)
        set(value) {
            // Values are trimmed, and a blank one becomes null, which SharedPreferences treats as
            // removing the key.
            sp.edit().putString("base_url", value?.trim()?.takeIf { it.isNotEmpty() }).apply()
        }
}
