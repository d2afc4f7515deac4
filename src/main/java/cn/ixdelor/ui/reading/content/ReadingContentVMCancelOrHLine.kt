/*
 * Sends one underline batch to the server, choosing insert or delete by the state the lines should
 * end in. The call suspends until the response arrives. It catches no errors, so network failures
 * propagate to the caller.
 */
package cn.ixdelor.ui.reading.content

import cn.ixdelor.api.ULineApi
import cn.ixdelor.model.req.ULineReq
import cn.ixdelor.model.resp.BaseResp

/**
 * 请求划线接口
 */
internal class ReadingContentVMCancelOrHLine(
    private val targetLined: Boolean,
    private val vm: ReadingContentVM,
    private val lineReqList: ArrayList<ULineReq>
) {
    /**
     * True inserts the given lines and false deletes them; the same request list is sent either
     * way.
     */
    suspend operator fun invoke(): BaseResp<*> {
        return if (targetLined) {
            vm.createApi(ULineApi::class.java).insertULines(lineReqList)
        } else {
            vm.createApi(ULineApi::class.java).deleteULines(lineReqList)
        }
    }
}
