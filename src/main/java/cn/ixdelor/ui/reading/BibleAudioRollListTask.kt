/*
 * Loads the roll audio list for the view model's current bible through BibleApi, reading the bible
 * id when invoked rather than when constructed.
 */
package cn.ixdelor.ui.reading

import cn.ixdelor.api.BibleApi
import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.model.resp.BibleRollAudioListResp

class BibleAudioRollListTask(private val vm: BibleReadingVM) {

    suspend operator fun invoke(): BaseResp<BibleRollAudioListResp> {
        val api = vm.createApi(BibleApi::class.java)
        return api.getRollAudioListResp(vm.currBibleId)
    }
}
