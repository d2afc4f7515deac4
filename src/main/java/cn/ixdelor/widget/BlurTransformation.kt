/*
 * Blurs images for Glide. transform shrinks the source into a pooled bitmap, reads its pixels into
 * an array, runs boxBlur three times along rows and then columns, and writes the pixels back. The
 * bitmap returned keeps the reduced size, not outWidth by outHeight. The disk key, equals and
 * hashCode depend only on radius and sampling.
 */
package cn.ixdelor.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.max
import kotlin.math.min

/**
 * Glide transformation that blurs the image: it is scaled down by [sampling], then blurred with
 * three box-blur passes of [radius] pixels each way (close to a Gaussian blur).
 */
class BlurTransformation(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val radius: Int,
    private val sampling: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A sampling of 0 or less acts as 1, meaning no reduction, and each side stays at least 1
        // px; 1080x720 with sampling 4 gives 270x180.
        val scale = max(1, sampling)
        val width = max(1, toTransform.width / scale)
        val height = max(1, toTransform.height / scale)
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            // In that example the canvas scales by 0.25 each way, so the whole source fills the
            // small bitmap; the filter flag smooths the downscale.
            scale(width.toFloat() / toTransform.width, height.toFloat() / toTransform.height)
            drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val temp = IntArray(pixels.size)
        // The radius is kept between 1 and the longer side: 25 on 270x180 stays 25, so each window
        // spans 51 pixels.
        val r = max(1, min(radius, max(width, height)))
        repeat(3) {
            // Rows go into temp and columns go back into pixels, so every round ends with the
            // result in pixels.
            boxBlur(pixels, temp, width, height, r, true)
            boxBlur(temp, pixels, width, height, r, false)
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /** One sliding-window pass along rows (horizontal) or columns; edges repeat the last pixel. */
    private fun boxBlur(input: IntArray, output: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val step = if (horizontal) 1 else width
        val div = 2 * r + 1
        for (line in 0 until lines) {
            val base = if (horizontal) line * width else line
            var a = 0
            var red = 0
            var green = 0
            var blue = 0
            for (i in -r..r) {
                val p = input[base + min(max(i, 0), length - 1) * step]
                // ushr keeps alpha non-negative; shr would make it negative for pixels with alpha
                // above 0x7f.
                a += p ushr 24
                red += (p shr 16) and 0xff
                green += (p shr 8) and 0xff
                blue += p and 0xff
            }
            for (i in 0 until length) {
                // Writes the window's average, then slides the window by adding pixel i+r+1 and
                // dropping pixel i-r, both clamped to the line. With r=1 and reds 0,30,60 the sums
                // run 30, 90, 150 and the outputs are 10, 30, 50.
                output[base + i * step] = ((a / div) shl 24) or ((red / div) shl 16) or ((green / div) shl 8) or (blue / div)
                val pIn = input[base + min(i + r + 1, length - 1) * step]
                val pOut = input[base + max(i - r, 0) * step]
                a += (pIn ushr 24) - (pOut ushr 24)
                red += ((pIn shr 16) and 0xff) - ((pOut shr 16) and 0xff)
                green += ((pIn shr 8) and 0xff) - ((pOut shr 8) and 0xff)
                blue += (pIn and 0xff) - (pOut and 0xff)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$sampling".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode(): Int = ID.hashCode() + radius * 1000 + sampling * 10

    private companion object {
        const val ID = "cn.ixdelor.widget.BlurTransformation"
    }
}
