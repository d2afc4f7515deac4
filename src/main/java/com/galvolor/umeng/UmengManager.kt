package com.galvolor.umeng

import com.galvolor.base.BaseApplication
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

/**
 * Umeng statistics. Nothing is sent before [init], which runs once the user has agreed to the
 * privacy policy.
 */
class UmengManager private constructor() {

    companion object {
        private const val APP_KEY = "YOUR_UMENG_APP_KEY"
        private const val CHANNEL = "huawei"
        private val instance = UmengManager()

        @JvmStatic
        fun getInstance(): UmengManager = instance
    }

    private var inited = false

    fun init() {
        if (inited) return
        runCatching {
            UMConfigure.init(BaseApplication.context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, null)
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            inited = true
        }.onFailure { it.printStackTrace() }
    }

    fun track(event: String, map: Map<String, Any>) {
        if (!inited) return
        runCatching { MobclickAgent.onEventObject(BaseApplication.context, event, map) }
            .onFailure { it.printStackTrace() }
    }
}
