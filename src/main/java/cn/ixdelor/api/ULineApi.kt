/*
 * Manages the user's line records on the server. It offers bulk delete by a list of ids or of
 * ULineReq items, bulk insert, paged listing with pageSize defaulting to 20, and a per-chapter
 * lookup. Each write operation sends its list as the request body and gets back an Int.
 */
package cn.ixdelor.api

import cn.ixdelor.model.req.ULineReq
import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.model.resp.SimpleULineResp
import cn.ixdelor.model.resp.ULineResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ULineApi {

    /**
     * 根据ID批量删除
     */
    @POST("/user/line/deleteWithIds")
    suspend fun deleteULineWithIds(@Body req: List<Int>): BaseResp<Int>

    /**
     * 根据章节删除
     */
    @POST("/user/line/delete")
    suspend fun deleteULines(@Body req: List<ULineReq>): BaseResp<Int>

    /**
     * 根据章节插入
     */
    @POST("/user/line/insert")
    suspend fun insertULines(@Body req: List<ULineReq>): BaseResp<Int>

    /**
     * 查询用户划线数据
     */
    @GET("/user/line/select")
    suspend fun selectLine(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): BaseResp<List<ULineResp>>

    @GET("/user/line/selectWithChapter")
    @Headers(
        "Custom-Cache-Mode: READ_CACHE_NETWORK_PUT",
        "Custom-Cache-Time: 2592000"
    )
    /**
     * Besides the fixed cache headers, this call sends a Custom-Cache-Key chosen by the caller on
     * each request. That lets the key be tied to the same bibleId, volumeNum and chapterNum sent
     * as query parameters.
     */
    suspend fun selectUserLinesWithChapter(
        @Header("Custom-Cache-Key") cacheKey: String,
        @Query("bibleId") bibleId: Int,
        @Query("volumeNum") volumeNum: Int,
        @Query("chapterNum") chapterNum: Int
    ): BaseResp<List<SimpleULineResp>>
}
