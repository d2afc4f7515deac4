/*
 * Foreground service showing a media-style notification and mirroring player state into the media
 * session. Callers send ACTION_START or ACTION_STOP through start() and stop(). On start, the
 * notification is posted first. The intent's playing flag, title, progress and duration are then
 * applied to MediaSessionImp as metadata and to MediaControlsImp as playback state on the same
 * session. onDestroy deactivates and releases the session and recycles the large icon.
 */
package cn.ixdelor.ui.player.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle

import cn.ixdelor.R
import cn.ixdelor.ui.player.mediacontrols.IMediaControls
import cn.ixdelor.ui.player.mediacontrols.MediaControlsImp
import cn.ixdelor.ui.player.mediasession.IMediaSession
import cn.ixdelor.ui.player.mediasession.MediaSessionImp

import com.galvolor.base.BaseApplication
import com.galvolor.base.service.BaseService
import com.galvolor.base.util.PackageUtil

class PlayerService : BaseService() {

    companion object {
        /**
         * Each call, not only the first, rebuilds the notification and refreshes the session.
         * startService can throw, for example when background starts are disallowed; such errors
         * are printed and ignored.
         */
        fun start(context: Context, playing: Boolean = false, title: String? = null,
                  progress: Long = 0,  duration: Long = 0) {
            try {
                val intent = Intent(context, PlayerService::class.java).also {
                    it.action = ACTION_START
                    it.putExtra(EXTRA_PLAYING, playing)
                    it.putExtra(EXTRA_TITLE, title)
                    it.putExtra(EXTRA_PROGRESS, progress)
                    it.putExtra(EXTRA_DURATION, duration)
                }
                context.startService(intent)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * Stopping goes through onStartCommand, which calls stopSelf; if the service is not
         * running, this creates it first.
         */
        fun stop(context: Context) {
            try {
                val intent = Intent(context, PlayerService::class.java).also {
                    it.action = ACTION_STOP
                }
                context.startService(intent)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * Limited to this app's package. Request code 0 is shared, but differing actions keep each
         * PendingIntent distinct.
         */
        fun createPendingIntent(action: String): PendingIntent {
            var intent = Intent(action).setPackage(PackageUtil.getPackageName())
            return PendingIntent.getBroadcast(BaseApplication.context, 0, intent, flags)
        }

        private const val CHANNEL_ID = "cn.ixdelor.ui.player.PlayService"
        private const val CHANNEL_NAME = "PlayService"
        private const val ACTION_START = "ACTION_START"
        private const val ACTION_STOP = "ACTION_STOP"
        private const val NOTIFICATION_ID = 0x1b
        private const val EXTRA_PLAYING = "EXTRA_PLAYING"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_PROGRESS = "EXTRA_PROGRESS"
        private const val EXTRA_DURATION = "EXTRA_DURATION"

        const val NOTIFY_PLAY = "cn.ixdelor.play"
        const val NOTIFY_PAUSE = "cn.ixdelor.pause"
        const val NOTIFY_NEXT = "cn.ixdelor.next"
        const val NOTIFY_CLOSE = "cn.ixdelor.close"
        const val NOTIFY_PREVIOUS = "cn.ixdelor.previous"

        /**
         * From API 31 a mutability flag is mandatory; MUTABLE is used there.
         */
        val flags: Int
            get() = if (Build.VERSION.SDK_INT >= 31)
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT
    }

    /**
     * The service passes itself as context; the session is only built on first use.
     */
    private val mediaSession: IMediaSession = MediaSessionImp(this)
    private val mediaControl: IMediaControls = MediaControlsImp(this)

    /**
     * Optional large icon for the notification, recycled in onDestroy.
     */
    private var bigIcon: Bitmap? = null

    override fun onBind(intent: Intent?): Nothing? {
        return null
    }

    /**
     * A matching action implies a non-null intent, so the !! below holds; any other action is
     * ignored.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        if (action == ACTION_START) {
            createNotification()
            updateMediaSession(intent!!)
        } else if (action == ACTION_STOP) {
            stopSelf()
        }
        // Not recreated after the process is killed; state must be sent again through start().
        return START_NOT_STICKY
    }

    /**
     * The session is released before super, and the icon is recycled only if it is still live.
     */
    override fun onDestroy() {
        mediaSession.get().isActive = false
        mediaSession.get().release()
        if (bigIcon != null && !bigIcon!!.isRecycled) {
            bigIcon!!.recycle()
        }
        bigIcon = null
        super.onDestroy()
    }

    private fun createNotification() {
        try {
            val mgr = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android O; re-creating an existing channel on every start
            // has no further effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW
                )
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                mgr.createNotificationChannel(channel)
            }

            // Decodes the default album cover whenever the cached icon is absent or recycled.
            var icon = bigIcon
            icon = if (icon == null || icon.isRecycled) {
                BitmapFactory.decodeResource(
                    resources, R.mipmap.icon_album_cover_default
                )
            } else {
                icon
            }
            // MediaStyle binds the notification to the session token; the cancel button broadcasts
            // NOTIFY_CLOSE, which stops the player.
            var notification = NotificationCompat.Builder(
                    this,
                    CHANNEL_ID
                )
                .setSmallIcon(R.mipmap.icon_bible_round)
                .setLargeIcon(icon)
                .setContentTitle(getString(R.string.playing))
                .setOngoing(true)
                .setCategory(Notification.CATEGORY_TRANSPORT)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setStyle(
                    MediaStyle()
                        .setMediaSession(mediaSession.get().sessionToken)
                        .setShowCancelButton(true)
                        .setCancelButtonIntent(createPendingIntent(NOTIFY_CLOSE))
                ).build()
            // The same ID each time, so repeated starts replace the single notification.
            startForeground(NOTIFICATION_ID, notification)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Missing extras default to paused, a null title and zero times.
     */
    private fun updateMediaSession(intent: Intent) {
        try {
            val playing = intent.getBooleanExtra(EXTRA_PLAYING, false)
            val title = intent.getStringExtra(EXTRA_TITLE)
            val progress = intent.getLongExtra(EXTRA_PROGRESS, 0)
            val duration = intent.getLongExtra(EXTRA_DURATION, 0)
            mediaSession.update(playing, title, progress, duration)
            mediaControl.update(playing, title, progress, duration, mediaSession.get())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
