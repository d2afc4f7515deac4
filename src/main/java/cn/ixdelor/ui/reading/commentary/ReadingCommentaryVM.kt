/*
 * Builds the chapter pager for the commentary screen. resetData reads every chapter of the given
 * Bible from BibleDB inside a request, creates one ReadingCommentaryFragment per chapter and
 * publishes a fragment adapter. The starting page is the chapter that matches the requested roll
 * and chapter indices. Page changes go from contentPagerCallback into currContentIndex, and the
 * observer set up in onCreate looks that position up in the adapter to update chapterName.
 */
package cn.ixdelor.ui.reading.commentary

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.db.BibleDB
import cn.ixdelor.db.entity.BibleBook
import cn.ixdelor.model.SimpleBibleChapter
import cn.ixdelor.model.resp.BaseResp
import com.galvolor.base.adapter.BaseFragmentStateAdapter
import com.galvolor.base.adapter.FragmentState
import com.galvolor.base.vm.BaseStatusViewModel

class ReadingCommentaryVM(
    lifecycle: LifecycleOwner
) : BaseStatusViewModel(lifecycle) {

    companion object {
        const val VIEWMODEL_ID = 1
    }

    override val viewModelId: Int = VIEWMODEL_ID

    /**
     * resetData also writes this value to MMKVConfig.currBibleId.
     */
    private var currBibleId = BibleBook.DEFAULT_BOOK_ID

    val chapterName = MutableLiveData<String>()

    val readingContentAdapter = MutableLiveData<BaseFragmentStateAdapter<ChapterFragmentState>>()

    val currContentIndex = MutableLiveData<Int>()

    fun initData(
        bibleId: Int,
        rollIndex: Int,
        chapterIndex: Int
    ) {
        resetData(bibleId, rollIndex, chapterIndex)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // A null index is read as page 0. If no adapter has been published yet, chapterName is set
        // to null.
        currContentIndex.observe(owner) {
            chapterName.value = readingContentAdapter.value?.getItem(it ?: 0)?.chapter?.chapterName
        }
    }

    /**
     * 重新加载数据
     */
    private fun resetData(
        bibleId: Int,
        rollIndex: Int,
        chapterIndex: Int
    ) {
        currBibleId = bibleId
        // Saved before the chapter load starts, so it changes even if the load fails.
        MMKVConfig.currBibleId = bibleId

        launchRequest({
            getBibleChapterData(bibleId)
        }, {
            initFragment(it, rollIndex, chapterIndex)
        }, {
            // A failed chapter load shows the error message and closes the screen.
            showToast(it.message)
            finish()
        }, false)
    }

    private fun initFragment(
        fragmentList: ArrayList<ChapterFragmentState>?,
        rollIndex: Int,
        chapterIndex: Int
    ) {
        // A missing or empty list publishes no adapter and selects no page.
        if (fragmentList.isNullOrEmpty()) {
            return
        }

        // The state adapter needs both the fragment manager and the lifecycle; if either is
        // missing, nothing is published.
        val fragmentManager = fragmentManager ?: return
        val lifecycle = lifecycleOwner?.lifecycle ?: return

        readingContentAdapter.value =
            BaseFragmentStateAdapter(fragmentList, fragmentManager, lifecycle)

        // Every entry is checked, so if several match, the last match decides the page. If none
        // match, currContentIndex stays unset.
        fragmentList.forEachIndexed { index, chapterFragmentState ->
            if (rollIndex == chapterFragmentState.chapter.rollIndex
                && chapterIndex == chapterFragmentState.chapter.chapterIndex
            ) {
                // postValue delivers later on the main thread, after the adapter set above, and
                // the observer then recomputes chapterName from the adapter.
                currContentIndex.postValue(index)
                chapterName.postValue(chapterFragmentState.chapter.chapterName)
            }
        }
    }

    private fun getBibleChapterData(bibleId: Int): BaseResp<ArrayList<ChapterFragmentState>> {
        val data = BibleDB.getInstance()
            .bibleChapterDao
            .selectSimpleBibleChapterList(bibleId)

        val fragmentList = ArrayList<ChapterFragmentState>()
        // All fragments are created up front, one per chapter row; a null query result gives an
        // empty list.
        data?.forEachIndexed { _, bibleChapter ->
            val commentaryFragment = ReadingCommentaryFragment.getInstance(
                bibleId,
                bibleChapter.rollIndex,
                bibleChapter.chapterIndex
            )
            fragmentList.add(
                ChapterFragmentState(commentaryFragment, chapter = bibleChapter)
            )
        }

        return BaseResp.create(fragmentList)
    }

    /**
     * Keeps the chapter next to its fragment, so the page observer can turn a position back into a
     * chapter name.
     */
    class ChapterFragmentState(
        fragment: Fragment,
        title: String? = null,
        val chapter: SimpleBibleChapter
    ) : FragmentState(fragment, title)

    /**
     * Once registered on a pager, each selected position is written to currContentIndex, which
     * drives the chapterName update.
     */
    val contentPagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currContentIndex.value = position
        }
    }

}
