/*
 * Snapshots a view into a bitmap, rescales, and recycles. Failures, including OutOfMemoryError
 * since Throwable is caught, are printed and become null.
 */
package com.galvolor.base.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object BitmapUtil {

    /**
     * 把View绘制成Bitmap，View未测量或内存不足时返回null
     * @param bgColor 背景色，0为不绘制背景
     */
    fun view2Bitmap(view: View, bgColor: Int = 0, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap? {
        // A view that hasn't been laid out has zero size, so null is returned before any
        // allocation.
        if (view.width <= 0 || view.height <= 0) return null
        return try {
            Bitmap.createBitmap(view.width, view.height, config).also {
                val canvas = Canvas(it)
                // With the default of zero, the uncovered pixels stay transparent.
                if (bgColor != 0) canvas.drawColor(bgColor)
                view.draw(canvas)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun scaleBitmap(bitmap: Bitmap?, width: Int, height: Int): Bitmap? {
        if (bitmap == null || bitmap.isRecycled || width <= 0 || height <= 0) return null
        return try {
            Bitmap.createScaledBitmap(bitmap, width, height, true)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun recycleBitmap(bitmap: Bitmap?) {
        // Checking isRecycled first makes repeated calls harmless.
        if (bitmap != null && !bitmap.isRecycled) bitmap.recycle()
    }
}
