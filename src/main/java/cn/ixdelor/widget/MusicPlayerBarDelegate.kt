/*
 * Keeps a mini player bar in step with the shared PlayerManager. The constructor adds the hidden
 * bar over the activity's content, wires its menu and disc callbacks to player actions, registers
 * a player listener and observes the lifecycle. Player events and each onResume go through refresh
 * or hide, and onDestroy undoes both registrations.
 */
package cn.ixdelor.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.ixdelor.R
import cn.ixdelor.extension.formatImageUrl
import cn.ixdelor.model.resp.AlbumMediaItemResp
import cn.ixdelor.model.resp.BibleChapterAudioResp
import cn.ixdelor.ui.player.AudioPlayerActivity
import cn.ixdelor.ui.player.PlayerManager
import cn.ixdelor.ui.player.listener.OnPlayerListener
import cn.ixdelor.ui.player.model.BaseMediaItem
import cn.ixdelor.ui.reading.BibleReadingActivity
import com.bumptech.glide.Glide
import com.galvolor.base.util.DisplayUtil

/**
 * Puts the mini player bar at the bottom right of a screen and keeps it in step with
 * PlayerManager: shown while something is loaded, playing or paused as the player is; its menu
 * plays/pauses, opens the chapter being read aloud, or stops playback; a tap on the disc with the
 * menu open opens the player screen. Follows the activity's lifecycle.
 */
class MusicPlayerBarDelegate(private val activity: FragmentActivity) : DefaultLifecycleObserver {

    private val barView = MusicPlayerBarView(activity)

    private val playerListener = object : OnPlayerListener {
        // Playing and pause events re-sync the bar with the given state; a stop event hides it.
        override fun onPlaying(mediaItem: BaseMediaItem?) = refresh(true)

        override fun onPause(mediaItem: BaseMediaItem?) = refresh(false)

        override fun onStop() = hide()
    }

    init {
        barView.visibility = View.GONE
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        content.addView(barView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.BOTTOM
        ).apply {
            // Placed over the content at the bottom end, 16 dp from the side and 72 dp above the
            // bottom.
            rightMargin = DisplayUtil.dp2px(16f)
            bottomMargin = DisplayUtil.dp2px(72f)
        })
        barView.setOnMenuClickListener(object : MusicPlayerBarView.OnMenuClickListener {
            override fun onPlayOrPauseStateChanged(isPlaying: Boolean): Boolean {
                // isPlaying is the state the bar asks for: true starts playback and false pauses
                // it, and true is returned either way.
                if (isPlaying) PlayerManager.instance.start() else PlayerManager.instance.pause()
                return true
            }

            override fun onJumpToCurrentChapter() {
                val item = PlayerManager.instance.getCurrMediaItem() as? BibleChapterAudioResp ?: return
                // Only chapter audio can be opened; for other items this does nothing. One is
                // subtracted from volumeIndex and from number, so volume 3, number 5 opens indexes
                // 2 and 4.
                BibleReadingActivity.start(activity, item.reqBibleId, false, item.volumeIndex - 1, item.number - 1)
            }

            override fun onCloseAudio() {
                PlayerManager.instance.stop()
                // Hides the bar at once instead of waiting for the player's stop callback.
                hide()
            }
        })
        barView.setOnPlayerDiscStateChangedListener(object : MusicPlayerBarView.OnPlayerDiscStateChangedListener {
            override fun onPlayingAction(): Boolean = true

            override fun onExecuteActionWhenMenuExpand() {
                // Skipped on the player screen itself, so that screen is not opened again.
                if (activity !is AudioPlayerActivity) AudioPlayerActivity.start(activity)
            }
        })
        PlayerManager.instance.registerListener(playerListener)
        activity.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Re-reads the player on every resume: with nothing loaded the bar is hidden, otherwise it
        // shows the current play state.
        if (PlayerManager.instance.getCurrMediaItem() == null) hide() else refresh(PlayerManager.instance.isPlaying())
        barView.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        barView.onPause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        PlayerManager.instance.unregisterListener(playerListener)
        barView.destroy()
        activity.lifecycle.removeObserver(this)
    }

    private fun refresh(isPlaying: Boolean) {
        // With no current item the bar is hidden and nothing else runs.
        val item = PlayerManager.instance.getCurrMediaItem() ?: return hide()
        if (barView.visibility != View.VISIBLE) {
            barView.visibility = View.VISIBLE
            // start(false) runs only when the bar appears, so repeated play and pause events don't
            // restart it.
            barView.start(false)
        }
        barView.setEnableJumpToReadFunction(item is BibleChapterAudioResp)
        barView.changePlayState(isPlaying)
        // Glide.with rejects a destroyed activity, so the cover is loaded only while the activity
        // is still alive.
        if (!activity.isFinishing && !activity.isDestroyed) {
            // Items that aren't albums pass a null URL, which leaves the default cover placeholder
            // in place.
            Glide.with(activity).load((item as? AlbumMediaItemResp)?.albumCover?.formatImageUrl())
                .placeholder(R.mipmap.icon_album_cover_default)
                .into(barView.findViewById<ImageView>(R.id.iv_audio_cover))
        }
    }

    private fun hide() {
        // The bar is reset before it is hidden. The next refresh then sees a bar that isn't
        // visible and starts it again.
        barView.reset()
        barView.visibility = View.GONE
    }
}
