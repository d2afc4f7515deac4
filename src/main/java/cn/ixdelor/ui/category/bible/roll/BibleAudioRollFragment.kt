/*
 * Hosts BibleAudioRollVM with the title bar hidden. getInstance packs bible id, album name, player
 * flag, start roll and start chapter into the arguments bundle, and initData reads them back under
 * the same keys and hands them to the view model.
 */
package cn.ixdelor.ui.category.bible.roll

import android.os.Bundle
import android.view.View
import cn.ixdelor.R
import cn.ixdelor.databinding.FragmentBibleAudioRollListBinding
import cn.ixdelor.db.entity.BibleBook
import com.galvolor.base.fragment.BaseStatusFragment

/**
 * 圣经专辑卷列表
 */
class BibleAudioRollFragment : BaseStatusFragment<FragmentBibleAudioRollListBinding, BibleAudioRollVM>() {

    override fun getLayoutId(): Int = R.layout.fragment_bible_audio_roll_list

    override fun initData() {
        super.initData()
        titleBar().visibility = View.GONE
        // The ?: fallbacks apply only when arguments is null. With a bundle that lacks a key,
        // getInt gives 0, so a missing EXTRA_ROLL_INDEX yields 0, not 1.
        val bibleId = arguments?.getInt("EXTRA_BIBLE_ID") ?: BibleBook.DEFAULT_BOOK_ID
        val albumName = arguments?.getString("EXTRA_ALBUM_NAME")
        val startRollIndex = arguments?.getInt("EXTRA_ROLL_INDEX") ?: 1
        val startChapterIndex = arguments?.getInt("EXTRA_CHAPTER_INDEX") ?: 1
        val isPlayer = arguments?.getBoolean("EXTRA_IS_PLAYER") ?: false
        // The parameter order here is bibleId, albumName, isPlayer, roll, chapter, unlike the
        // chapter view model's initData.
        viewModel.initData(bibleId, albumName, isPlayer, startRollIndex, startChapterIndex)
    }

    override fun createViewModel(): BibleAudioRollVM {
        return BibleAudioRollVM(this)
    }

    companion object {
        /**
         * 获取一个BibleAudioRollFragment实例
         * @param bibleId bible id
         * @param albumName 专辑名称
         * @param isPlayer 是否在播放界面
         * @param startRollIndex 开始卷号索引
         * @param startChapterIndex 开始章号索引
         */
        fun getInstance(
            bibleId: Int,
            albumName: String?,
            isPlayer: Boolean = false,
            startRollIndex: Int = 1,
            startChapterIndex: Int = 1
        ): BibleAudioRollFragment {
            val fragment = BibleAudioRollFragment()
            val bundle = Bundle()
            // These keys must match the ones read in initData.
            bundle.putInt("EXTRA_BIBLE_ID", bibleId)
            bundle.putString("EXTRA_ALBUM_NAME", albumName)
            bundle.putBoolean("EXTRA_IS_PLAYER", isPlayer)
            bundle.putInt("EXTRA_ROLL_INDEX", startRollIndex)
            bundle.putInt("EXTRA_CHAPTER_INDEX", startChapterIndex)
            fragment.arguments = bundle
            return fragment
        }
    }

}
