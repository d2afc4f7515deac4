/*
 * Fetches share settings for a given point, and sends report GETs to a URL passed in with each
 * call through @Url, which Retrofit resolves against the base URL when it is relative. The
 * ignoreReplaceBaseUrl query value defaults to the string "true" and is appended to that URL.
 */
package cn.ixdelor.api

import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.model.resp.ShareConfigResp
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ShareConfigApi {

    /**
     * 获取当前风格分享信息
     */
    @GET("/pub/share/config")
    suspend fun getShareConfig(@Query("point") point: String): BaseResp<ShareConfigResp>

    /**
     * 数据上报 get请求  ignoreReplaceBaseUrl 默认传 true
     */
    @GET
    suspend fun report(
        @Url url: String,
        @Query("ignoreReplaceBaseUrl") ignoreReplaceBaseUrl: String = "true"
    ): BaseResp<Boolean>
}
