/*
 * Turns the map page's JSON into a Navigation and hands it to the subclass; no field is checked,
 * so its values may be null.
 */
package cn.ixdelor.js

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import cn.ixdelor.model.Navigation
import com.google.gson.Gson

/**
 * Bridge of the church map page. The page passes the chosen church as JSON
 * {"name", "address", "lat", "lng"} (BD-09 unless "geoType" says otherwise); it reaches
 * [showNavigation] on the main thread.
 */
abstract class ChurchMapJs {

    private val handler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun showNavigation(json: String?) {
        // Null or malformed JSON stops here without calling the subclass.
        val navigation = runCatching { Gson().fromJson(json, Navigation::class.java) }.getOrNull() ?: return
        handler.post { showNavigation(navigation) }
    }

    abstract fun showNavigation(navigation: Navigation)
}
