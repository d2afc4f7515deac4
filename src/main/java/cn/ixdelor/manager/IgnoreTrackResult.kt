/*
 * Accepts a tracking response and discards it, always returning Unit.
 */
package cn.ixdelor.manager

import cn.ixdelor.model.resp.BaseResp

internal fun ignoreTrackResult(resp: BaseResp<Boolean>) = Unit
