/*
 * Manages the user's media favourites. It offers bulk delete by id, delete or existence check by
 * mId and type, bulk insert of UMediaCollectReq items, and paged listing with pageSize defaulting
 * to 20. The delete-by-mId call is a POST that carries its arguments in the query string rather
 * than in a body.
 */
package cn.ixdelor.api

import cn.ixdelor.model.req.UMediaCollectReq
import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.model.resp.UMediaCollectResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * isChapterAudio is sent as the text true or false. Together with mId and type, it identifies the
 * item in both deleteUMediaCollect and selectUMediaCollectWithMIdType, so checking and removing
 * one item take the same three arguments.
 */
interface UMediaCollectApi {

    /**
     * 根据ID批量删除
     */
    @POST("/user/media/collect/deleteWithIds")
    suspend fun deleteULineWithIds(@Body req: List<Int>): BaseResp<Int>

    /**
     * 根据mId和类型删除
     */
    @POST("/user/media/collect/delete")
    suspend fun deleteUMediaCollect(
        @Query("isChapterAudio") isChapterAudio: Boolean,
        @Query("mId") mId: Int,
        @Query("type") type: Int
    ): BaseResp<Int>

    /**
     * 批量插入收藏
     */
    @POST("/user/media/collect/insert")
    suspend fun insertUMediaCollect(@Body req: List<UMediaCollectReq>): BaseResp<Int>

    /**
     * 查询用户收藏数据
     */
    @GET("/user/media/collect/select")
    suspend fun selectUMediaCollect(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): BaseResp<List<UMediaCollectResp>>

    /**
     * 根据mId和类型查询是否已收藏
     */
    @GET("/user/media/collect/selectWithMIdType")
    suspend fun selectUMediaCollectWithMIdType(
        @Query("isChapterAudio") isChapterAudio: Boolean,
        @Query("mId") mId: Int,
        @Query("type") type: Int
    ): BaseResp<Boolean>
}
