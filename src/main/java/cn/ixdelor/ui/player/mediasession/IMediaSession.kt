/*
 * Wraps one media session: exposes it and refreshes its displayed metadata.
 */
package cn.ixdelor.ui.player.mediasession

import android.support.v4.media.session.MediaSessionCompat

interface IMediaSession {
    fun get(): MediaSessionCompat
    fun update(playing: Boolean, title: String?, progress: Long, duration: Long)
}
