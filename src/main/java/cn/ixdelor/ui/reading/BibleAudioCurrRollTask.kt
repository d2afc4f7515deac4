/*
 * Requests audio for the chapter's roll through a BibleApi built by the reading view model.
 */
package cn.ixdelor.ui.reading

import cn.ixdelor.api.BibleApi
import cn.ixdelor.model.SimpleBibleChapter
import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.model.resp.BibleChapterAudioResp

class BibleAudioCurrRollTask(
    private val vm: BibleReadingVM,
    private val chapter: SimpleBibleChapter
) {

    suspend operator fun invoke(): BaseResp<List<BibleChapterAudioResp>> {
        val api = vm.createApi(BibleApi::class.java)
        // The API receives rollIndex plus one, so roll index 0 is sent as 1.
        return api.getChapterAudioList(chapter.bibleId, chapter.rollIndex + 1)
    }
}
