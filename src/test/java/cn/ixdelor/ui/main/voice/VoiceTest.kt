/*
 * Checks the Voice tab's category tabs, album lists and player launches, and its retry after a
 * failed load. AudioScreens is built on the same rule: it opens screens, follows the player
 * activities the app starts and records what was played. close() runs after every test. tabs()
 * reads the titles of tabLayout in display order.
 */
package cn.ixdelor.ui.main.voice

import cn.ixdelor.AppTestRule
import cn.ixdelor.ui.category.bible.BibleAudioCategoryActivity
import cn.ixdelor.ui.main.MainActivity
import cn.ixdelor.ui.player.AudioPlayerActivity
import cn.ixdelor.ui.player.AudioScreens
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h1400dp")
class VoiceTest {
    @get:Rule
    val rule = AppTestRule()
    /**
     * Built from the rule field, so both use one app and one server.
     */
    private val screens = AudioScreens(rule)

    @After
    fun close() = screens.close()

    private fun tabs(main: MainActivity) = (rule.find(main, "tabLayout") as TabLayout).let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    @Test
    fun voiceTabHymnsFirstThenAlbumsPlayAllAndBibleReadings() {
        val main = screens.open(MainActivity::class.java)
        rule.click(main, "itvVoice")
        assertEquals(listOf("赞美诗", "圣经朗读", "讲道"), tabs(main))
        assertNotNull(rule.find(main, "奇异恩典"))
        // Switching to 儿童诗歌 replaces the hymn list, so 奇异恩典 is no longer found.
        rule.click(main, "儿童诗歌")
        assertNull(rule.find(main, "奇异恩典"))
        rule.click(main, "小小的我")
        screens.next(AudioPlayerActivity::class.java)
        // The first track recorded as played is the song clicked.
        assertEquals("小小的我", screens.played.first())

        rule.click(main, "讲道")
        // Album covers are fetched as images from the server's path.
        assertTrue("album covers come from the server", "/images/album_john.png" in rule.server.requested())
        rule.click(main, "约翰福音导读")
        val album = screens.next(AudioPlayerActivity::class.java).intent
        // Album 202 opens at audio index 0, its first track.
        assertEquals("202" to 0, album.getStringExtra("EXTRA_ALBUM_ID") to album.getIntExtra("EXTRA_AUDIO_INDEX", -1))
        assertEquals("太初有道", screens.current())

        rule.click(main, "圣经朗读")
        rule.click(main, "和合本圣经朗读")
        // The click can start more than one activity; the queue is drained and the last one must
        // be the Bible audio category screen.
        val bible = generateSequence { shadowOf(rule.app).nextStartedActivity }.last()
        assertEquals(BibleAudioCategoryActivity::class.java.name, bible.component!!.className)
        assertEquals(732, bible.getIntExtra("EXTRA_BIBLE_ID", 0))
    }

    @Test
    fun categoriesThatFailToLoadShowTheErrorAndLoadOnRetry() {
        // The port is kept so a new server can listen where the app already points.
        val port = rule.server.url().substringAfterLast(':').toInt()
        rule.server.stop()
        val main = screens.open(MainActivity::class.java)
        rule.click(main, "itvVoice")
        assertNotNull(rule.find(main, "base_status_error"))
        // The rule's server is replaced before retry so later rule calls reach the new one.
        rule.server = StubServer.start(port)
        rule.click(main, "base_status_error")
        // Retry loads the categories that failed, giving the same three tabs.
        assertEquals(listOf("赞美诗", "圣经朗读", "讲道"), tabs(main))
    }
}
