/*
 * Opens and runs a player screen for the item playing now, which is either a Bible chapter or an
 * album item. The companion launchers put the album id, Bible flag, cover, name and indices into
 * an extras map, start the activity, then post a play-activity-start event. On startup, initData
 * builds the title bar and tab mediator, reads those extras back and hands them to AudioPlayerVM.
 * The view model's LiveData for the current item, the pager adapter and the auto-to-lyric flag
 * then drive the title, pages and tabs. Scrolling the app bar fades a mask and switches the title
 * bar between a transparent style with white icons and a white style with dark icons.
 */
package cn.ixdelor.ui.player

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import cn.ixdelor.R
import cn.ixdelor.databinding.ActivityAudioPlayerBinding
import cn.ixdelor.event.CategoryEvent
import cn.ixdelor.event.PlayingEvent
import cn.ixdelor.model.resp.AlbumMediaItemResp
import cn.ixdelor.model.resp.BibleChapterAudioResp
import cn.ixdelor.ui.category.other.lyric.LyricPicFragment
import cn.ixdelor.widget.MusicPlayerBarDelegate
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.galvolor.base.activity.BaseStatusActivity
import com.galvolor.base.extension.startSimpleActivity
import com.galvolor.base.util.DisplayUtil
import com.galvolor.base.widget.TitleBar

class AudioPlayerActivity : BaseStatusActivity<ActivityAudioPlayerBinding, AudioPlayerVM>(), AppBarLayout.OnOffsetChangedListener {
    companion object {
        private const val EXTRA_ALBUM_ID = "EXTRA_ALBUM_ID"
        private const val EXTRA_IS_BIBLE = "EXTRA_IS_BIBLE"
        private const val EXTRA_COVER = "EXTRA_COVER"
        private const val EXTRA_ALBUM_NAME = "EXTRA_ALBUM_NAME"
        private const val EXTRA_ROLL_INDEX = "EXTRA_ROLL_INDEX"
        private const val EXTRA_CHAPTER_INDEX = "EXTRA_CHAPTER_INDEX"
        private const val EXTRA_AUDIO_INDEX = "EXTRA_AUDIO_INDEX"

        /**
         * Reopens the player for whatever PlayerManager holds now; nothing happens if there is no
         * current item or it is neither a BibleChapterAudioResp nor an AlbumMediaItemResp. Both
         * branches pass -1 for their indices.
         */
        fun start(context: Context) {
            val mediaItem = PlayerManager.instance.getCurrMediaItem()
            if (mediaItem != null) {
                if (mediaItem is BibleChapterAudioResp) {
                    startWithBible(
                        context,
                        mediaItem.reqBibleId,
                        mediaItem.albumName,
                        -1,
                        -1
                    )
                } else if (mediaItem is AlbumMediaItemResp) {
                    startWithAlbum(
                        context,
                        mediaItem.albumId,
                        mediaItem.albumName,
                        mediaItem.albumCover,
                        -1
                    )
                }

            }
        }

        /**
         * The numeric Bible id is sent as a string, with the Bible flag set, no cover and no audio
         * index.
         */
        fun startWithBible(
            context: Context,
            bibleId: Int,
            albumName: String?,
            rollIndex: Int?,
            chapterIndex: Int?
        ) {
            start(
                context,
                bibleId.toString(),
                true,
                null,
                albumName,
                rollIndex,
                chapterIndex,
                null
            )
        }

        /**
         * Only audioIndex is given here, so the roll and chapter indices keep their null defaults.
         */
        fun startWithAlbum(
            context: Context,
            albumId: String?,
            albumName: String?,
            coverImage: String?,
            audioIndex: Int
        ) {
            start(
                context,
                albumId,
                false,
                coverImage,
                albumName, audioIndex = audioIndex
            )
        }

        /**
         * Every key is written even when its value is null, so the receiving initData sees the
         * same set of keys for Bible and album launches.
         */
        private fun start(
            context: Context,
            id: String?,
            isBible: Boolean,
            coverImage: String?,
            albumName: String?,
            rollIndex: Int? = null,
            chapterIndex: Int? = null,
            audioIndex: Int? = null
        ) {
            val map = HashMap<String, Any?>()

            map[EXTRA_ALBUM_ID] = id
            map[EXTRA_IS_BIBLE] = isBible
            map[EXTRA_COVER] = coverImage
            map[EXTRA_ROLL_INDEX] = rollIndex
            map[EXTRA_CHAPTER_INDEX] = chapterIndex
            map[EXTRA_AUDIO_INDEX] = audioIndex
            map[EXTRA_ALBUM_NAME] = albumName
            context.startSimpleActivity(AudioPlayerActivity::class.java, map)
            // The event is posted right after the launch request, without waiting for the new
            // screen to be created.
            PlayingEvent.postPlayActivityStartEvent()
        }
    }

    /**
     * True while the app bar is collapsed below the 32dp threshold; onOffsetChanged compares
     * against it so the title bar is restyled only when the state flips, not on every scroll
     * offset.
     */
    private var isFold = false
    /**
     * Built in initData and re-attached by the adapter observer, so tab labels are rebuilt for
     * each new adapter.
     */
    private var mediator: TabLayoutMediator? = null
    private var musicPlayerBarDelegate: MusicPlayerBarDelegate? = null
    /**
     * The share button in the title bar, with 13dp padding on each side; changTitleBarStyle looks
     * its view up again to swap between the white and dark icons.
     */
    private val shareAction = object : TitleBar.ImageAction(R.mipmap.icon_share_white) {
        override fun performAction(view: View) {
            viewModel.shareMini(binding.ivCover)
        }

        override fun getPaddingLeft(): Int = DisplayUtil.dp2px(13f)
        override fun getPaddingRight(): Int = DisplayUtil.dp2px(13f)
        override fun getPaddingTop(): Int = DisplayUtil.dp2px(13f)
        override fun getPaddingBottom(): Int = DisplayUtil.dp2px(13f)
    }
    override val layoutId = R.layout.activity_audio_player

    override fun createViewModel() = AudioPlayerVM(this)

    override fun fitsSystemWindows() = false
    override fun statusBarColor() = R.color.transparent

    override fun initListener() {
        super.initListener()
        // trackingTouch stays true for the whole drag, and the player is sought only once, on
        // release, using the bar's progress as a Long position; onProgressChanged does nothing.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                viewModel.trackingTouch = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val progress = binding.seekBar.progress
                PlayerManager.instance.seekTo(progress.toLong())
                viewModel.trackingTouch = false
            }

        })
        binding.viewPager.registerOnPageChangeCallback(onPageChanged)
        binding.appBarLayout.addOnOffsetChangedListener(this)
        viewModel.currMediaItem.observe(this, Observer {
            titleBar().setTitle(it?.title)
        })
        // offscreenPageLimit keeps every page but the current one alive, so 3 pages give a limit
        // of 2; with 0 or 1 pages it stays at 1 because ViewPager2 rejects values below 1. The
        // mediator is detached before attach because TabLayoutMediator throws if it is attached
        // twice; the safe calls skip this while the mediator is null.
        viewModel.adapter.observe(this, Observer {
            it?.run {
                val count = itemCount
                binding.viewPager.adapter = it
                binding.viewPager.offscreenPageLimit = Math.max(1, count - 1)
                mediator?.detach()
                mediator?.attach()
            }
        })
        // Jumps to page 1 without animation, then resets the flag to false so the jump is not
        // repeated when the value is observed again.
        viewModel.autoToLyricOb.observe(this, Observer {
            if (it == true) {
                binding.viewPager.setCurrentItem(1, false)
                viewModel.autoToLyricOb.value = false
            }
        })

        // Jump to the last page when the roll changes
        CategoryEvent.getRollChangedEvent().observe(this, Observer {
            // The lastIndex check covers an empty adapter, where itemCount 0 gives -1; this jump
            // uses the default smooth scroll.
            val adapter = viewModel.adapter.value
            if (adapter != null) {
                val lastIndex = adapter.itemCount - 1
                if (lastIndex >= 0) {
                    binding.viewPager.setCurrentItem(lastIndex)
                }
            }
        })

    }

    override fun initData() {
        super.initData()
        showTitleBar(true, 0, 0, R.drawable.titlebar_return_icon_white)
        titleBar().setTitleColor(Color.WHITE)
        titleBar().addAction(shareAction)
        // Tab labels are read from the adapter's current value at bind time, so they follow
        // whichever adapter the observer last installed.
        mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position -> tab.text = viewModel.adapter.value?.getItem(position)?.title }
        // Any int extra that is missing falls back to 0, while a -1 sent by the companion start
        // passes through unchanged.
        viewModel.initData(
            intent.getStringExtra(EXTRA_ALBUM_ID),
            intent.getBooleanExtra(EXTRA_IS_BIBLE, false),
            intent.getStringExtra(EXTRA_COVER),
            intent.getStringExtra(EXTRA_ALBUM_NAME),
            intent.getIntExtra(EXTRA_ROLL_INDEX, 0),
            intent.getIntExtra(EXTRA_CHAPTER_INDEX, 0),
            intent.getIntExtra(EXTRA_AUDIO_INDEX, 0)
        )
        musicPlayerBarDelegate = MusicPlayerBarDelegate(this)
    }

    /**
     * Both listeners are removed before super.onDestroy, since the pager and app bar hold
     * references to this activity.
     */
    override fun onDestroy() {
        binding.viewPager.unregisterOnPageChangeCallback(onPageChanged)
        binding.appBarLayout.removeOnOffsetChangedListener(this)
        super.onDestroy()
    }

    private var onPageChanged = object : ViewPager2.OnPageChangeCallback() {
        // Selecting a LyricPicFragment page collapses the app bar with animation, which in turn
        // drives onOffsetChanged and its restyling.
        override fun onPageSelected(position: Int) {
            val adapter = viewModel.adapter.value
            val fragment = adapter?.getFragment(position)
            if (fragment is LyricPicFragment) {
                binding.appBarLayout.setExpanded(false, true)
            }
        }
    }

    /**
     * curHeight is the visible height of the header, and alpha grows as it shrinks, up to 0.5. For
     * example, with a range of 600: offset 0 gives alpha 0, offset -150 gives curHeight 450 and
     * alpha 0.25, and offset -300 gives 0.5. Math.max(1f, ...) avoids dividing by zero when the
     * range is 0. No change is made while viewModel.resume is false.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (!viewModel.resume) {
            return
        }
        val totalScrollRange = appBarLayout?.totalScrollRange ?: 0
        val curHeight = totalScrollRange + verticalOffset
        val alpha =
            Math.min(0.5f, (totalScrollRange - curHeight) / Math.max(1f, totalScrollRange.toFloat()))
        binding.alphaMask.alpha = alpha
        if (curHeight < DisplayUtil.dp2px(32f)) {
            if (isFold) {
                return
            }
            isFold = true
            changTitleBarStyle(false)
        } else {
            if (!isFold) {
                return
            }
            isFold = false
            changTitleBarStyle(true)
        }
    }

    /**
     * darkBack true gives a transparent bar with white back arrow, title and share icon; false
     * gives a white bar with black ones. The share icon is changed only if its view is an
     * ImageView.
     */
    private fun changTitleBarStyle(darkBack: Boolean) {
        titleBar().setBackgroundColor(if (darkBack) Color.TRANSPARENT else Color.WHITE)
        titleBar().setLeftImageResource(if (darkBack) R.drawable.titlebar_return_icon_white else R.drawable.titlebar_return_icon_black)
        titleBar().setTitleColor(if (darkBack) Color.WHITE else Color.BLACK)
        val shareView = titleBar().getViewByAction(shareAction)
        if (shareView is ImageView) {
            shareView.setImageResource(if (darkBack) R.mipmap.icon_share_white else R.mipmap.icon_share)
        }
    }
}
