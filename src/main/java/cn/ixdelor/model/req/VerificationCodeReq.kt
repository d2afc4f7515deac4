package cn.ixdelor.model.req

/**
 * @note 发送验证码
 * @param type 手机验证码类型
 * @param phone 手机号
 */
class VerificationCodeReq(
    val type: Int,
    val phone: String,
)
