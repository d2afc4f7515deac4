/*
 * Runs the audio player screen. It copies the shared PlayerManager's state into LiveData for
 * binding, sends button clicks to the player, and builds the tab pager: Bible roll and chapter
 * lists, or an album list with an optional lyric tab. A player listener, registered in onCreate
 * and removed in onDestroy, pushes play state, progress, sleep-timer text and collect state.
 * Progress updates only arrive while the page is resumed and the seek bar is not being dragged.
 * Collect state is read and toggled in a local database when logged out and through a remote API
 * when logged in, and shareMini builds a mini-program share from the current item.
 */
package cn.ixdelor.ui.player

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.WorkerThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.ixdelor.R
import cn.ixdelor.api.UMediaCollectApi
import cn.ixdelor.db.BibleDB
import cn.ixdelor.db.entity.BibleBook
import cn.ixdelor.db.entity.MediaCollect
import cn.ixdelor.event.CategoryEvent
import cn.ixdelor.event.PlayingEvent
import cn.ixdelor.manager.ShareConfigManager
import cn.ixdelor.manager.UserManager
import cn.ixdelor.model.PlayingParams
import cn.ixdelor.model.req.UMediaCollectReq
import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.model.resp.BibleChapterAudioResp
import cn.ixdelor.model.resp.VoicaAlbum
import cn.ixdelor.ui.category.bible.chapter.BibleAudioChapterFragment
import cn.ixdelor.ui.category.bible.roll.BibleAudioRollFragment
import cn.ixdelor.ui.category.other.OtherAudioCategoryFragment
import cn.ixdelor.ui.category.other.lyric.LyricPicFragment
import cn.ixdelor.ui.player.close.AudioAutoCloseDialogFragment
import cn.ixdelor.ui.player.listener.OnPlayerListener
import cn.ixdelor.ui.player.model.BaseMediaItem
import cn.ixdelor.ui.player.speed.SpeedSelectDialogFragment
import cn.ixdelor.util.ShareUtil
import cn.ixdelor.widget.BlurTransformation
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.galvolor.base.adapter.BaseFragmentStateAdapter
import com.galvolor.base.adapter.FragmentState
import com.galvolor.base.extension.resFormat
import com.galvolor.base.fragment.BaseDialogFragment
import com.galvolor.base.util.BitmapUtil
import com.galvolor.base.util.DateUtil
import com.galvolor.base.util.PackageUtil
import com.galvolor.base.vm.BaseStatusViewModel

/**
 * View model bound to the screen's lifecycle owner; lifecycle callbacks below register and release
 * the player listener, so one instance serves one page lifetime.
 */
class AudioPlayerVM(owner: LifecycleOwner) : BaseStatusViewModel(owner) {

    companion object {
        private const val TAG_SPEED_DIALOG = "TAG_SPEED_DIALOG"
        private const val TAG_AUDIO_AUTO_CLOSE = "TAG_AUDIO_AUTO_CLOSE"
    }

    // 当前专辑id
    private var id: String? = null

    // 是否为圣经
    private var isBible = false

    // 卷序号
    private var rollIndex: Int? = null
    // 章节序号
    private var chapterIndex: Int? = null
    // 专辑音频序号
    private var audioIndex: Int? = null
    // 专辑名
    private var albumName: String? = null

    /**
     * Set to true in onResume and false in onPause; onProgressChanged drops updates while it is
     * false, so a hidden page does not keep refreshing its progress bar.
     */
    var resume = false
        private set

    override val viewModelId = 1

    /**
     * Main-thread handler used only for the delayed lyric-tab jump; onDestroy clears all of its
     * callbacks so the jump cannot fire after the page is gone.
     */
    private val handler = Handler(Looper.getMainLooper())

    // 是否自动跳转到歌词
    val autoToLyricOb = MutableLiveData<Boolean>()
    // viewPager的adapter
    val adapter = MutableLiveData<BaseFragmentStateAdapter<FragmentState>>()

    // 状态 =================================================================================================

    /**
     * 播放状态。
     */
    val playing = MutableLiveData(false)

    /**
     * 当前播放的媒体。
     */
    val currMediaItem = MutableLiveData<BaseMediaItem>()

    // 图片 =================================================================================================

    /**
     * 封面图片。
     */
    val coverImage = MutableLiveData<Any>()

    /**
     * Glide options applying a BlurTransformation with a light grey placeholder, for a blurred
     * image load.
     */
    val requestOptions = RequestOptions
        .bitmapTransform(BlurTransformation(context, 25, 3))
        .placeholder(R.color.white_f2f2f2)

    // 进度 =================================================================================================

    /**
     * 进度条是否正在拖动。
     */
    var trackingTouch = false

    /**
     * 媒体进度。
     */
    val mediaProgress = MutableLiveData(0)

    /**
     * 媒体进度文本。
     */
    val mediaProgressText = MutableLiveData<String>()

    /**
     * 媒体时长。
     */
    val mediaDuration = MutableLiveData(100)

    /**
     * 媒体时长文本。
     */
    val mediaDurationText = MutableLiveData<String>()

    // 播放模式 =============================================================================================

    /**
     * 当前播放模式。
     */
    val playMode = MutableLiveData(PlayerManager.instance.getPlayMode())

    // 播放速度 =========================================================================================

    /**
     * 播放速度。
     */
    val playSpeed = MutableLiveData(PlayerManager.instance.getPlaySpeed())

    // 是否收藏 =============================================================================================

    /**
     * 是否收藏
     */
    val isCollect = MutableLiveData(false)

    // 定时关闭 =========================================================================================

    /**
     * 定时关闭的文本提示。
     */
    val clockStopText = MutableLiveData<String>()

    // 播放器监听
    private val onPlayerListener = object : OnPlayerListener {

        // Called on each new playing event; it stores the item, marks playing and then starts a
        // collect-state query.
        override fun onPlaying(mediaItem: BaseMediaItem?) {
            currMediaItem.value = mediaItem
            playing.value = true
            // 加载是否收藏
            if (mediaItem != null) {
                // Reset first so the icon never shows the previous track's collect state while the
                // query is running.
                isCollect.value = false
                // The id is captured now because the reply may arrive after playback has moved on;
                // if track A starts and B starts before A's reply, A's result is discarded.
                val mediaId = mediaItem.mediaId
                launchRequest({
                    getMediaCollectState(mediaItem)
                }, { data ->
                    // 只更新仍在播放的媒体的收藏状态
                    if (mediaId == currMediaItem.value?.mediaId) {
                        // A null result counts as not collected.
                        isCollect.value = data == true
                    }
                }, showLoading = false)
            }
        }

        override fun onPause(mediaItem: BaseMediaItem?) {
            playing.value = false
        }

        override fun onProgressChanged(mediaItem: BaseMediaItem?, progress: Long, duration: Long) {
            // Longs are narrowed to Int for the seek bar, while the text fields are formatted from
            // the full long values.
            if (!trackingTouch && resume) {
                mediaProgress.value = progress.toInt()
                mediaProgressText.value = DateUtil.durationFormat(progress)
                mediaDuration.value = duration.toInt()
                mediaDurationText.value = DateUtil.durationFormat(duration)
            }
        }

        // A remaining time wins over a chapter count; when both are null the text is cleared,
        // which hides the timer hint.
        override fun onCloseTaskProgressChanged(duration: Long?, chapterNum: Int?) {
            if(duration != null) {
                // For example, 125000 formats as "02:05"; times of an hour or more add the hours.
                clockStopText.value = DateUtil.durationFormat(duration)
            } else if(chapterNum != null) {
                clockStopText.value = R.string.last_chapter_format.resFormat(context, chapterNum)
            } else {
                clockStopText.value = null
            }
        }

        override fun onCloseTaskStop() {
            clockStopText.value = null
        }

        // Stopping the player closes this page.
        override fun onStop() {
            finish()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Must be balanced by unregisterListener in onDestroy; otherwise the singleton keeps a
        // reference to this view model.
        PlayerManager.instance.registerListener(onPlayerListener)

        // 如果播放器列表开启，则关闭当前页面
        PlayingEvent.getPlayActivityStartEvent().observe(owner, { finish() })

        // Seeds the LiveData from the player's current state so the page renders before any
        // listener callback arrives.
        currMediaItem.value = PlayerManager.instance.getCurrMediaItem()
        // Shows the held item as playing only while the player really plays it.
        playing.value = PlayerManager.instance.isPlaying()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resume = true
    }

    override fun onPause(owner: LifecycleOwner) {
        // resume is cleared before the superclass pause so no progress update is applied during
        // the transition.
        resume = false
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        handler.removeCallbacksAndMessages(null)
        PlayerManager.instance.unregisterListener(onPlayerListener)
        // Runs the share-config routine with the exit-listening key each time the page is
        // destroyed.
        ShareConfigManager.instance
            .loadShareConfigThenShare("dlz_exit_listening")
        super.onDestroy(owner)
    }

    /**
     * Dispatches by view id; a null view or an id not listed here does nothing.
     */
    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.ivPlayMode -> { // 切换播放模式
                // switchPlayMode returns the new mode, which is written back so the icon follows
                // the player.
                playMode.value = PlayerManager.instance.switchPlayMode()
            }
            R.id.ivPrevious -> { // 上一首
                PlayerManager.instance.pre()
            }
            R.id.ivPlay -> { // 播放
                PlayerManager.instance.start()
            }
            R.id.ivPause -> { // 暂停
                PlayerManager.instance.pause()
            }
            R.id.ivNext -> { // 下一首
                PlayerManager.instance.next()
            }
            R.id.tvSpeed -> { // 速度选择
                showSpeedDialog()
            }
            R.id.ivClock -> { // 定时关闭
                showClockStopDialog()
            }
            R.id.ivCollect -> { // 收藏
                checkCollectOrCancelCollectAudio()
            }
        }
    }

    /**
     * Stores the album context and builds the pager tabs. The fields and cover are set even when
     * the lifecycle owner or fragment manager is missing, but then no adapter is published.
     */
    fun initData(id: String?, isBible: Boolean, coverImage: String?, albumName: String?, rollIndex: Int? = null, chapterIndex: Int? = null, audioIndex: Int? = null) {
        this.id = id
        this.isBible = isBible
        // A null cover URL falls back to the bundled default cover resource, which is why
        // coverImage is typed Any.
        this.coverImage.value = coverImage ?: R.mipmap.icon_album_cover_default
        this.rollIndex = rollIndex
        this.chapterIndex = chapterIndex
        this.audioIndex = audioIndex
        this.albumName = albumName
        val owner = lifecycleOwner ?: return
        val fm = fragmentManager ?: return
        val list = arrayListOf<FragmentState>()
        if (isBible) { // 圣经
            // A missing or non-numeric id falls back to BibleBook.DEFAULT_BOOK_ID; roll and
            // chapter default to 1 in both Bible tabs.
            val id0 = id?.toIntOrNull() ?: BibleBook.DEFAULT_BOOK_ID
            val rollFragment = BibleAudioRollFragment.getInstance(id0, albumName, true, rollIndex ?: 1, chapterIndex ?: 1)
            list.add(FragmentState(rollFragment, getString(R.string.roll)))
            val chapterFragment = BibleAudioChapterFragment.getInstance(id0, albumName, rollIndex ?: 1, true, chapterIndex ?: 1)
            list.add(FragmentState(chapterFragment, getString(R.string.chapter)))
        } else { // 其它音频
            // The album tab opens at audio index 0 when none is given.
            val allFragment = OtherAudioCategoryFragment.getInstance(id, coverImage, albumName, true, audioIndex ?: 0)
            list.add(FragmentState(allFragment, getString(R.string.album)))
            // Elvis binds tighter than in, so the parsed id, or 0, is range-checked. For example,
            // "22" adds the lyric tab, while null or "abc" become 0 and do not.
            if (id?.toIntOrNull() ?: 0 in 20..24) { // 福音
                val lyricFragment = LyricPicFragment()
                list.add(FragmentState(lyricFragment, getString(R.string.lyric)))
                // 延时指定跳到歌词页，保证歌词fragment已加载
                handler.postDelayed({
                    autoToLyricOb.value = true
                }, 300)
            }
        }
        // Publishing a new adapter replaces the pager's tabs; the adapter uses the owner's
        // lifecycle for its fragments.
        adapter.value = BaseFragmentStateAdapter(list, fm, owner.lifecycle)
    }

    // 显示速度选择弹框
    private fun showSpeedDialog() {
        val fm = fragmentManager ?: return
        val dialog = SpeedSelectDialogFragment()
        dialog.setOnDismissListener(object : BaseDialogFragment.OnDismissListener {
            override fun onDismiss() {
                // The speed is read back from PlayerManager on dismiss rather than passed out of
                // the dialog, so the label shows whatever speed the player holds afterwards.
                playSpeed.value = PlayerManager.instance.getPlaySpeed()
            }
        })
        dialog.show(fm, TAG_SPEED_DIALOG)
    }

    // 定时关闭
    private fun showClockStopDialog() {
        val fm = fragmentManager ?: return
        val dialog = AudioAutoCloseDialogFragment()
        dialog.show(fm, TAG_AUDIO_AUTO_CLOSE)
    }

    // 只能音频，收藏或取消收藏
    private fun checkCollectOrCancelCollectAudio() {
        // Uses the player's current item, not currMediaItem, so the toggle applies to what the
        // player actually holds; with no item the click does nothing.
        val mediaItem = PlayerManager.instance.getCurrMediaItem()
        if (mediaItem != null) {
            launchRequest({
                collectOrCancelCollect(mediaItem)
            }, { data ->
                isCollect.value = data ?: false
                CategoryEvent.postCollectChangedEvent()
            }, showErrorToast = true)
        }
    }

    // 获取音频收藏状态
    @WorkerThread
    suspend fun getMediaCollectState(mediaItem: BaseMediaItem): BaseResp<Boolean> {
        if (!UserManager.instance.isLogin()) { // 如果未登录，则本地是否收藏了
            val bdMediaCollect = BibleDB.getInstance().mediaCollectDao.selectMediaCollect(mediaItem.mediaId ?: "", mediaItem.mediaType)
            return BaseResp.create(bdMediaCollect != null)
        } else { // 如果已登录，则根据音频类型和音频id查询收藏
            val apiCollectState = createApi(UMediaCollectApi::class.java).selectUMediaCollectWithMIdType(mediaItem.mediaType == 1,
                (mediaItem.mediaId?.toIntOrNull() ?: 0), mediaItem.mediaType)
            // A failed API reply keeps its message; a successful one maps a null data field to
            // false.
            return if (!apiCollectState.isSuccess) {
                BaseResp.createFailed(apiCollectState.msg)
            } else {
                BaseResp.create(apiCollectState.data == true)
            }
        }
    }

    // 收藏或取消收藏
    @WorkerThread
    private suspend fun collectOrCancelCollect(mediaItem: BaseMediaItem): BaseResp<Boolean> {
        // Logged out: an existing local row means the item is collected, so it is deleted and
        // false is returned; otherwise a row is built from the item and inserted, returning true.
        if (!UserManager.instance.isLogin()) { // 如果未登录，则本地是否收藏了
            val bdMediaCollect = BibleDB.getInstance().mediaCollectDao.selectMediaCollect(mediaItem.mediaId ?: "", mediaItem.mediaType)
            return if (bdMediaCollect == null) {
                val mediaCollect = MediaCollect(mediaItem.mediaId ?: "", mediaItem.title,
                    mediaItem.mediaAlbumName, mediaItem.mediaType, mediaItem.mediaBibleId,
                    mediaItem.mediaRollIndex, mediaItem.mediaChapterIndex, mediaItem.mediaAlbumId,
                    mediaItem.mediaAlbumCover, mediaItem.mediaAudioIndex)
                BibleDB.getInstance().mediaCollectDao.insertMediaCollect(mediaCollect)
                BaseResp.create(true)
            } else {
                BibleDB.getInstance().mediaCollectDao.deleteMediaCollect(bdMediaCollect)
                BaseResp.create(false)
            }
        } else { // 如果已登录
            // Logged in, the toggle direction comes from the shown isCollect value, not a fresh
            // server query, so the result is its negation. For example, shown true leads to a
            // delete and returns false.
            val collect = !(isCollect.value ?: false)
            val apiCollectState = if (isCollect.value == true) {
                createApi(UMediaCollectApi::class.java).deleteUMediaCollect(mediaItem.mediaType == 1,
                    (mediaItem.mediaId?.toIntOrNull() ?: 0), mediaItem.mediaType)
            } else {
                // 圣经id
                val bibleId = if (mediaItem is BibleChapterAudioResp) mediaItem.reqBibleId else 0
                // Roll and chapter indexes are sent one-based, so a mediaRollIndex of 0 goes out
                // as 1.
                createApi(UMediaCollectApi::class.java).insertUMediaCollect(arrayListOf(UMediaCollectReq(mediaItem.mediaId?.toIntOrNull() ?: 0,
                    mediaItem.mediaType, mediaItem.mediaAlbumId?.toIntOrNull() ?: 0,
                    bibleId, mediaItem.mediaRollIndex + 1, mediaItem.mediaChapterIndex + 1,
                    mediaItem.mediaAudioIndex, mediaItem.mediaType == 1)))
            }
            return if (!apiCollectState.isSuccess) {
                BaseResp.createFailed(apiCollectState.msg)
            } else {
                BaseResp.create(collect)
            }
        }
    }

    // 分享
    fun shareMini(picView: View) {
        // Sharing needs an Activity context and a current item; otherwise it returns silently.
        val activity = context as? Activity ?: return
        val mediaItem = currMediaItem.value ?: return
        val audioUrl = mediaItem.audioUrl
        val voicaAlbum = VoicaAlbum()
        voicaAlbum.id = mediaItem.mediaAlbumId
        voicaAlbum.name = mediaItem.mediaAlbumName
        // A null album cover becomes the mini program's default cover path.
        voicaAlbum.imageid = mediaItem.mediaAlbumCover ?: "/images/icon_album_cover_default.png"
        voicaAlbum.type = mediaItem.mediaType
        voicaAlbum.bible_id = mediaItem.mediaBibleId
        // 暂时以专辑中的音频序号为准
        val audioIndex = mediaItem.mediaAudioIndex
        // Roll index is turned one-based here, while audioIndex is passed unchanged.
        val rollIndex = mediaItem.mediaRollIndex + 1 // 圣经-取卷名中的序号，从1开始
        val p = PlayingParams(audioUrl, voicaAlbum, audioIndex, rollIndex)
        // The parameters are serialised to JSON with Gson and URI-encoded so they fit as one query
        // value in the mini-program path.
        val encodeParams = Uri.encode(Gson().toJson(p))
        // albumName is the value given to initData, not the item's mediaAlbumName used for
        // voicaAlbum above.
        val share = "快来呀，我正在 ${PackageUtil.getAppName()} 听《$albumName》中的《${mediaItem.title}》"
        val path = "/pages/index/main?actionType=playing&actionExt=$encodeParams"
        val lastPath = "https://share.example/html/index.html"

        // The given view is captured as an RGB_565 bitmap for the share card's image; lastPath is
        // the web page handed over alongside the mini-program path.
        ShareUtil.shareMiniApp(activity, share, "我正在听" + albumName + "中的" + mediaItem.title, path, lastPath,
            BitmapUtil.view2Bitmap(picView, config = Bitmap.Config.RGB_565))
    }
}
