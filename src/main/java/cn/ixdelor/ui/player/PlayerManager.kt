/*
 * Singleton that owns one ExoPlayer instance and one playback controller, turning the controller's
 * media items into media sources and reporting playback to registered listeners and to
 * PlayerService. startBibleAudio and startAlbumAudio tear down any earlier session, build a
 * controller over copied data and call start, which asks the controller for the next item when
 * none is current. setUpUrl creates the player on first use and loads the item's proxied URL as an
 * HLS or progressive source. A main-thread handler repeats a one-second progress tick that pause,
 * stop, errors and an exhausted chapter limit cancel, while a CloseTask sleep timer pauses
 * playback when it runs out. init must run before any playback call, since the context is
 * lateinit.
 */
package cn.ixdelor.ui.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import cn.ixdelor.BibleApp
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.manager.TrackManager
import cn.ixdelor.model.PlayMode
import cn.ixdelor.model.PlaySpeed
import cn.ixdelor.model.resp.AlbumMediaItemResp
import cn.ixdelor.model.resp.BibleRollAudioListResp
import cn.ixdelor.ui.player.close.CloseTask
import cn.ixdelor.ui.player.controller.AlbumPlayerController
import cn.ixdelor.ui.player.controller.BasePlayerController
import cn.ixdelor.ui.player.controller.BiblePlayerController
import cn.ixdelor.ui.player.listener.OnMediaItemListener
import cn.ixdelor.ui.player.listener.OnPlayerListener
import cn.ixdelor.ui.player.model.BaseMediaItem
import cn.ixdelor.ui.player.service.PlayerService
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.galvolor.base.util.ToastUtil
import java.util.regex.Pattern

/**
 * Registered on the player in initPlayer so that end-of-item and error events come back to
 * onPlaybackStateChanged and onPlayerError.
 */
class PlayerManager : Player.EventListener {
    /**
     * Progress ticks and CloseTask callbacks are posted here, so they run on the main thread.
     */
    private val mediaHandler: Handler = Handler(Looper.getMainLooper())
    private val listenerList = ArrayList<OnPlayerListener>()

    /**
     * Null until the first setUpUrl builds it, and set back to null by releasePlayer.
     */
    private var simpleExoPlayer: SimpleExoPlayer? = null
    private var playerController: BasePlayerController? = null
    /**
     * Null whenever no sleep timer is running.
     */
    private var closeTask: CloseTask? = null

    /**
     * Accessing this before init throws UninitializedPropertyAccessException, and stopPlayer,
     * setUpUrl and the progress tick all use it.
     */
    private lateinit var context: Context

    companion object {
        private const val TAG = "PlayerManager"
        private const val VIDEO_AUDIO =
            "(\\.3gp|\\.mp4|\\.m4a|\\.aac|\\.ts|\\.flac|\\.mp3|\\.mid|\\.xmf|\\.mxmf|\\.rtttl|\\.rtx|\\.ota|\\.imy|\\.ogg|\\.mkv|\\.wav|\\.webm|\\.avi|\\.flv|\\.rmvb|\\.wmv)"
        private val mediaPattern = Pattern.compile(VIDEO_AUDIO)
        private const val HTTP = "http"
        private const val PROGRESS_DELAY = 1000L

        /**
         * Buffer sizes in milliseconds: keep at least 1 s and up to 60 s buffered, start playback
         * once 0.5 s is ready and resume after a stall once 1 s is ready.
         */
        private const val MIN_BUFFER_DURATION = 1 * 1000
        private const val MAX_BUFFER_DURATION = 60 * 1000
        private const val MIN_PLAYBACK_START_BUFFER = 500
        private const val MIN_PLAYBACK_RESUME_BUFFER = 1 * 1000

        @JvmField
        val instance = PlayerManager()
    }

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * Flips between DEFAULT and SINGLE, so any other stored mode becomes DEFAULT, and assigns the
     * changed setting back to MMKVConfig.playSetting before returning the new mode.
     */
    fun switchPlayMode(): PlayMode {
        var setting = MMKVConfig.playSetting
        if (PlayMode.DEFAULT == setting.getPlayMode()) {
            setting.mode = PlayMode.SINGLE.type
        } else {
            setting.mode = PlayMode.DEFAULT.type
        }
        MMKVConfig.playSetting = setting
        return setting.getPlayMode()
    }

    fun getPlayMode(): PlayMode {
        return MMKVConfig.playSetting.getPlayMode()
    }

    /**
     * The speed is stored even when no player exists yet, and initPlayer applies the stored speed
     * to each new player; pitch stays at 1.
     */
    fun setPlaySpeed(playSpeed: PlaySpeed) {
        var setting = MMKVConfig.playSetting
        setting.playSpeed = playSpeed
        MMKVConfig.playSetting = setting
        simpleExoPlayer?.setPlaybackParameters(PlaybackParameters(playSpeed.speed, 1f))
    }

    fun seekTo(progress: Long) {
        simpleExoPlayer?.seekTo(progress)
    }

    fun getPlaySpeed(): PlaySpeed {
        return MMKVConfig.playSetting.playSpeed
    }

    /**
     * Ends any current session first, and the controller gets its own copy of the roll.
     */
    fun startBibleAudio(bibleRoll: BibleRollAudioListResp, bibleId: Int, albumName: String?, rollIndex: Int, chapterIndex: Int, from: String) {
        stopPlayer()
        playerController = BiblePlayerController(
            bibleRoll.copy(),
            bibleId,
            albumName,
            rollIndex,
            chapterIndex
        )
        start()
        TrackManager.instance.track("start_play_audio", hashMapOf("from" to from))
    }

    /**
     * Each item is copied into a new list, so the controller does not hold the caller's list.
     */
    fun startAlbumAudio(mediaItemList: List<AlbumMediaItemResp>, startIndex: Int, from: String) {
        stopPlayer()
        val list = ArrayList<AlbumMediaItemResp>()
        mediaItemList.forEach {
            list.add(it.copy())
        }
        playerController = AlbumPlayerController(
            list,
            startIndex
        )
        start()
        TrackManager.instance.track("start_play_audio", hashMapOf("from" to from))
    }

    /**
     * Listeners are told onCloseTaskStop even if no timer was running, which also happens on every
     * stopPlayer call.
     */
    fun stopCloseTask() {
        closeTask?.release()
        closeTask = null
        listenerList.forEach {
            it.onCloseTaskStop()
        }
    }

    /**
     * Any running timer is released and replaced. Both callbacks are posted to the main handler,
     * so listeners and the player are touched on the main thread whatever thread CloseTask calls
     * from; onStop pauses playback and then clears the timer.
     */
    fun startStopTask(duration: Long?, chapterNum: Int?) {
        closeTask?.release()
        closeTask = object : CloseTask(duration, chapterNum) {
            override fun onProgress(lastDuration: Long?, chapterNum: Int?) {
                super.onProgress(lastDuration, chapterNum)
                mediaHandler.post {
                    listenerList.forEach {
                        it.onCloseTaskProgressChanged(lastDuration, chapterNum)
                    }
                }
            }

            override fun onStop() {
                super.onStop()
                mediaHandler.post {
                    PlayerManager.instance.pause()
                    stopCloseTask()
                }
            }
        }
        closeTask?.start()
    }

    fun registerListener(onPlayerListener: OnPlayerListener) {
        if (!listenerList.contains(onPlayerListener)) {
            listenerList.add(onPlayerListener)
        }
    }

    fun unregisterListener(onPlayerListener: OnPlayerListener) {
        listenerList.remove(onPlayerListener)
    }

    /**
     * True only when the controller has a current item and the player reports that it is playing.
     */
    fun isPlaying(): Boolean {
        return getCurrMediaItem() != null && simpleExoPlayer?.isPlaying == true
    }

    /**
     * Does nothing until a start method has created a controller.
     */
    fun togglePlay() {
        if (playerController == null) {
            return
        }
        if (simpleExoPlayer?.isPlaying == true) {
            pause()
        } else {
            start()
        }
    }

    /**
     * The item the controller returns replaces the player's source, and listeners and the service
     * are told that playback is running.
     */
    fun pre() {
        playerController?.getPreMediaItem(object : OnMediaItemListener {
            override fun onMediaItem(mediaItem: BaseMediaItem) {
                setUpUrl(mediaItem)
                updatePlayService(true)
            }
        })
    }

    fun next() {
        playerController?.getNextMediaItem(object : OnMediaItemListener {
            override fun onMediaItem(mediaItem: BaseMediaItem) {
                setUpUrl(mediaItem)
                updatePlayService(true)
            }
        })
    }

    /**
     * With no current item, next loads the first one; otherwise the existing player resumes. The
     * progress tick is restarted in both cases.
     */
    fun start() {
        playerController?.let {
            if (it.getCurrMediaItem() == null) {
                next()
            } else {
                simpleExoPlayer?.play()
                updatePlayService(true)
            }
            startProgressRunnable()
        }
    }

    /**
     * Only acts when an item is current; the tick is cancelled so no progress is reported while
     * paused.
     */
    fun pause() {
        playerController?.let {
            if (it.getCurrMediaItem() != null) {
                mediaHandler.removeCallbacks(progressRunnable)
                simpleExoPlayer?.pause()
                updatePlayService(false)
            }
        }
    }

    /**
     * Listeners get onStop only if an item was current, but the full teardown runs either way.
     */
    fun stop() {
        getCurrMediaItem()?.let {
            listenerList.forEach { playerListener ->
                playerListener.onStop()
            }
        }
        stopPlayer()
    }

    fun getCurrMediaItem(): BaseMediaItem? {
        return playerController?.getCurrMediaItem()
    }

    /**
     * Ticks and the timer are cancelled before the player and controller are released, so no
     * callback runs against a released player.
     */
    private fun stopPlayer() {
        mediaHandler.removeCallbacks(progressRunnable)
        stopCloseTask()
        PlayerService.stop(context)
        releasePlayer()
        releaseController()
    }

    /**
     * Removing before posting keeps at most one tick pending.
     */
    private fun startProgressRunnable() {
        mediaHandler.removeCallbacks(progressRunnable)
        mediaHandler.postDelayed(progressRunnable, PROGRESS_DELAY)
    }

    private fun releaseController() {
        playerController?.release()
        playerController = null
    }

    /**
     * The listener is removed first so the released player sends no more events to this manager.
     */
    private fun releasePlayer() {
        simpleExoPlayer?.removeListener(this)
        simpleExoPlayer?.release()
        simpleExoPlayer = null
    }

    /**
     * Any exception while building or loading the source is only printed, leaving the player
     * without a new source. HTTP connect and read time out after 5 s, and redirects between http
     * and https are followed. The single source is wrapped in a ConcatenatingMediaSource.
     */
    private fun setUpUrl(mediaItem: BaseMediaItem) {
        try {
            if (simpleExoPlayer == null) {
                initPlayer()
            }

            val baseDataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(
                Util.getUserAgent(context, context.packageName)
            ).setConnectTimeoutMs(5000)
                .setReadTimeoutMs(5000)
                .setAllowCrossProtocolRedirects(true)
            val dataSourceFactory =
                DefaultDataSourceFactory(
                    context,
                    baseDataSourceFactory
                )
            val webSource = createMediaSource(mediaItem.audioUrl, dataSourceFactory)
            val contentMediaSource = ConcatenatingMediaSource(*arrayListOf(webSource).toTypedArray())

            simpleExoPlayer?.setMediaSource(contentMediaSource)
            simpleExoPlayer?.prepare()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * A previous player is released before a new one is built. Byte targets are unset and time
     * thresholds take priority, so buffering is bounded by the duration constants. Repeat mode is
     * off, so each item reaches STATE_ENDED and onPlaybackStateChanged chooses what follows.
     */
    private fun initPlayer() {
        releasePlayer()

        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(
                MIN_BUFFER_DURATION,
                MAX_BUFFER_DURATION,
                MIN_PLAYBACK_START_BUFFER,
                MIN_PLAYBACK_RESUME_BUFFER
            )
            .setTargetBufferBytes(C.LENGTH_UNSET)
            .setPrioritizeTimeOverSizeThresholds(true).build()

        val renderersFactory = DefaultRenderersFactory(context)

        val builder = SimpleExoPlayer.Builder(context, renderersFactory)
            .setTrackSelector(DefaultTrackSelector(context))
            .setLoadControl(loadControl)
            .setBandwidthMeter(DefaultBandwidthMeter.Builder(context).build())
        simpleExoPlayer = builder.build()
        simpleExoPlayer?.setPlaybackParameters(PlaybackParameters.DEFAULT.withSpeed(getPlaySpeed().speed))
        simpleExoPlayer?.addListener(this)
        simpleExoPlayer?.playWhenReady = true
        simpleExoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
    }

    /**
     * The URL passes through BibleApp.proxy first. A proxied URL containing ".m3u8" anywhere, such
     * as "a.m3u8?t=1", gets an HLS source; all others are played as progressive streams.
     */
    private fun createMediaSource(
        mediaUrl: String,
        dataSourceFactory: DataSource.Factory
    ): MediaSource {
        val proxyUrl = BibleApp.proxy.getProxyUrl(mediaUrl)
        val mediaItem = MediaItem.Builder().setUri(proxyUrl).build()
        return if (proxyUrl.contains(".m3u8")) {
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        }
    }

    /**
     * Pushes position and duration to the service and listeners, then always schedules itself
     * again, even after an exception; only removeCallbacks ends the loop. Position and duration
     * fall back to 0 when no player exists.
     */
    private val progressRunnable = Runnable {
        try {
            val duration = simpleExoPlayer?.duration ?: 0L
            val progress = simpleExoPlayer?.currentPosition ?: 0L
            val mediaItem = getCurrMediaItem()
            PlayerService.start(context, true, mediaItem?.title, progress, duration)
            listenerList.forEach {
                it.onProgressChanged(mediaItem, progress, duration)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        startProgressRunnable()
    }

    /**
     * The decrement comes after the decision: with 1 chapter left, the next item plays and the
     * count drops to 0, so at the end of that item ticks stop and the player stays ended. A null
     * count means no timer or no chapter limit. SINGLE mode replays the same item from 0.
     */
    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_ENDED) {
            // Continue only when no chapter limit is set or chapters remain
            val num = closeTask?.chapterNum
            if (num == null || num > 0) {
                if (PlayMode.DEFAULT == getPlayMode()) {
                    next()
                } else {
                    seekTo(0)
                }
            } else {
                mediaHandler.removeCallbacks(progressRunnable)
            }
            closeTask?.chapterNumDown()
        }
    }

    /**
     * The error message is shown and the state is reported as paused, but the player is not
     * released.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        ToastUtil.show(error.message)
        mediaHandler.removeCallbacks(progressRunnable)
        updatePlayService(false)
    }

    /**
     * Sends the current title and playing flag to the service, then calls onPlaying or onPause on
     * every listener.
     */
    private fun updatePlayService(isPlaying: Boolean) {
        val mediaItem = getCurrMediaItem()
        PlayerService.start(context, isPlaying, mediaItem?.title)
        listenerList.forEach {
            if (isPlaying) {
                it.onPlaying(mediaItem)
            } else {
                it.onPause(mediaItem)
            }
        }
    }
}
