/*
 * Robolectric tests of AudioPlayerActivity and PlayerManager against the rule's test server. Each
 * test opens the player through one of the activity's static start methods. AudioScreens then
 * tracks the opened screen, the titles played, the current title and whether playback runs, while
 * clicks on views found by id or by text drive the controls. exo() reads PlayerManager's private
 * ExoPlayer by reflection so the speed can be checked on the player itself. AudioScreens is closed
 * after each test, and tests that need the default play mode close it and build a new one first.
 */
package cn.ixdelor.ui.player

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import cn.ixdelor.AppTestRule
import cn.ixdelor.db.BibleDB
import cn.ixdelor.model.PlayMode
import cn.ixdelor.model.resp.BibleChapterAudioResp
import com.galvolor.base.widget.TitleBar
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h1400dp")
class AudioPlayerTest {
    @get:Rule
    val rule = AppTestRule()
    private var screens = AudioScreens(rule)

    @After
    fun close() = screens.close()

    /**
     * Starts the album through the activity's own static entry, with null as the fourth argument
     * and the given start index, and returns the activity AudioScreens reports as the next one
     * started.
     */
    private fun album(id: String, name: String, index: Int = 0): AudioPlayerActivity {
        AudioPlayerActivity.startWithAlbum(rule.app, id, name, null, index)
        return screens.next(AudioPlayerActivity::class.java)
    }

    /**
     * Reads the private simpleExoPlayer field of the PlayerManager singleton; the cast fails the
     * test if the field holds another type.
     */
    private fun exo() = PlayerManager::class.java.getDeclaredField("simpleExoPlayer")
        .apply { isAccessible = true }.get(PlayerManager.instance) as SimpleExoPlayer

    @Test
    fun playerScreenShowsAlbumAndLyricsAndItsControlsDriveThePlayer() {
        val a = album("21", "福音诗歌")
        assertEquals("恩典够用", screens.played.first())
        val tabs = rule.find(a, "tabLayout") as TabLayout
        // The screen opens with two tabs, and the page at index 1 is selected.
        assertEquals(listOf("专辑", "经文"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(1, (rule.find(a, "viewPager") as ViewPager2).currentItem)
        assertNotNull(rule.find(a, "ivLyric"))
        // From 恩典够用, next gives 主是我牧者 and next again wraps back to 恩典够用, so the album cycles over
        // two tracks; previous from the first track wraps to the second.
        rule.click(a, "ivNext")
        assertEquals("主是我牧者", screens.current())
        rule.click(a, "ivNext")
        assertEquals("恩典够用", screens.current())
        rule.click(a, "ivPrevious")
        assertEquals("主是我牧者", screens.current())
        // The wav path shows the second track's audio was fetched from the server, not only named
        // on screen.
        assertTrue("/audio/album/2102.wav" in rule.server.requested())

        rule.click(a, "ivPause")
        assertFalse(screens.playing)
        // While paused the pause button cannot be found, so only play is offered.
        assertNull(rule.find(a, "ivPause"))
        rule.click(a, "ivPlay")
        assertTrue(screens.playing)

        // Opens the speed choice and picks the x1.5 entry by its text; both the label and the
        // ExoPlayer's playback speed must change.
        rule.click(a, "tvSpeed")
        rule.click(a, "x1.5")
        assertEquals("x1.5", (rule.find(a, "tvSpeed") as TextView).text.toString())
        assertEquals(1.5f, exo().playbackParameters.speed)

        // The share action is a private field, read by reflection so its view in the title bar can
        // be clicked.
        val share = AudioPlayerActivity::class.java.getDeclaredField("shareAction").apply { isAccessible = true }.get(a)
        a.titleBar().getViewByAction(share as TitleBar.Action).performClick()
        rule.idle()
        // Sharing ends in a toast asking for an app to be installed first, as none is installed
        // under Robolectric.
        assertEquals("请先安装微信", toast())

        // the speed is kept: the next album's player starts at it
        val b = album("202", "约翰福音导读")
        assertEquals("x1.5", (rule.find(b, "tvSpeed") as TextView).text.toString())
        assertEquals(1.5f, exo().playbackParameters.speed)
    }

    @Test
    fun bibleChaptersGoOnAcrossRollsFetchingEachRollsChapters() {
        AudioPlayerActivity.startWithBible(rule.app, 732, "和合本圣经朗读", 1, 3)
        val a = screens.next(AudioPlayerActivity::class.java)
        // Reads the current item as a BibleChapterAudioResp and pairs volumeIndex with number.
        fun at() = (PlayerManager.instance.getCurrMediaItem() as BibleChapterAudioResp).let { it.volumeIndex to it.number }
        assertEquals(1 to 3, at())
        rule.click(a, "ivNext")
        // Next from 1:3 moves to 2:1, so on this server 1:3 is the last chapter of volume 1, and
        // the next volume's chapter audio is requested.
        assertEquals(2 to 1, at())
        assertTrue("/audio/bible/732/2/1.wav" in rule.server.requested())
        rule.click(a, "ivPrevious")
        assertEquals(1 to 3, at())
        // Two previous steps go from 1:3 to 1:2 to 1:1; one more wraps to the first chapter of
        // volume 66, not to its last chapter, and that audio is fetched.
        rule.click(a, "ivPrevious")
        rule.click(a, "ivPrevious")
        assertEquals(1 to 1, at())
        rule.click(a, "ivPrevious")
        assertEquals(66 to 1, at())
        assertTrue("/audio/bible/732/66/1.wav" in rule.server.requested())
    }

    @Test
    fun defaultModeGoesOnInOrderAndWrapsSingleModeRepeats() {
        screens.close()
        screens = AudioScreens(rule, PlayMode.DEFAULT)
        // Index 1 is 耶稣爱我, so starting at index 2 with 你真伟大 and letting tracks end on their own
        // gives 奇异恩典 then 耶稣爱我: index 2 wraps to 0 and then goes on to 1.
        val a = album("401", "赞美诗（新编）选", 2)
        rule.idle(2000)
        assertEquals(listOf("你真伟大", "奇异恩典", "耶稣爱我"), screens.played.take(3))
        // From DEFAULT a click gives SINGLE, and from SINGLE the next click gives DEFAULT again.
        rule.click(a, "ivPlayMode")
        assertEquals(PlayMode.SINGLE, PlayerManager.instance.getPlayMode())
        val now = screens.current()
        val count = screens.played.size
        // In SINGLE mode a further 2000 ms keeps the same title current, adds nothing to the
        // played list and keeps playback running.
        rule.idle(2000)
        assertEquals(now, screens.current())
        assertEquals(count, screens.played.size)
        assertTrue(screens.playing)
        rule.click(a, "ivPlayMode")
        assertEquals(PlayMode.DEFAULT, PlayerManager.instance.getPlayMode())
    }

    @Test
    fun sleepTimerStopsAfterTheChosenChaptersOrCountsDownMinutes() {
        screens.close()
        screens = AudioScreens(rule, PlayMode.DEFAULT)
        val a = album("401", "赞美诗（新编）选")
        // Paused while the timer is set, so no track ends before it counts (a track ending or the
        // next one loading as the pause comes starts it, so pause again until it holds a while).
        do {
            while (screens.playing) rule.click(a, "ivPause")
            rule.idle(2000)
        } while (screens.playing)
        rule.click(a, "ivClock")
        // The timer option chosen by its text stops after two chapters.
        rule.click(a, "播放完两章")
        val before = screens.played.size
        rule.click(a, "ivPlay")
        rule.idle(3000)
        // The count grows by exactly 3 and then playback stops and the pause button is gone, so
        // the timer stopped it rather than the album running out.
        assertEquals(before + 3, screens.played.size)
        assertFalse(screens.playing)
        assertNull(rule.find(a, "ivPause"))

        rule.click(a, "ivClock")
        rule.click(a, "5分钟")
        // Any of three successive readings passes, since a second or two may tick before the view
        // is searched; five minutes shows 05:00, then 04:59.
        assertTrue(listOf("05:00", "04:59", "04:58").any { rule.find(a, it) != null })
        rule.click(a, "ivClock")
        // tvCloseTiming cancels the countdown, so none of the next readings is on screen.
        rule.click(a, "tvCloseTiming")
        assertFalse(listOf("04:59", "04:58", "04:57").any { rule.find(a, it) != null })
        rule.click(a, "ivClock")
        rule.click(a, "90分钟")
        // Ninety minutes is shown with an hours field, 01:30:00.
        assertTrue(listOf("01:30:00", "01:29:59", "01:29:58").any { rule.find(a, it) != null })
    }

    @Test
    fun collectGoesToRoomSignedOutAndToTheServerSignedIn() {
        var a = album("401", "赞美诗（新编）选", 1)
        assertFalse(rule.find(a, "ivCollect")!!.isSelected)
        rule.click(a, "ivCollect")
        assertTrue(rule.find(a, "ivCollect")!!.isSelected)
        val dao = BibleDB.getInstance().mediaCollectDao
        // Signed out, collecting index 1 of album 401 writes a Room row keyed 40102 with that
        // track's title.
        assertEquals("耶稣爱我", dao.selectMediaCollect("40102", 0)?.title)

        // Signed in, the selected state comes from the server, not the Room row, so the same track
        // starts unselected.
        rule.login("t1")
        a = album("401", "赞美诗（新编）选", 1)
        assertFalse(rule.find(a, "ivCollect")!!.isSelected)
        rule.click(a, "ivCollect")
        assertTrue("/user/media/collect/insert" in rule.server.requested())
        // Reopening the album shows the collect kept on the server as selected.
        a = album("401", "赞美诗（新编）选", 1)
        assertTrue(rule.find(a, "ivCollect")!!.isSelected)
        rule.click(a, "ivCollect")
        assertFalse(rule.find(a, "ivCollect")!!.isSelected)
        assertTrue("/user/media/collect/delete" in rule.server.requested())
        // Removing the collect on the server leaves the Room row from the signed-out collect in
        // place.
        assertNotNull(dao.selectMediaCollect("40102", 0))
    }

    @Test
    fun aTrackThatFailsToLoadShowsTheErrorAndPauses() {
        val a = album("401", "赞美诗（新编）选")
        // With the server stopped after the first track is playing, the next track's fetch fails.
        rule.server.stop()
        rule.click(a, "ivNext")
        // 8000 ms gives the load time to fail; the current title has still moved to the next
        // track.
        rule.idle(8000)
        assertEquals("耶稣爱我", screens.current())
        assertEquals("Source error", toast())
        assertFalse(screens.playing)
        assertNotNull(rule.find(a, "ivPlay"))
        rule.idle(2000)
        // Drains every service start Robolectric recorded and keeps the last; its playing extra
        // must be false, and the default of true makes a missing extra fail too.
        val service = generateSequence { shadowOf(rule.app).nextStartedService }.last()
        assertFalse(service.getBooleanExtra("EXTRA_PLAYING", true))
        // opened again on the paused track, the screen offers play
        AudioPlayerActivity.start(a)
        assertNotNull(rule.find(screens.next(AudioPlayerActivity::class.java), "ivPlay"))
    }
}
