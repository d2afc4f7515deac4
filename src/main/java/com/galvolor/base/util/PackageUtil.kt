/*
 * Gives this application's package details and opens other screens, using BaseApplication.context
 * fetched on each call.
 */
package com.galvolor.base.util

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.provider.Settings
import com.galvolor.base.BaseApplication

object PackageUtil {

    private val context get() = BaseApplication.context

    fun getPackageName(): String = context.packageName

    /**
     * Gives an empty string when the package info or its versionName is unavailable.
     */
    fun getVersionName(): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    fun getAppName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()

    /**
     * Reads the debuggable flag of the installed application.
     */
    fun isDebug(): Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * getPackageInfo throws for a package that isn't installed or isn't visible, which maps to
     * false.
     */
    fun appIsExist(packageName: String?): Boolean {
        if (packageName.isNullOrBlank()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 打开本应用的系统设置页（如去开启权限）
     */
    fun jumpSetting() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
    }

    /**
     * 通过scheme打开其他应用或页面
     */
    fun schemeJump(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        return startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The application context has no task, so FLAG_ACTIVITY_NEW_TASK is added. Any failure, such
     * as no matching activity, yields false; jumpSetting ignores this result.
     */
    private fun startActivity(intent: Intent): Boolean = try {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
