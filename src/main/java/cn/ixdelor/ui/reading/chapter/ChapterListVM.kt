/*
 * Loads the chapters of one roll into a three-column grid and tracks which chapter is selected.
 * initData resolves the roll and chapter, falling back to read history, and stores currRollIndex.
 * It then loads the chapter list from the database. A successful load rebuilds the items and
 * raises chapterDataRefresh for the fragment. Item clicks update the selection and post a chapter
 * change event. Roll change events reload the list starting at chapter 0.
 */
package cn.ixdelor.ui.reading.chapter

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager

import cn.ixdelor.R
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.db.BibleDB
import cn.ixdelor.event.ReadingEvent
import cn.ixdelor.manager.BookManager
import cn.ixdelor.model.SimpleBibleChapter
import cn.ixdelor.model.resp.BaseResp

import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.vm.BaseAdapterViewModel

class ChapterListVM(lifecycle: LifecycleOwner) :
    BaseAdapterViewModel<ChapterItemBinding>(lifecycle) {

    override val viewModelId: Int = 1

    override val layoutManager: GridLayoutManager = GridLayoutManager(context, 3)
    override val adapter: BaseBindingItemAdapter<ChapterItemBinding> =
        object : BaseBindingItemAdapter<ChapterItemBinding>(lifecycle, R.layout.item_chapter) {}

    /**
     * One LiveData instance is handed to every item binding, so a change updates the highlight
     * across the whole grid.
     */
    val selectedChapterIndex = MutableLiveData(0)

    /**
     * Set true after each successful load; the fragment clears it when it scrolls.
     */
    val chapterDataRefresh = MutableLiveData<Boolean>()

    private var currBibleId: Int? = 0
    private var currRollIndex: Int = 0

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        ReadingEvent.getRollChangedEvent().observe(owner) {
            it?.apply {
                initData(bibleId, rollIndex, 0)
            }
        }
    }

    override fun onItemClick(itemBinding: ChapterItemBinding, view: View, position: Int) {
        selectedChapterIndex.value = itemBinding.chapter.chapterIndex
        ReadingEvent.postChapterChangedEvent(itemBinding.chapter)
    }

    /**
     * Within the loaded roll only the selection moves; a different roll triggers a full reload
     * with the stored bible id.
     */
    fun checkThenResetData(rollIndex: Int, chapterIndex: Int) {
        if (currRollIndex == rollIndex) {
            selectedChapterIndex.value = chapterIndex
        } else {
            initData(currBibleId, rollIndex, chapterIndex)
        }
    }

    fun initData(bibleId: Int?, rollIndex: Int?, chapterIndex: Int?) {
        currBibleId = bibleId
        launchRequest(block = { getChapterList(bibleId, rollIndex, chapterIndex) },
            onSuccess = {
                val bindingList = mutableListOf<ChapterItemBinding>()
                it?.forEach { chapter ->
                    bindingList.add(ChapterItemBinding(chapter, selectedChapterIndex))
                }
                refreshData(true, bindingList)
                chapterDataRefresh.value = true
            }, null, false)
    }


    private fun getChapterList(
        bibleId: Int?,
        rollInx: Int?,
        chapterInx: Int?
    ): BaseResp<List<SimpleBibleChapter>> {
        val currBibleId = bibleId ?: MMKVConfig.currBibleId
        val readedHistory = BookManager.instance.getBibleReadHistoryDetail(currBibleId)

        // Missing or negative indexes fall back to the last read position
        var rollIndex = rollInx?.takeIf { it >= 0 } ?: readedHistory.data?.rollIndex ?: 0
        var chapterIndex = chapterInx?.takeIf { it >= 0 } ?: readedHistory.data?.chapterIndex ?: 0


        // Kept for checkThenResetData; the selection uses postValue, which LiveData allows from
        // any thread.
        currRollIndex = rollIndex
        selectedChapterIndex.postValue(chapterIndex)
        return BaseResp.create(
            BibleDB.getInstance()
                .bibleChapterDao
                .selectSimpleBibleChapterList(currBibleId, rollIndex)
        )
    }
}
