/*
 * Renders text as a square QR code bitmap with high error correction and no quiet zone, draws an
 * app icon a quarter of the side wide at its centre, and can turn that bitmap into a JPEG data URI
 * string. encodeAsBase64 builds on encodeAsBitmap, and both return null instead of throwing when
 * anything fails. Intermediate bitmaps are recycled once their pixels have been copied or
 * compressed.
 */
package cn.ixdelor.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.util.Base64
import cn.ixdelor.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.galvolor.base.BaseApplication
import com.galvolor.base.util.BitmapUtil
import com.galvolor.base.util.FileUtil
import java.io.ByteArrayOutputStream
import java.util.LinkedHashMap

/**
 * 二维码生成基础库
 */
class QrCodeUtil {

    companion object {

        /**
         * Returns "data:image/jpeg;base64," followed by the NO_WRAP Base64 of a full-quality JPEG
         * of the QR bitmap, or null when encoding fails.
         */
        fun encodeAsBase64(contents: String, wh: Int): String? {
            var byteStream: ByteArrayOutputStream? = null
            try {
                val bm = encodeAsBitmap(contents, wh) ?: return null
                byteStream = ByteArrayOutputStream()
                bm.compress(Bitmap.CompressFormat.JPEG, 100, byteStream)
                val data = byteStream.toByteArray()

                // 回收
                BitmapUtil.recycleBitmap(bm)

                // 补上data URI前缀
                var result = Base64.encodeToString(data, Base64.NO_WRAP)
                if (!result.startsWith("data:image")) {
                    result = "data:image/jpeg;base64,${result}"
                }
                return result
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                // Runs on success and on failure; byteStream is still null if building the bitmap
                // failed first.
                FileUtil.closeQuietly(byteStream)
            }
            return null
        }

        /**
         * 根据字符串内容，生成对应的二维码。
         * @param contents 要生成的二维码的内容
         * @param wh 要生成的二维码图片，宽/高（像素值）。
         */
        fun encodeAsBitmap(contents: String, wh: Int): Bitmap? {
            try {
                val hints = LinkedHashMap<EncodeHintType, Any>()
                //设置字符编码类型
                hints[EncodeHintType.CHARACTER_SET] = "utf-8"
                //设置纠错级别
                hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                //设置空白的边距
                hints[EncodeHintType.MARGIN] = 0
                // Both sizes are wh, so the matrix is read below as a wh-by-wh grid, and with a
                // margin of 0 the modules reach the image edges.
                val result = MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, wh, wh, hints)
                val pixels = IntArray(wh * wh)
                for (y in 0 until wh) {
                    for (x in 0 until wh) {
                        // Each matrix cell maps to one pixel at row-major index y * wh + x; for wh
                        // = 400, cell (3, 2) lands at 2 * 400 + 3 = 803.
                        if (result[x, y]) {
                            pixels[y * wh + x] = Color.BLACK
                        } else {
                            pixels[y * wh + x] = Color.WHITE
                        }
                    }
                }
                // RGB_565 has no alpha channel, which suits an image made only of opaque black and
                // white pixels.
                val bitmap = Bitmap.createBitmap(wh, wh, Bitmap.Config.RGB_565)
                bitmap.setPixels(pixels, 0, wh, 0, 0, wh, wh)

                // The icon takes a quarter of the side, so wh = 400 gives a 100-pixel icon; level
                // H error correction lets the code stay readable with its centre covered.
                val iconSize = wh.toFloat() / 4
                val qrBorderSize = iconSize.toInt()
                val addIcon = BitmapFactory.decodeResource(BaseApplication.context.resources, R.mipmap.icon_bible_round)
                val scaledAddIcon = BitmapUtil.scaleBitmap(addIcon, qrBorderSize, qrBorderSize)
                if (null != scaledAddIcon) {
                    // 图标绘制在二维码中间
                    val allBitmap = Bitmap.createBitmap(wh, wh, Bitmap.Config.RGB_565)
                    val canvas = Canvas(allBitmap)
                    canvas.drawBitmap(bitmap, 0f, 0f, null)
                    // Centring offset: (400 - 100) / 2 = 150, so the icon spans 150 to 250 on both
                    // axes.
                    val floatLeft = (wh.toFloat() - iconSize) / 2
                    canvas.drawBitmap(scaledAddIcon, floatLeft, floatLeft, null)
                    canvas.save()
                    canvas.restore()

                    BitmapUtil.recycleBitmap(bitmap)
                    BitmapUtil.recycleBitmap(scaledAddIcon)
                    return allBitmap
                }
                // If scaling the icon yields null, the plain QR code is returned without an icon.
                return bitmap
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Any failure, such as contents too long for a QR code, ends here as null.
            return null
        }
    }
}
