/*
 * Date helpers on SimpleDateFormat and DateUtils in the default locale. Each call builds a new
 * formatter, so nothing is shared across threads. durationFormat(3725000) gives "01:02:05"; 59000
 * gives "00:59".
 */
package com.galvolor.base.util

import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 日期工具
 */
object DateUtil {

    fun getRelativeTimeSpanString(time: Long): String =
        DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()

    /**
     * Only ParseException is caught; an invalid pattern still throws IllegalArgumentException.
     */
    fun dateParse(date: String, pattern: String): Date? = try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(date)
    } catch (e: ParseException) {
        null
    }

    fun timeMillisFormat(time: Long, pattern: String, timeZone: String? = null): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply {
            // Null keeps the device zone; an unrecognised ID makes TimeZone fall back to GMT.
            timeZone?.let { this.timeZone = TimeZone.getTimeZone(it) }
        }.format(Date(time))

    /**
     * 时长格式化, 满一小时显示时分秒
     */
    fun durationFormat(duration: Long): String =
        if (duration >= DateUtils.HOUR_IN_MILLIS) String.format(Locale.getDefault(), "%02d:%02d:%02d", duration / DateUtils.HOUR_IN_MILLIS, duration / DateUtils.MINUTE_IN_MILLIS % 60, duration / DateUtils.SECOND_IN_MILLIS % 60)
        else String.format(Locale.getDefault(), "%02d:%02d", duration / DateUtils.MINUTE_IN_MILLIS % 60, duration / DateUtils.SECOND_IN_MILLIS % 60)
}
