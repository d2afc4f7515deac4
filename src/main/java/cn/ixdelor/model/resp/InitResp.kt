package cn.ixdelor.model.resp

/**
 * 初始化
 */
class InitResp(
    val isNewUser: Boolean, // 是否新用户
    val isNeedShare: Boolean, // 是否需要分享
    val isNeedSplashAd: Boolean, // 是否需要展示闪屏广告
    val isLoginStatus: Boolean, // 是否登录状态(false 是未登录/true是登录)
    val isInterstitialAdCancelable: Boolean, // 插屏广告能不能点取消
    val adChannel: Int // 广告渠道
)
