/*
 * Passes the height straight to the callback with no thread hop, so the callback must reach the
 * main thread itself before touching views.
 */
package cn.ixdelor.js

import android.webkit.JavascriptInterface

/**
 * Bridge of the share template page: the page reports the height (dp) its content needs.
 * Called on the bridge thread.
 */
class TemplateJs(private val onHeight: (Float) -> Unit) {

    @JavascriptInterface
    fun setHeight(height: Float) {
        onHeight(height)
    }
}
