/*
 * Subclasses that override onDestroy must call super, or the foreground notification stays.
 */
package com.galvolor.base.service

import android.app.Service

/**
 * 服务基类：服务销毁时移除它的前台通知
 */
abstract class BaseService : Service() {

    override fun onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }
}
