/*
 * UpdateManager reads these to choose a dialog or a toast, and UpdateDialogActivity.start copies
 * them into its extras.
 */
package com.galvolor.base.updater

/**
 * 版本检测结果，由接口返回的数据实现
 */
interface UpdateChecker {
    /**是否有新版本需要更新*/
    val isNeedUpdate: Boolean

    /**是否强制更新*/
    val isForceUpdate: Boolean

    val versionName: String?

    /**更新内容*/
    val updateContent: String?

    /**新版本的下载地址*/
    val downloadUrl: String?
}
