/*
 * Fetches the startup configuration as an InitResp, or a single setting as a plain String selected
 * by the configName query parameter.
 */
package cn.ixdelor.api

import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.model.resp.InitResp
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {

    /**
     * 初始化配置
     */
    @GET("/pub/init")
    suspend fun getInit(): BaseResp<InitResp>

    /**
     * 按名称获取配置
     */
    @GET("/pub/config")
    suspend fun getConfig(@Query("configName") configName: String): BaseResp<String>
}
