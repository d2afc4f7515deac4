/*
 * Process-wide singleton that owns one OkHttpClient and a Retrofit built on it. Every request
 * passes three interceptors in order: common headers from headersProvider, base url replacement
 * driven by baseUrlReplaceConfig, then the opt-in disk cache. init sets the headers and the base
 * url. createApi builds APIs from whichever Retrofit is current, so APIs created before init keep
 * the earlier one. download streams a file on its own thread and reports back on the main thread.
 */
package com.galvolor.base.http.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.galvolor.base.BaseApplication
import com.galvolor.base.http.BaseUrlEditActivity
import com.galvolor.base.http.BaseUrlReplaceConfig
import com.galvolor.base.http.cache.DiskCacheUtil
import com.galvolor.base.http.download.DownloadApi
import com.galvolor.base.http.download.OnDownloadListener
import com.galvolor.base.http.interceptor.BaseUrlReplaceInterceptor
import com.galvolor.base.http.interceptor.CustomCacheInterceptor
import com.galvolor.base.http.util.NetworkExceptionUtil
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.internal.cache.DiskLruCache
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

class HttpManager private constructor() {

    val baseUrlReplaceConfig = BaseUrlReplaceConfig()

    private var headersProvider: (() -> Map<String, String?>)? = null

    private var diskLruCache: DiskLruCache? = null

    /**
     * The cache is reached through a function, so BaseApplication.context is only read when a
     * request first uses the cache.
     */
    private val cacheInterceptor = CustomCacheInterceptor { getDiskLruCache() }

    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val builder = chain.request().newBuilder()
            // Called for every request. Null or empty values are skipped, and header() replaces
            // any existing header with the same name.
            headersProvider?.invoke()?.forEach { (name, value) ->
                if (!value.isNullOrEmpty()) builder.header(name, value)
            }
            chain.proceed(builder.build())
        }
        .addInterceptor(BaseUrlReplaceInterceptor(baseUrlReplaceConfig))
        .addInterceptor(cacheInterceptor)
        .build()

    /**
     * Volatile so that a Retrofit replaced by init is seen by createApi on other threads.
     */
    @Volatile
    private var retrofit: Retrofit = buildRetrofit("http://localhost/")

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * @param baseUrl 正式环境的BaseUrl（用户在BaseUrlEditActivity设置了地址时会被替换）
     * @param headersProvider 每个请求都会带上的请求头，如登录用户的token
     */
    fun init(baseUrl: String, headersProvider: (() -> Map<String, String?>)? = null) {
        this.headersProvider = headersProvider
        retrofit = buildRetrofit(baseUrl)
    }

    fun <T> createApi(cls: Class<T>, dispatcher: Dispatcher? = null): T {
        if (dispatcher == null) return retrofit.create(cls)
        // newBuilder on the client keeps its interceptors and connection pool and only swaps the
        // dispatcher.
        return retrofit.newBuilder()
            .client(okHttpClient.newBuilder().dispatcher(dispatcher).build())
            .build()
            .create(cls)
    }

    /**
     * 删除Custom-Cache-Key（或url）对应的缓存
     */
    fun removeCache(key: String) = cacheInterceptor.remove(key)

    /**
     * 下载文件，回调在主线程
     * @param isOverride 文件已存在时是否重新下载
     */
    fun download(url: String, file: File, isOverride: Boolean, listener: OnDownloadListener) {
        // The call is created first so that onDownloadStart can receive it for cancelling, even
        // when the file already exists and nothing is fetched.
        val call = createApi(DownloadApi::class.java).download(url)
        listener.onDownloadStart(url, call)
        if (!isOverride && file.exists()) {
            listener.onDownloadSuccess(url, file)
            return
        }
        thread(name = "base-http-download") {
            try {
                val response = call.execute()
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    body?.close()
                    mainHandler.post { listener.onDownloadFailed(url, "HTTP ${response.code()}") }
                    return@thread
                }
                file.parentFile?.mkdirs()
                // Bytes go to a ".tmp" sibling and replace the target only after the whole body is
                // written, so an interrupted download leaves no partial file under the final name.
                val temp = File(file.path + ".tmp")
                // contentLength is -1 when the server sends no length.
                val total = body.contentLength()
                var progress = 0L
                var lastPost = 0L
                body.byteStream().use { input ->
                    temp.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            progress += read
                            val now = System.currentTimeMillis()
                            // Progress is posted at most once per 100 ms. The final count is
                            // posted again after the loop, so a successful download always reports
                            // its last count.
                            if (now - lastPost >= 100) {
                                lastPost = now
                                // The count is copied because the posted lambda runs later, while
                                // progress keeps growing.
                                val current = progress
                                mainHandler.post { listener.onDownloadProgress(url, current, total) }
                            }
                        }
                    }
                }
                if (file.exists()) file.delete()
                if (!temp.renameTo(file)) throw java.io.IOException("rename failed: $file")
                val current = progress
                mainHandler.post {
                    listener.onDownloadProgress(url, current, total)
                    listener.onDownloadSuccess(url, file)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                // A cancelled call reports the raw exception message, and other errors go through
                // NetworkExceptionUtil.
                val message = if (call.isCanceled) e.message else NetworkExceptionUtil.getNetworkException(e).message
                mainHandler.post { listener.onDownloadFailed(url, message) }
            }
        }
    }

    /**
     * 打开修改BaseUrl的页面
     */
    fun startBaseUrlEditActivity(context: Context) {
        val intent = Intent(context, BaseUrlEditActivity::class.java)
        // From a non-Activity context, the activity must start in a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun buildRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * 缓存目录跟随当前的cacheDir
     */
    @Synchronized
    private fun getDiskLruCache(): DiskLruCache {
        val dir = File(BaseApplication.context.cacheDir, "base_http_cache")
        // The cache is reopened when cacheDir resolves to a different directory. Being
        // synchronized, concurrent requests share one instance. The 50 MiB limit is 52,428,800
        // bytes.
        return diskLruCache?.takeIf { it.directory == dir }
            ?: DiskCacheUtil.getDiskLruCache(dir, 50L * 1024 * 1024).also { diskLruCache = it }
    }

    companion object {
        /**
         * Created eagerly when the companion loads. None of its fields reads a Context during
         * construction.
         */
        private val instance = HttpManager()

        @JvmStatic
        fun get(): HttpManager = instance
    }
}
