/*
 * show posts to the main looper, so any thread may call it; null or blank messages are dropped.
 */
package com.galvolor.base.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.galvolor.base.BaseApplication

object ToastUtil {

    private val handler = Handler(Looper.getMainLooper())

    fun show(msg: String?) {
        if (msg.isNullOrBlank()) return
        handler.post { Toast.makeText(BaseApplication.context, msg, Toast.LENGTH_SHORT).show() }
    }
}
