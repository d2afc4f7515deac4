/*
 * Kotlin extensions for starting activities with extras, formatting string resources, coloring or
 * linking keywords in spannable text, formatting dates, and reading a path's file suffix.
 */
package com.galvolor.base.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 打开Activity，map中的值作为Intent的extra
 */
fun Context.startSimpleActivity(cls: Class<*>, map: Map<String, Any?>? = null) {
    val intent = Intent(this, cls)
    // Types are matched in order, so a value that is both Parcelable and Serializable is put in as
    // Parcelable. Nulls and other types are skipped without error.
    map?.forEach { (key, value) ->
        when (value) {
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
        }
    }
    // A non-Activity context has no task to start into, so Android requires FLAG_ACTIVITY_NEW_TASK
    // there.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * 格式化字符串资源，如R.string.format_tel.resFormat(context, tel)
 */
fun Int.resFormat(context: Context, vararg args: Any?): String = context.getString(this, *args)

/**
 * 给文本中所有的keyword着色，传入onClick时可点击（TextView需设置LinkMovementMethod）
 */
fun Spannable.keywordClickable(keyword: String?, color: Int, onClick: (() -> Unit)? = null): Spannable {
    if (keyword.isNullOrEmpty()) return this
    // The search is case-sensitive and resumes at the end of each match. For example, in "aaa" the
    // keyword "aa" is marked only from 0 to 2.
    var start = indexOf(keyword)
    while (start >= 0) {
        val end = start + keyword.length
        if (onClick == null) {
            setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    // Clickable text keeps the given color and loses the default link underline.
                    ds.isUnderlineText = false
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        start = indexOf(keyword, end)
    }
    return this
}

fun Date.formatDateToString(pattern: String): String? = try {
    // An invalid pattern throws, and that case is returned as null.
    SimpleDateFormat(pattern, Locale.getDefault()).format(this)
} catch (e: Exception) {
    null
}

/**
 * 文件的后缀（含"."），没有时为空字符串
 */
val String.suffix: String
    get() {
        val index = lastIndexOf('.')
        // For example, "a/b.tar.gz" gives ".gz", while "dir.v1/file" gives no suffix because its
        // last dot comes before the last slash.
        return if (index >= 0 && index > lastIndexOf('/')) substring(index) else ""
    }
