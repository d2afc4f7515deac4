/*
 * Contract for pushing playback state into a supplied media session.
 */
package cn.ixdelor.ui.player.mediacontrols

import android.support.v4.media.session.MediaSessionCompat

interface IMediaControls {
    fun update(playing: Boolean, title: String?, progress: Long, duration: Long, mediaSession: MediaSessionCompat)
}
