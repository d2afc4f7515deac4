/*
 * Resolves app-specific directories and a readable file path for any Uri.
 */
package com.galvolor.base.util

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.galvolor.base.BaseApplication
import java.io.File

object PathUtil {

    /**
     * 应用专属存储下的目录（不存在时创建），如getDir("/Download/Bible")
     */
    fun getDir(path: String): File {
        val context = BaseApplication.context
        // Uses the external app files directory when present, else filesDir. The path is added as
        // a child, so a leading slash stays inside that root.
        return File(context.getExternalFilesDir(null) ?: context.filesDir, path).apply { mkdirs() }
    }

    /**
     * uri对应的文件路径；拿不到真实路径的content uri会复制到缓存目录
     */
    fun getFilePath(uri: Uri): String? {
        // A Uri with no scheme, or a file Uri, already carries its path.
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val resolver = BaseApplication.context.contentResolver
        try {
            // The DATA column path is used only if it is readable; a query failure falls through
            // to copying.
            resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                val index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0 && it.moveToFirst()) {
                    val path = it.getString(index)
                    if (!path.isNullOrBlank() && File(path).canRead()) return path
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Copies into cacheDir, named by the MD5 of the Uri plus an extension from its MIME type
        // (image/png gives .png), so the same Uri overwrites one cache file.
        return try {
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))
            val file = File(BaseApplication.context.cacheDir,
                MD5Util.md5(uri.toString()) + (extension?.let { ".$it" } ?: ""))
            val input = resolver.openInputStream(uri) ?: return null
            input.use { file.outputStream().use { output -> it.copyTo(output) } }
            file.path
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
