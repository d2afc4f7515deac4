/*
 * Checks playback that goes on outside the player screen: the foreground service with its
 * notification and media session, the broadcast receiver, and the mini bar on the main screen. The
 * app only asks for the service to start, so the first test builds PlayerService itself from the
 * recorded start intent and drives it by startCommand. The second test drives the mini bar by
 * clicks on the main screen while player screens open over it.
 */
package cn.ixdelor.ui.player

import android.app.Notification
import android.content.Intent
import android.media.AudioManager
import android.support.v4.media.session.PlaybackStateCompat
import cn.ixdelor.AppTestRule
import cn.ixdelor.ui.main.MainActivity
import cn.ixdelor.ui.player.mediasession.MediaSessionImp
import cn.ixdelor.ui.player.service.PlayerService
import cn.ixdelor.ui.reading.BibleReadingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h1400dp")
class BackgroundPlaybackTest {
    @get:Rule
    val rule = AppTestRule()
    /**
     * SINGLE mode by default, so the one-second tracks do not run on during a test.
     */
    private val screens = AudioScreens(rule)

    @After
    fun close() = screens.close()

    /**
     * Each call consumes the recorded service intents, so a later call sees only the new ones.
     */
    private fun services() = generateSequence { shadowOf(rule.app).nextStartedService }.toList()

    private fun broadcast(action: String) {
        // setPackage makes the implicit broadcast reach the app's own receiver.
        rule.app.sendBroadcast(Intent(action).setPackage(rule.app.packageName))
        rule.idle()
    }

    @Test
    fun serviceShowsTheNotificationAndSessionAndTheReceiverControlsPlayback() {
        AudioPlayerActivity.startWithAlbum(rule.app, "401", "赞美诗（新编）选", null, 0)
        val a = screens.next(AudioPlayerActivity::class.java)
        val start = services().last { it.action == "ACTION_START" }
        // The service is built from the last recorded start intent, with start id 1.
        val controller = Robolectric.buildService(PlayerService::class.java, start).create().startCommand(0, 1)
        val service = controller.get()
        val n = shadowOf(service).lastForegroundNotification!!
        assertEquals("正在播放", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The media session is a private field and is reached by reflection.
        val session = PlayerService::class.java.getDeclaredField("mediaSession")
            .apply { isAccessible = true }.get(service) as MediaSessionImp
        assertTrue(session.get().isActive)
        // Reads the playback state through the session token's binder. It is playing because the
        // album started.
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session.get().sessionToken.extraBinder!!.playbackState.state)

        // A noisy-audio broadcast must pause the player.
        broadcast(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        assertFalse(screens.playing)
        session.onPlay()
        rule.idle()
        assertTrue(screens.playing)
        session.onSkipToNext()
        rule.idle()
        // Skipping from index 0 gives the next track, and previous returns to the first.
        assertEquals("耶稣爱我", screens.current())
        session.onSkipToPrevious()
        rule.idle()
        assertEquals("奇异恩典", screens.current())
        session.onPause()
        rule.idle()
        assertFalse(screens.playing)

        // The close broadcast clears the current item and finishes the player screen.
        broadcast(PlayerService.NOTIFY_CLOSE)
        assertNull(screens.current())
        assertTrue(a.isFinishing)
        // Replays the last intent sent to the service as start id 2, after which the service must
        // have stopped itself.
        controller.withIntent(services().last()).startCommand(0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun miniBarShowsWhilePlayingAndPausesOpensThePlayerAndThePlayingChapterAndCloses() {
        val main = screens.open(MainActivity::class.java)
        // No disc is shown before anything plays.
        assertNull(rule.find(main, "playDiscView"))
        rule.click(main, "itvVoice")
        rule.click(main, "奇异恩典")
        screens.next(AudioPlayerActivity::class.java)
        assertNotNull(rule.find(main, "playDiscView"))

        // A tap on the disc brings a bar slid aside back, the next opens its menu.
        fun menu(key: String) = repeat(2) { if (rule.find(main, key) == null) rule.click(main, "playDiscView") }
        menu("iv_play_or_pause")
        rule.click(main, "iv_play_or_pause")
        assertFalse(screens.playing)
        rule.click(main, "playDiscView")
        // Tapping the disc while paused reopens the player of the playing album.
        assertEquals("401", screens.next(AudioPlayerActivity::class.java).intent.getStringExtra("EXTRA_ALBUM_ID"))
        AudioPlayerActivity.startWithBible(rule.app, 732, "和合本圣经朗读", 1, 3)
        screens.next(AudioPlayerActivity::class.java)
        // With a Bible chapter playing, this button opens the reader at that chapter.
        rule.click(main, "iv_read_location")
        val reader = shadowOf(rule.app).nextStartedActivity
        assertEquals(BibleReadingActivity::class.java.name, reader.component?.className)
        // The reader's extras are zero-based: the player's roll 1, chapter 3 arrive as 0 and 2.
        assertEquals(listOf(732, 0, 2), listOf("EXTRA_BIBLE_ID", "EXTRA_ROLL_INDEX", "EXTRA_CHAPTER_INDEX").map { reader.getIntExtra(it, -1) })
        // Shrink slides the bar aside, so menu must bring it back before the close button shows.
        rule.click(main, "iv_shrink")
        menu("iv_close")
        rule.click(main, "iv_close")
        assertNull(screens.current())
        assertNull(rule.find(main, "playDiscView"))
    }
}
