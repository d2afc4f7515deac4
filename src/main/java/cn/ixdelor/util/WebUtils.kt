package cn.ixdelor.util

import android.net.Uri

object WebUtils {

    /** True for an http(s) address with a host, which the in-app web view can open. */
    fun isInternal(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        val uri = runCatching { Uri.parse(url.trim()) }.getOrNull() ?: return false
        val scheme = uri.scheme?.lowercase()
        return (scheme == "http" || scheme == "https") && !uri.host.isNullOrBlank()
    }
}
