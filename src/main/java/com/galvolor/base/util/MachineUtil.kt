/*
 * getDeviceId returns ANDROID_ID when it isn't blank. Otherwise it generates a random 32-character
 * ID once and keeps it in the base_device preferences.
 */
package com.galvolor.base.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.galvolor.base.BaseApplication

object MachineUtil {

    /**
     * 设备ID：ANDROID_ID，取不到时用首次生成并保存的随机ID
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        val context = BaseApplication.context
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrBlank()) return androidId
        val sp = context.getSharedPreferences("base_device", Context.MODE_PRIVATE)
        // The stored value is preferred over a fresh one, so the ID stays stable across launches.
        return sp.getString("device_id", null) ?: UUIDUtil.uuid(32).also {
            sp.edit().putString("device_id", it).apply()
        }
    }
}
