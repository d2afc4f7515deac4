/*
 * Looks up churches by keyword, reverse-geocodes a LngLat sent as the request body, and lists
 * nearby churches page by page, either by coordinates or by province, city and area. Nullable lng,
 * lat and region arguments are left out of the query string when null, because Retrofit omits null
 * @Query values.
 */
package cn.ixdelor.api

import cn.ixdelor.model.LngLat
import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.model.resp.ChurchResp
import cn.ixdelor.model.resp.GeoAreaResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Both paged methods default pageSize to 20. The Kotlin caller fills in that default, so Retrofit
 * always sends a pageSize value.
 */
interface ChurchApi {

    /**
     * 据地址查找教会信息
     */
    @GET("/pub/churchSearch")
    suspend fun churchSearch(
        @Query("keyword") keyword: String,
        @Query("lng") lng: Double?,
        @Query("lat") lat: Double?
    ): BaseResp<List<ChurchResp>>

    /**
     * 解析经纬度所在地址
     */
    @POST("/pub/geocoder")
    suspend fun geocoder(@Body lngLat: LngLat): BaseResp<GeoAreaResp>

    /**
     * 通过经度纬度，根据距离获取附近教会
     */
    @GET("/pub/findNearByChurch")
    suspend fun findNearByChurch(
        @Query("lng") lng: Double,
        @Query("lat") lat: Double,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): BaseResp<List<ChurchResp>>

    /**
     * 通过省市区，根据距离获取附近教会
     */
    @GET("/pub/findNearByPca")
    suspend fun findNearByPca(
        @Query("province") province: String?,
        @Query("city") city: String?,
        @Query("area") area: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): BaseResp<List<ChurchResp>>
}
