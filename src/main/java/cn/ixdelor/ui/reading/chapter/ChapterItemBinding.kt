/*
 * Adapter item that pairs a chapter with the selected-chapter LiveData shared by the list's items.
 */
package cn.ixdelor.ui.reading.chapter

import androidx.lifecycle.MutableLiveData

import cn.ixdelor.R
import cn.ixdelor.model.SimpleBibleChapter

import com.galvolor.base.adapter.ItemBinding

class ChapterItemBinding(
    val chapter: SimpleBibleChapter,
    val selectedChapterIndex: MutableLiveData<Int>
) :
    ItemBinding(1, R.layout.item_chapter)
