/*
 * Handles a share config response: a missing response or payload resets timing to zero, and a
 * present payload goes to the dialog check.
 */
package cn.ixdelor.manager

import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.model.resp.ShareConfigResp

internal fun ShareConfigManager.onShareConfigResult(resp: BaseResp<ShareConfigResp>?) {
    val shareConfigResp = resp?.data
    if (shareConfigResp == null) {
        timing = 0
    } else {
        checkShowShareConfigDialog(shareConfigResp)
    }
}
