/*
 * Shows a chapter's commentary as swipeable pages, taking the title, pager adapter and current
 * page from ReadingCommentaryVM. start passes the Bible id, roll index and chapter index as
 * extras. initData reads them back, defaulting to the default book and index 0, and seeds the view
 * model before attaching the music player bar. Swiping between pages is switched off while the
 * commentary drag event reports true.
 */
package cn.ixdelor.ui.reading.commentary

import android.content.Context
import cn.ixdelor.R
import cn.ixdelor.databinding.ActivityReadingCommentaryBinding
import cn.ixdelor.db.entity.BibleBook
import cn.ixdelor.event.ReadingEvent
import cn.ixdelor.widget.MusicPlayerBarDelegate
import com.galvolor.base.activity.BaseStatusActivity
import com.galvolor.base.extension.startSimpleActivity
import kotlin.math.max
import kotlin.math.min

class ReadingCommentaryActivity : BaseStatusActivity<ActivityReadingCommentaryBinding, ReadingCommentaryVM>() {

    companion object {

        fun start(context: Context, bibleId: Int, rollIndex: Int, chapterIndex: Int, ) {
            context.startSimpleActivity(ReadingCommentaryActivity::class.java,
                hashMapOf(
                    "EXTRA_BIBLE_ID" to bibleId,
                    "EXTRA_ROLL_INDEX" to rollIndex,
                    "EXTRA_CHAPTER_INDEX" to chapterIndex))
        }
    }

    private var musicPlayerBarDelegate: MusicPlayerBarDelegate? = null

    override val layoutId: Int = R.layout.activity_reading_commentary

    override fun createViewModel(): ReadingCommentaryVM = ReadingCommentaryVM(this)

    override fun initListener() {
        super.initListener()
        viewModel.chapterName.observe(this) {
            showTitleBar(it)
        }
        viewModel.readingContentAdapter.observe(this) {
            if (it != null) {
                val itemCount = it.itemCount
                // The min/max pair always gives 1. For example, 5 items gives min(1, 4) = 1, and 0
                // items gives min(1, max(1, -1)) = 1.
                binding.contentViewPager.offscreenPageLimit = min(1, max(1, itemCount-1))
                binding.contentViewPager.adapter = it
            }
        }
        viewModel.currContentIndex.observe(this) {
            if (it != null) {
                // Jumping without animation makes the chosen page appear directly rather than
                // scrolling to it.
                binding.contentViewPager.setCurrentItem(it, false)
            }
        }
        ReadingEvent.getCommentaryDragEvent().observe(this) {
            // The fragment posts true when its drawer slides down, which blocks swiping here;
            // sliding back up posts false, which restores it.
            binding.contentViewPager.isUserInputEnabled = it == false
        }
    }

    override fun initData() {
        super.initData()
        viewModel.initData(
            intent.getIntExtra("EXTRA_BIBLE_ID", BibleBook.DEFAULT_BOOK_ID),
            intent.getIntExtra("EXTRA_ROLL_INDEX", 0),
            intent.getIntExtra("EXTRA_CHAPTER_INDEX", 0)
        )
        musicPlayerBarDelegate = MusicPlayerBarDelegate(this)
    }

}
