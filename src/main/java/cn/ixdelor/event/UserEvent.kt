/*
 * Holds LiveEventBus channels for account state: privacy consent, user change, login, logout and
 * the WeChat SDK response. Each post function sends on a fixed key, and each get function returns
 * the observable for that key. Most of the post functions carry no data and act as bare signals.
 */
package cn.ixdelor.event

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseResp

class UserEvent {
    companion object {
        
        //用户点击了同意隐私政策
        private const val EVENT_AGREE_PRIVACY = "EVENT_AGREE_PRIVACY"
        
        @JvmStatic
        fun postAgreePrivacyEvent() {
            // The channel is typed Any, so the empty string is just an arrival marker.
            getAgreePrivacyEvent().post("")
        }
        
        @JvmStatic
        fun getAgreePrivacyEvent() = LiveEventBus.get<Any>(EVENT_AGREE_PRIVACY)
        
        /**
         * 用户发生变化
         */
        private const val EVENT_USER_CHANGED = "EVENT_USER_CHANGED"
        
        @JvmStatic
        fun postUserChangedEvent() {
            getUserChangedEvent().post("")
        }
        
        @JvmStatic
        fun getUserChangedEvent() = LiveEventBus.get<String>(EVENT_USER_CHANGED)
        
        /**
         * 登录或者退出登录
         */
        private const val EVENT_LOGIN_SUCCESS = "EVENT_LOGIN_SUCCESS"
        
        /**
         * eventTag is nullable and is forwarded unchanged, so observers of this String channel can
         * receive null.
         */
        @JvmStatic
        fun postLoginSuccessEvent(eventTag: String?) {
            getLoginSuccessEvent().post(eventTag)
        }
        
        @JvmStatic
        fun getLoginSuccessEvent() = LiveEventBus.get<String>(EVENT_LOGIN_SUCCESS)
    
    
        /**
         * 退出登录
         */
        private const val EVENT_LOGOUT_SUCCESS = "EVENT_LOGOUT_SUCCESS"
    
        @JvmStatic
        fun postLogoutSuccessEvent() {
            getLogoutSuccessEvent().post("")
        }
    
        @JvmStatic
        fun getLogoutSuccessEvent() = LiveEventBus.get<String>(EVENT_LOGOUT_SUCCESS)
    
    
        /**
         * 微信回执
         */
        private const val EVENT_WECHAT_RESP = "EVENT_WECHAT_LOGIN_RESP"
    
        /**
         * resp may be null and is posted as is, without any check of its type.
         */
        @JvmStatic
        fun postWechatRespEvent(resp: BaseResp?) {
            getWechatRespEvent().post(resp)
        }
    
        @JvmStatic
        fun getWechatRespEvent() = LiveEventBus.get<BaseResp>(EVENT_WECHAT_RESP)
        
    }
}
