/*
 * Treats null or empty paths as absent, closes several streams and logs each failure, and saves
 * bitmaps to the gallery. The gallery save writes a full-quality JPEG named from the current
 * millisecond into public Pictures. From Android 10 it goes through MediaStore; before that it
 * uses the shared directory and a media-scan broadcast.
 */
package com.galvolor.base.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.Closeable
import java.io.File
import java.io.IOException

object FileUtil {

    fun fileIsExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    fun closeQuietly(vararg closeables: Closeable?) {
        // Each closeable is tried even after an earlier one throws; null entries are skipped.
        closeables.forEach {
            try {
                it?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 保存图片到相册，失败时抛出IOException
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap) {
        val name = "IMG_${System.currentTimeMillis()}.jpg"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            // A null insert result or a null stream is raised as IOException, as the KDoc states.
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("insert failed")
            val stream = context.contentResolver.openOutputStream(uri) ?: throw IOException("open failed")
            stream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } else {
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            // If the directory can't be made, outputStream below throws FileNotFoundException, an
            // IOException.
            dir.mkdirs()
            val file = File(dir, name)
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // The broadcast lets the gallery list the new file on versions without MediaStore
            // insertion.
            @Suppress("DEPRECATION")
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
        }
    }
}
