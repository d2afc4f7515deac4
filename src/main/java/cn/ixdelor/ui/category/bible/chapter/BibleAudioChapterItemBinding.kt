/*
 * Binds one chapter audio item to the item_audio_chapter layout, together with a shared
 * selected-chapter LiveData.
 */
package cn.ixdelor.ui.category.bible.chapter

import androidx.lifecycle.MutableLiveData
import cn.ixdelor.R
import cn.ixdelor.model.resp.BibleChapterAudioResp
import com.galvolor.base.adapter.ItemBinding

class BibleAudioChapterItemBinding(
    val item: BibleChapterAudioResp,
    val selectedChapterNum: MutableLiveData<Int>): ItemBinding(1, R.layout.item_audio_chapter)
