package cn.ixdelor.model.req

/**
 * @note 第三方微信登录
 * @param code 微信APP授权码
 */
class WechatLoginReq(
    val code: String,
    val type: String = "APP"
)
