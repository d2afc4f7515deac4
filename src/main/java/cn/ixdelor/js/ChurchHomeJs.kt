/*
 * Receives mini-program requests from page script and drops those it cannot parse or that lack an
 * id. It hands the rest to the subclass.
 */
package cn.ixdelor.js

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.google.gson.Gson

/**
 * Bridge of the church home page. The page asks to open a mini program with a JSON object
 * {"miniProgramId": "...", "pageUrl": "..."}; the request reaches [openMiniProgram] on the main
 * thread.
 */
abstract class ChurchHomeJs {

    class ChurchHomeMiniParams {
        var miniProgramId: String? = null
        var pageUrl: String? = null
    }

    private val handler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun openMiniProgram(json: String?) {
        // A null, empty or malformed string makes no call; runCatching absorbs any Gson exception.
        val params = runCatching { Gson().fromJson(json, ChurchHomeMiniParams::class.java) }.getOrNull() ?: return
        if (params.miniProgramId.isNullOrBlank()) return
        // Script calls arrive on a WebView background thread, hence the post.
        handler.post { openMiniProgram(params) }
    }

    abstract fun openMiniProgram(param: ChurchHomeMiniParams)
}
