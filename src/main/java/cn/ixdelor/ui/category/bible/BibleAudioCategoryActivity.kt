/*
 * Screen that pages between the fragments the view model builds for one Bible id, with tabs and a
 * music player bar. start() packs the id and title into extras, and initData reads them, shows the
 * title, creates the tab mediator and asks the view model for the adapter. The adapter then comes
 * back through the categoryAdapter observer, which installs it on the pager and relinks the tabs.
 */
package cn.ixdelor.ui.category.bible

import android.content.Context
import cn.ixdelor.R
import cn.ixdelor.databinding.ActivityBibleAudioCategoryBinding
import cn.ixdelor.db.entity.BibleBook
import cn.ixdelor.event.CategoryEvent
import cn.ixdelor.widget.MusicPlayerBarDelegate
import com.google.android.material.tabs.TabLayoutMediator
import com.galvolor.base.activity.BaseStatusActivity
import com.galvolor.base.extension.startSimpleActivity

class BibleAudioCategoryActivity :
    BaseStatusActivity<ActivityBibleAudioCategoryBinding, BibleAudioCategoryVM>() {
    override val layoutId = R.layout.activity_bible_audio_category

    override fun createViewModel(): BibleAudioCategoryVM {
        return BibleAudioCategoryVM(this)
    }

    private var mediator: TabLayoutMediator? = null

    // 播放控制
    private var musicPlayerBarDelegate: MusicPlayerBarDelegate? = null

    override fun initListener() {
        super.initListener()
        viewModel.categoryAdapter.observe(this) {
            it ?: return@observe
            val childCount = it.itemCount
            binding.viewPager.adapter = it
            // With two pages this is 2 - 1 = 1, so both pages stay alive; coerceAtLeast(1) avoids
            // 0, which ViewPager2 rejects.
            binding.viewPager.offscreenPageLimit = (childCount - 1).coerceAtLeast(1)
            // TabLayoutMediator.attach throws if it is already attached, so it is detached first;
            // re-attaching rebuilds the tabs for the new adapter.
            mediator?.detach()
            mediator?.attach()
        }
        // A roll change jumps to the last page, which is index 1 with two pages; an empty adapter
        // gives -1 and is skipped.
        CategoryEvent.getRollChangedEvent().observe(this){
            val num = viewModel.categoryAdapter.value?.itemCount?.minus(1) ?: return@observe
            if (num >= 0) {
                binding.viewPager.currentItem = num
            }
        }
    }

    override fun initData() {
        super.initData()
        showTitleBar(intent.getStringExtra(EXTRA_TITLE))
        // Each tab's text is the title of the matching FragmentState in the current adapter.
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i ->
            tab.text = viewModel.categoryAdapter.value?.getItem(i)?.title
        }
        val bibleId = intent.getIntExtra(EXTRA_BIBLE_ID, BibleBook.DEFAULT_BOOK_ID)
        val title = intent.getStringExtra(EXTRA_TITLE)
        viewModel.initData(bibleId, title)

        musicPlayerBarDelegate = MusicPlayerBarDelegate(this)
    }

    override fun onDestroy() {
        mediator?.detach()
        mediator = null
        super.onDestroy()
    }

    companion object{
        private const val EXTRA_BIBLE_ID = "EXTRA_BIBLE_ID"
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        /**
         * The optional title becomes both the title bar text and the album name passed on to the
         * view model.
         */
        fun start(context: Context, bibleId: Int, title: String? = null){
            context.startSimpleActivity(BibleAudioCategoryActivity::class.java,
                hashMapOf(EXTRA_BIBLE_ID to bibleId,
                    EXTRA_TITLE to title))
        }
    }
}
