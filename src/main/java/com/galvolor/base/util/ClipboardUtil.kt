/*
 * Copies text as an unlabelled plain-text clip. Null does nothing, but an empty string is still
 * copied. The optional toast goes through ToastUtil, so it shows on the main thread.
 */
package com.galvolor.base.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.galvolor.base.R

object ClipboardUtil {

    fun copyDataToClipboard(context: Context, text: String?, isShowToast: Boolean = false) {
        if (text == null) return
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text))
        if (isShowToast) ToastUtil.show(context.getString(R.string.base_http_copy_success))
    }
}
