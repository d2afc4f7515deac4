/*
 * Fetches the gospel home page recommendation data as one HomeGospelResp wrapped in BaseResp.
 */
package cn.ixdelor.api

import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.model.resp.HomeGospelResp
import retrofit2.http.GET

interface GospelApi {

    /**
     * 福音主页面上数据
     */
    @GET("/pub/gospel/home/recommend")
    suspend fun getGospelHomeRecommend(): BaseResp<HomeGospelResp>
}
