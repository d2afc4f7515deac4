/*
 * Carries clergy authentication fields; checkError returns the first failing rule's message, or
 * null when every rule passes.
 */
package cn.ixdelor.model.req

import com.galvolor.base.util.StringUtil
import java.io.Serializable

class ClergyAuthReq : Serializable {
    /** 姓名(最长8个字) */
    var name: String? = null

    /** 身份证 */
    var idcard: String? = null

    /** 手机号 */
    var phone: String? = null

    /** 领洗时间 */
    var baptizedTime: String? = null

    /** 信主时间 */
    var faithTime: String? = null

    var machine: String? = null

    fun checkError(): String? {
        // Copied to a local val so the null check smart-casts name for the length test.
        val name = this.name
        if (name.isNullOrBlank()) return "姓名不能为空"
        if (name.length > 8) return "姓名最长不能超过八个字"
        if (!StringUtil.isIdCardNum(idcard)) return "身份证不合法"
        // Phone is optional: a null or blank value skips the format check.
        if (!phone.isNullOrBlank() && !StringUtil.isPhoneNum(phone)) return "手机号不合法"
        return null
    }
}
