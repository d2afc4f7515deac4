/*
 * A WebView built in code with fixed settings and a minimum height that relayouts when it changes;
 * release tears it down in one guarded call.
 */
package cn.ixdelor.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * A WebView set up for the app's own pages (JavaScript and DOM storage on, no file access),
 * created in code and torn down with [release].
 */
@SuppressLint("SetJavaScriptEnabled")
class SimpleWebView(context: Context) : WebView(context) {

    init {
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            // Pages are laid out at their viewport width and zoomed out to fit the view.
            loadWithOverviewMode = true
            // Compatibility mode lets an https page load some http content.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            allowFileAccess = false
            defaultTextEncodingName = "UTF-8"
        }
    }

    var minHeight: Int
        get() = minimumHeight
        set(value) {
            minimumHeight = value
            // Without requestLayout, the new minimum would wait for an unrelated layout pass.
            requestLayout()
        }

    /**
     * Removes the named JavaScript interfaces, detaches and destroys the view. Not usable after.
     */
    fun release(jsNames: List<String>? = null) {
        // A failure in one step stops the remaining steps and is only printed.
        runCatching {
            jsNames?.forEach { removeJavascriptInterface(it) }
            stopLoading()
            (parent as? ViewGroup)?.removeView(this)
            clearHistory()
            removeAllViews()
            destroy()
        }.onFailure { it.printStackTrace() }
    }
}
