/*
 * The return value of onSuccess decides whether UpdateManager skips its own dialog or toast;
 * onFailed receives a display message.
 */
package com.galvolor.base.updater.listener

import com.galvolor.base.updater.UpdateChecker

interface OnUpdateCheckListener {

    /**
     * @return true表示已自行处理，false则由UpdateManager提示更新（无新版本时提示已是最新版本）
     */
    fun onSuccess(updateChecker: UpdateChecker): Boolean

    fun onFailed(error: String?)
}
