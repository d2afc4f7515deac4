/*
 * Fetches the share configuration for a timing share's share point, using an API that the manager
 * creates.
 */
package cn.ixdelor.manager

import cn.ixdelor.api.ShareConfigApi
import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.model.resp.ShareConfigResp

internal suspend fun ShareConfigManager.requestShareConfig(timingShare: TimingShare): BaseResp<ShareConfigResp> {
    return createApi(ShareConfigApi::class.java).getShareConfig(timingShare.sharePoint)
}
