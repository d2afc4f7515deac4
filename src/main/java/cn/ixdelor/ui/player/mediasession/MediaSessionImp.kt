/*
 * Owns a MediaSessionCompat and also serves as its callback. update() attaches this object as the
 * callback and sets title and duration metadata. Play, pause, next and previous commands arriving
 * from the system or media buttons are turned into broadcasts through
 * PlayerService.createPendingIntent, and PlayerReceiver maps those broadcasts to PlayerManager
 * calls. The session is built lazily, with a media-button PendingIntent aimed at PlayerReceiver.
 */
package cn.ixdelor.ui.player.mediasession

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat

import cn.ixdelor.ui.player.receiver.PlayerReceiver
import cn.ixdelor.ui.player.service.PlayerService

class MediaSessionImp(val context: Context) : MediaSessionCompat.Callback(), IMediaSession {

    companion object {
        const val SESSION_TAG = "DefaultMediaSessionProvider.Session"
    }
    /**
     * Lazy because PlayerService constructs this object during its own field initialisation,
     * before its context is ready; the session is built on the first get() or update().
     */
    private val mediaSession by lazy {
        val componentName = ComponentName(context, PlayerReceiver::class.java.name)
        MediaSessionCompat(context, SESSION_TAG, componentName, getMediaButtonReceiverPendingIntent(componentName))
    }

    override fun get(): MediaSessionCompat {
        return this.mediaSession
    }

    override fun update(playing: Boolean, title: String?, progress: Long, duration: Long) {
        // The callback is attached here rather than at creation, so commands reach this object
        // only after the first update.
        mediaSession.setCallback(this)
        // 更新媒体信息进行显示
        val metadataBuilder = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, if (title == null) "" else title)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
        // Replaces all metadata at once; a null title is stored as an empty string.
        mediaSession.setMetadata(metadataBuilder.build())
    }

    /**
     * Each command becomes a broadcast with the matching PlayerService action string.
     */
    override fun onPlay() {
        val pendingIntent = PlayerService.createPendingIntent(PlayerService.NOTIFY_PLAY)
        sendPendingIntent(pendingIntent)
    }

    override fun onPause() {
        val pendingIntent = PlayerService.createPendingIntent(PlayerService.NOTIFY_PAUSE)
        sendPendingIntent(pendingIntent)
    }

    override fun onSkipToNext() {
        val pendingIntent = PlayerService.createPendingIntent(PlayerService.NOTIFY_NEXT)
        sendPendingIntent(pendingIntent)
    }

    override fun onSkipToPrevious() {
        val pendingIntent = PlayerService.createPendingIntent(PlayerService.NOTIFY_PREVIOUS)
        sendPendingIntent(pendingIntent)
    }

    override fun onSeekTo(pos: Long) {
    }

    /**
     * Explicit component, so media-button broadcasts reach PlayerReceiver directly; request code 0
     * with the service's shared flags.
     */
    private fun getMediaButtonReceiverPendingIntent(componentName: ComponentName): PendingIntent {
        val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
        mediaButtonIntent.component = componentName
        return PendingIntent.getBroadcast(context, 0, mediaButtonIntent, PlayerService.flags)
    }

    /**
     * send() throws if the PendingIntent was cancelled; the error is printed and the command is
     * dropped.
     */
    private fun sendPendingIntent(pendingIntent: PendingIntent) {
        try {
            pendingIntent.send()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
