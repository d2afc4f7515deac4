/*
 * Publishes playback state to a media session. Each update reads the current speed from
 * PlayerManager and records the state as playing or paused at the given position. It also
 * advertises a fixed set of transport actions, and switches the session active if it is not
 * already active while the enabled flag is set.
 */
package cn.ixdelor.ui.player.mediacontrols

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import cn.ixdelor.ui.player.PlayerManager

class MediaControlsImp(val context: Context) : IMediaControls {

    private var enabled = true

    override fun update(playing: Boolean, title: String?, progress: Long, duration: Long,mediaSession: MediaSessionCompat) {
        val speed = PlayerManager.instance.getPlaySpeed()
        val stateBuilder = PlaybackStateCompat.Builder()
            .setActions(getPlaybackOptions())
        stateBuilder.setState(
            if (playing)
                PlaybackStateCompat.STATE_PLAYING
            else
                PlaybackStateCompat.STATE_PAUSED, progress, speed.speed
        )
        mediaSession.setPlaybackState(stateBuilder.build())
        // Activation happens once; later updates leave an already active session untouched.
        if (enabled && !mediaSession.isActive) {
            mediaSession.isActive = true
        }
    }

    /**
     * Bitwise OR of action flags that system controllers may offer as buttons.
     */
    private fun getPlaybackOptions(): Long {
        return (PlaybackStateCompat.ACTION_PLAY
                or PlaybackStateCompat.ACTION_PAUSE
                or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                or PlaybackStateCompat.ACTION_PLAY_PAUSE)
    }
}
