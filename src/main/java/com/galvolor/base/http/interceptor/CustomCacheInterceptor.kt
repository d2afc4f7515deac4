/*
 * OkHttp interceptor that serves and stores response bodies in a DiskLruCache when a request opts
 * in through custom headers; all other requests pass through untouched. A fresh entry skips the
 * network. A successful network response is read fully, stored, and returned with a rebuilt body.
 * A failed request falls back to any older entry.
 */
package com.galvolor.base.http.interceptor

import com.galvolor.base.util.MD5Util
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.cache.DiskLruCache
import okio.buffer
import java.io.IOException

/**
 * 按请求头缓存响应：
 * Custom-Cache-Mode: READ_CACHE_NETWORK_PUT 缓存未超过Custom-Cache-Time（秒）时直接返回缓存，否则请求网络并写入缓存，
 * 网络失败时返回已有的缓存；Custom-Cache-Key 缓存的key，默认为请求的url
 */
class CustomCacheInterceptor(private val cache: () -> DiskLruCache) : Interceptor {

    /**
     * A cached body with its write time in epoch millis and its media type. toResponse builds a
     * plain 200 response without the original headers.
     */
    private class Entry(val time: Long, val mediaType: MediaType?, val body: ByteArray) {
        fun toResponse(request: Request): Response = Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .body(body.toResponseBody(mediaType))
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(HEADER_MODE) != MODE_READ_CACHE_NETWORK_PUT) return chain.proceed(request)
        // Seconds become millis, so "60" gives 60000. A missing or non-numeric time gives 0, so
        // the entry is never fresh but still serves as a fallback.
        val maxAgeMillis = (request.header(HEADER_TIME)?.toLongOrNull() ?: 0L) * 1000
        val key = cacheKey(request.header(HEADER_KEY) ?: request.url.toString())
        // The custom headers are stripped so they never reach the server.
        val networkRequest = request.newBuilder()
            .removeHeader(HEADER_MODE).removeHeader(HEADER_TIME).removeHeader(HEADER_KEY).build()
        val cached = read(key)
        // For example, with a 60 second time, an entry written 30 s ago is returned, while one
        // written 90 s ago goes to the network.
        if (cached != null && System.currentTimeMillis() - cached.time < maxAgeMillis) {
            return cached.toResponse(networkRequest)
        }
        val response = try {
            chain.proceed(networkRequest)
        } catch (e: IOException) {
            return cached?.toResponse(networkRequest) ?: throw e
        }
        if (!response.isSuccessful) {
            if (cached == null) return response
            response.close()
            return cached.toResponse(networkRequest)
        }
        val body = response.body ?: return response
        val mediaType = body.contentType()
        // bytes() consumes the body, so the response is rebuilt with a new body made from the same
        // bytes.
        val bytes = body.bytes()
        write(key, mediaType, bytes)
        return response.newBuilder().body(bytes.toResponseBody(mediaType)).build()
    }

    fun remove(key: String) {
        try {
            // The key is hashed the same way as in intercept, so callers pass the raw key or url.
            cache().remove(cacheKey(key))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun read(key: String): Entry? = try {
        cache()[key]?.use { snapshot ->
            val meta = snapshot.getSource(0).buffer().use { it.readUtf8() }.split('\n')
            val body = snapshot.getSource(1).buffer().use { it.readByteArray() }
            Entry(meta[0].toLong(), meta.getOrNull(1)?.toMediaTypeOrNull(), body)
        }
    } catch (e: Exception) {
        null
    }

    private fun write(key: String, mediaType: MediaType?, bytes: ByteArray) {
        var editor: DiskLruCache.Editor? = null
        try {
            // edit returns null while the entry is being edited elsewhere, and then nothing is
            // written.
            editor = cache().edit(key) ?: return
            editor.newSink(0).buffer().use { it.writeUtf8("${System.currentTimeMillis()}\n${mediaType ?: ""}") }
            editor.newSink(1).buffer().use { it.write(bytes) }
            editor.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            // Aborting releases the editor so later edits of this key are not blocked.
            runCatching { editor?.abort() }
        }
    }

    private fun cacheKey(key: String) = MD5Util.md5(key)

    companion object {
        private const val HEADER_MODE = "Custom-Cache-Mode"
        private const val HEADER_TIME = "Custom-Cache-Time"
        private const val HEADER_KEY = "Custom-Cache-Key"
        private const val MODE_READ_CACHE_NETWORK_PUT = "READ_CACHE_NETWORK_PUT"
    }
}
