/*
 * Chapter list for one roll, set up only through the arguments written by getInstance. initData
 * hides the title bar, reads those arguments and hands them to the view model. After the view
 * model flags a data refresh, onResume scrolls the list once to the selected chapter.
 */
package cn.ixdelor.ui.category.bible.chapter

import android.os.Bundle
import android.view.View
import cn.ixdelor.R
import cn.ixdelor.databinding.FragmentBibleAudioChapterListBinding
import cn.ixdelor.db.entity.BibleBook
import com.galvolor.base.fragment.BaseStatusFragment

class BibleAudioChapterFragment: BaseStatusFragment<FragmentBibleAudioChapterListBinding,
        BibleAudioChapterVM>(){
    private val layoutId = R.layout.fragment_bible_audio_chapter_list
    override fun getLayoutId() = layoutId

    override fun createViewModel(): BibleAudioChapterVM {
        return BibleAudioChapterVM(this)
    }

    override fun initData() {
        super.initData()
        titleBar().visibility = View.GONE
        // Bundle.getInt returns 0 for a missing key, so these fallbacks apply only when arguments
        // is null.
        val bibleId = arguments?.getInt(EXTRA_BIBLE_ID) ?: BibleBook.DEFAULT_BOOK_ID
        val rollIndex = arguments?.getInt(EXTRA_ROLL_INDEX) ?: 1
        val albumName = arguments?.getString(EXTRA_ALBUM_NAME)
        val isPlayer = arguments?.getBoolean(EXTRA_IS_PLAYER) ?: false
        val chapterIndex = arguments?.getInt(EXTRA_CHAPTER_INDEX) ?: 1
        viewModel.initData(bibleId, rollIndex, albumName, isPlayer, chapterIndex)
    }

    override fun onResume() {
        super.onResume()
        val isRefresh = viewModel.chapterDataRefresh.value ?: false
        // The chapter number is 1-based while list positions are 0-based: chapter 5 scrolls to
        // position 4, and a missing value gives 1 - 1 = 0.
        val selectedChapterNum = (viewModel.selectedNumIndex.value ?: 1) - 1
        if (isRefresh) {
            // The flag is cleared first, so later resumes do not scroll again until the view model
            // sets it anew.
            viewModel.chapterDataRefresh.value = false
            binding.recyclerView.scrollToPosition(selectedChapterNum.coerceAtLeast(0))
        }
    }

    companion object{
        private const val EXTRA_BIBLE_ID = "EXTRA_BIBLE_ID"
        private const val EXTRA_ROLL_INDEX = "EXTRA_ROLL_INDEX"
        private const val EXTRA_CHAPTER_INDEX = "EXTRA_CHAPTER_INDEX"
        private const val EXTRA_ALBUM_NAME = "EXTRA_ALBUM_NAME"
        private const val EXTRA_IS_PLAYER = "EXTRA_IS_PLAYER"

        /**
         * isPlayer defaults to false and chapterIndex to 1.
         */
        fun getInstance(
            bibleId: Int, albumName: String?, rollIndex: Int,
            isPlayer: Boolean = false, chapterIndex: Int = 1): BibleAudioChapterFragment{
            return BibleAudioChapterFragment().apply {
                val args = Bundle()
                args.putInt(EXTRA_BIBLE_ID, bibleId)
                args.putInt(EXTRA_ROLL_INDEX, rollIndex)
                args.putInt(EXTRA_CHAPTER_INDEX, chapterIndex)
                args.putString(EXTRA_ALBUM_NAME, albumName)
                args.putBoolean(EXTRA_IS_PLAYER, isPlayer)
                arguments = args
            }
        }
    }
}
