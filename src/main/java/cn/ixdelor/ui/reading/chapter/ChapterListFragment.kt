/*
 * Shows a bible roll's chapters in a list backed by ChapterListVM. Arguments built by getInstance
 * are read in initData to start loading. After the view model flags a finished load, the next
 * resume scrolls to the selected chapter.
 */
package cn.ixdelor.ui.reading.chapter

import android.os.Bundle

import cn.ixdelor.R
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.databinding.FragmentChapterListBinding

import com.galvolor.base.fragment.BaseFragment

class ChapterListFragment :
    BaseFragment<FragmentChapterListBinding, ChapterListVM>() {

    override fun getLayoutId(): Int = R.layout.fragment_chapter_list

    override fun createViewModel(): ChapterListVM {
        return ChapterListVM(this)
    }

    companion object {
        /**
         * A null roll or chapter index is left out of the bundle, so initData reads -1 and the
         * view model falls back to read history.
         */
        fun getInstance(bibleId: Int, rollIndex: Int?, chapterIndex: Int?): ChapterListFragment {
            val fragment = ChapterListFragment()
            Bundle().let {
                it.putInt("EXTRA_BIBLE_ID", bibleId)

                if (null != rollIndex)
                    it.putInt("EXTRA_ROLL_INDEX", rollIndex)

                if (null != chapterIndex)
                    it.putInt("EXTRA_CHAPTER_INDEX", chapterIndex)

                fragment.arguments = it
            }
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        viewModel.initData(
            arguments?.getInt("EXTRA_BIBLE_ID") ?: MMKVConfig.currBibleId,
            arguments?.getInt("EXTRA_ROLL_INDEX", -1),
            arguments?.getInt("EXTRA_CHAPTER_INDEX", -1)
        )
    }

    /**
     * The flag is cleared before scrolling, so each load scrolls at most once and later resumes
     * keep the user's position.
     */
    override fun onResume() {
        super.onResume()
        if ((viewModel.chapterDataRefresh.value ?: false)) {
            viewModel.chapterDataRefresh.value = false
            val selectedChapterIndex = viewModel.selectedChapterIndex.value ?: 0
            binding.recyclerView.scrollToPosition(selectedChapterIndex)
        }
    }

    /**
     * Any exception from the reset is printed and dropped, so the caller is not interrupted.
     */
    fun changeSelectedIndex(rollIndex: Int, chapterIndex: Int) {
        kotlin.runCatching {
            viewModel.checkThenResetData(rollIndex, chapterIndex)
        }.onFailure { it.printStackTrace() }

    }


}
