/*
 * Requests an SMS verification code by posting BaseEncryptData, and receives a String wrapped in
 * BaseResp.
 */
package cn.ixdelor.api

import cn.ixdelor.model.resp.BaseResp
import com.galvolor.base.model.BaseEncryptData
import retrofit2.http.Body
import retrofit2.http.POST

interface VerificationApi {

    @POST("/pub/sms/verification")
    suspend fun getVerificationCode(@Body encryptData: BaseEncryptData): BaseResp<String>
}
