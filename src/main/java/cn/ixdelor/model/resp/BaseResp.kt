/*
 * Generic response envelope: Gson fills code, msg and response, accepting the alternate JSON keys,
 * and IResponse callers read them through isSuccess, code, error and getData.
 */
package cn.ixdelor.model.resp

import cn.ixdelor.config.HttpCode
import com.google.gson.annotations.SerializedName
import com.galvolor.base.http.model.IResponse

/**
 * @note 基础响应
 */
class BaseResp<T> : IResponse<T> {
    var code = 0

    @SerializedName(value = "msg", alternate = ["message"])
    var msg: String? = null

    @SerializedName(value = "response", alternate = ["data", "datas"])
    var response: T? = null

    /**
     * Success depends only on code, not on whether response is null.
     */
    override fun isSuccess(): Boolean = code == HttpCode.CODE_SUCCESS.code

    override fun code(): Int? = code

    override fun error(): String? = msg

    override fun getData(): T? = response

    companion object {
        /**
         * Builds a failed envelope with code -1 and no data.
         */
        fun <T> createFailed(msg: String?): BaseResp<T> = create(code = -1, msg = msg)

        fun <T> create(
            data: T? = null,
            msg: String? = null,
            code: Int = HttpCode.CODE_SUCCESS.code
        ) = BaseResp<T>().also {
            it.code = code
            it.msg = msg
            it.response = data
        }
    }
}
