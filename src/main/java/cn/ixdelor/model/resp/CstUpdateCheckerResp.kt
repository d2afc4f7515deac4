/*
 * Maps the server's update fields onto the UpdateChecker interface that the updater reads.
 */
package cn.ixdelor.model.resp

import com.galvolor.base.updater.UpdateChecker

/**
 * The app update check: updateType 0 = none, 1 = optional, 2 = forced.
 */
class CstUpdateCheckerResp : UpdateChecker {
    var updateType: Int = 0
    var version: String? = null
    var content: String? = null
    var url: String? = null

    /**
     * A blank url means no update even when updateType is 2, although isForceUpdate still reports
     * true.
     */
    override val isNeedUpdate: Boolean get() = updateType != 0 && !url.isNullOrBlank()
    override val isForceUpdate: Boolean get() = updateType == 2
    override val versionName: String? get() = version
    override val updateContent: String? get() = content
    override val downloadUrl: String? get() = url
}
