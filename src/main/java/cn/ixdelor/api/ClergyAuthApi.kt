/*
 * Submits, fetches and deletes the user's clergy certification. Submit and fetch exchange
 * BaseEncryptData in both directions, so those payloads pass through this interface only in that
 * form. Delete sends no body and returns an Int.
 */
package cn.ixdelor.api

import cn.ixdelor.model.resp.BaseResp
import com.galvolor.base.model.BaseEncryptData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ClergyAuthApi {
    /**
     * 提交教职认证信息
     */
    @POST("/pub/clergy/auth/add/v2")
    suspend fun insertClergyAuth(@Body clergyAuth: BaseEncryptData): BaseResp<BaseEncryptData>

    /**
     * 获取教职认证信息
     */
    @GET("/pub/clergy/auth/v2")
    suspend fun getClergyAuth(): BaseResp<BaseEncryptData>

    /**
     * 删除教职认证信息
     */
    @POST("/pub/clergy/auth/delete")
    suspend fun deleteClergyAuth(): BaseResp<Int>
}
