/*
 * Declares the Retrofit endpoints for scripture text and audio, annotations, commentary, daily
 * recommendations, section search, transcoding checks, update checks and audio albums, each
 * returning the server payload wrapped in BaseResp. All methods except checkUpdate are suspend
 * functions, so they run inside a coroutine and return the decoded body directly. checkUpdate
 * instead returns a Call, which sends nothing until the caller executes or enqueues it, and it
 * sends os as 0 unless another value is passed. Most GET methods carry fixed Custom-Cache headers,
 * which Retrofit itself only forwards; their meaning depends on the client layer that reads them.
 */
package cn.ixdelor.api

import cn.ixdelor.model.BibleVersionListResp
import cn.ixdelor.model.req.SectionSearchReq
import cn.ixdelor.model.resp.AlbumMediaItemResp
import cn.ixdelor.model.resp.AudioAlbumAudioResp
import cn.ixdelor.model.resp.AudioAlbumCategoryResp
import cn.ixdelor.model.resp.AudioAlbumResp
import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.model.resp.BibleChapterAudioResp
import cn.ixdelor.model.resp.BibleRollAudioListResp
import cn.ixdelor.model.resp.CommentaryHtmlResp
import cn.ixdelor.model.resp.CommentaryVersionResp
import cn.ixdelor.model.resp.CstUpdateCheckerResp
import cn.ixdelor.model.resp.HomeRecommendResp
import cn.ixdelor.model.resp.SectionSearchResp
import cn.ixdelor.model.resp.TranscodingCategoryResp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface BibleApi {

    /**
     * 数据源url
     */
    @GET("/pub/bible/sourceUrl")
    suspend fun getBibleSourceUrl(): BaseResp<String>

    /**
     * 今日推荐
     */
    @GET("/pub/bible/today")
    @Headers(
        "Custom-Cache-Mode: READ_CACHE_NETWORK_PUT",
        "Custom-Cache-Time: 86400"
    )
    /**
     * The Custom-Cache-Time value differs by endpoint: 86400 for today's data, 604800 (seven times
     * that) for version, category and album lists, and 2592000 (thirty times) for volume, chapter,
     * commentary and album audio data.
     */
    suspend fun getTodayRecommend(): BaseResp<HomeRecommendResp>

    /**
     * 今日推荐 图片列表
     */
    @GET("/pub/bible/today/images")
    @Headers(
        "Custom-Cache-Mode: READ_CACHE_NETWORK_PUT",
        "Custom-Cache-Time: 86400"
    )
    /**
     * The image list arrives as a single String rather than a typed list, so any splitting or
     * parsing is left to the caller.
     */
    suspend fun getTodayImages(): BaseResp<String>

    /**
     * 书籍卷类音频列表
     */
    @GET("/pub/bible/volumes")
    @Headers(
        "Custom-Cache-Mode: READ_CACHE_NETWORK_PUT",
        "Custom-Cache-Time: 2592000"
    )
    suspend fun getRollAudioListResp(@Query("bibleId") bibleId: Int): BaseResp<BibleRollAudioListResp>

    /**
     * 卷类音频中的某一章 音频
     */
    @GET("/pub/bible/audio/chapters")
    @Headers(
        "Custom-Cache-Mode: READ_CACHE_NETWORK_PUT",
        "Custom-Cache-Time: 2592000"
    )
    suspend fun getChapterAudioList(
        @Query("bibleId") bibleId: Int,
        @Query("vNum") rollIndex: Int
    ): BaseResp<List<BibleChapterAudioResp>>

    /**
     * 章节批注内容
     */
    @GET("/pub/bible/zzd/content")
    @Headers(
        "Custom-Cache-Mode: READ_CACHE_NETWORK_PUT",
        "Custom-Cache-Time: 2592000"
    )
    /**
     * The annotation body comes back as a plain String rather than a model, so the caller does any
     * further parsing.
     */
    suspend fun getPaperContent(
        @Query("bibleId") bibleId: Int,
        @Query("vNum") rollIndex: Int,
        @Query("cNum") chapterIndex: Int
    ): BaseResp<String>

    /**
     * 经解版本数据列表
     */
    @GET("/pub/bible/lx")
    @Headers(
        "Custom-Cache-Mode: READ_CACHE_NETWORK_PUT",
        "Custom-Cache-Time: 2592000"
    )
    suspend fun getCommentaryVersionList(): BaseResp<List<CommentaryVersionResp>>

    /**
     * 经解内容
     */
    @GET("/pub/bible/lx/s/content")
    @Headers(
        "Custom-Cache-Mode: READ_CACHE_NETWORK_PUT",
        "Custom-Cache-Time: 2592000"
    )
    /**
     * Unlike the other scripture endpoints, bibleId is a String here, so callers holding an Int id
     * must convert it before calling.
     */
    suspend fun getCommentaryContent(
        @Query("bibleId") bibleId: String,
        @Query("vNum") rollIndex: Int,
        @Query("cNum") chapterIndex: Int
    ): BaseResp<CommentaryHtmlResp>

    @GET("/pub/bible/available/all")
    @Headers(
        "Custom-Cache-Mode: READ_CACHE_NETWORK_PUT",
        "Custom-Cache-Time: 604800"
    )
    suspend fun getBibleVersionList(): BaseResp<List<BibleVersionListResp>>

    /**
     * The search criteria travel in the request body through the configured converter, and this
     * method has no Custom-Cache headers, unlike the list endpoints around it.
     */
    @POST("/pub/section/search")
    suspend fun sectionSearch(@Body req: SectionSearchReq): BaseResp<List<SectionSearchResp>>

    /**
     * 音频列表和媒体列表后台转码检查
     * @param currUrl 核对服务器地址
     */
    @GET("/pub/bible/transcoding")
    suspend fun transcoding(
        @Query("sourceUrl") sourceUrl: String,
        @Query("currUrl") currUrl: String
    ): BaseResp<TranscodingCategoryResp>

    @GET("/pub/audio/album/category/list")
    @Headers(
        "Custom-Cache-Mode: READ_CACHE_NETWORK_PUT",
        "Custom-Cache-Time: 604800"
    )
    suspend fun getAudioAlbumCategoryList(): BaseResp<List<AudioAlbumCategoryResp>>


    @GET("/pub/audio/album/list")
    @Headers(
        "Custom-Cache-Mode: READ_CACHE_NETWORK_PUT",
        "Custom-Cache-Time: 604800"
    )
    /**
     * A null categoryId makes Retrofit drop the cid parameter from the URL entirely, so the
     * request then carries no category value at all, rather than an empty one.
     */
    suspend fun getAudioAlbumList(@Query("cid") categoryId: String?): BaseResp<List<AudioAlbumResp>>

    @GET("/pub/audio/category/album/audios")
    @Headers(
        "Custom-Cache-Mode: READ_CACHE_NETWORK_PUT",
        "Custom-Cache-Time: 2592000"
    )
    suspend fun getCategoryAlbumAudios(@Query("cid") cid: String?): BaseResp<List<AudioAlbumAudioResp>>

    /**
     * 检测非自定义数据的新版本
     */
    @GET("/pub/appUpdate/getAppUpdate")
    fun checkUpdate(
        @Query("machine") machine: String, // 机型类型
        @Query("version") version: String, // 当前版本号
        @Query("os") os: Int = 0,
    ): Call<BaseResp<CstUpdateCheckerResp>>

    @GET("/pub/audio/album/audio/all")
    @Headers(
        "Custom-Cache-Mode: READ_CACHE_NETWORK_PUT",
        "Custom-Cache-Time: 2592000"
    )
    /**
     * Kotlin fills in cacheVersion as "2.1" on every call that omits it, so it is always present
     * in the URL. A null albumId is left out of the query string.
     */
    suspend fun getAlbumAllAudioList(
        @Query("albumId") albumId: String?,
        @Query("cacheVersion") cacheVersion: String = "2.1"
    ): BaseResp<List<AlbumMediaItemResp>>
}
