/*
 * Drives the two audio catalogue screens and checks what they show and what reaches the player.
 * Each test opens a screen through its start helper and takes it from AudioScreens, which close
 * shuts after every test. Playback is checked through screens.played and through the paths the
 * rule's server saw requested.
 */
package cn.ixdelor.ui.category

import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import cn.ixdelor.AppTestRule
import cn.ixdelor.ui.category.bible.BibleAudioCategoryActivity
import cn.ixdelor.ui.category.other.OtherAudioCategoryActivity
import cn.ixdelor.ui.player.AudioPlayerActivity
import cn.ixdelor.ui.player.AudioScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h1400dp")
class CategoryTest {
    @get:Rule
    val rule = AppTestRule()
    /**
     * One set of screens per test instance, closed in close.
     */
    private val screens = AudioScreens(rule)

    @After
    fun close() = screens.close()

    @Test
    fun bibleCataloguePicksARollThenAChapterThatPlays() {
        BibleAudioCategoryActivity.start(rule.app, 732, "和合本圣经朗读")
        val a = screens.next(BibleAudioCategoryActivity::class.java)
        rule.click(a, "《出埃及记》")
        // Clicking the roll title moves the pager to page index 1.
        assertEquals(1, (rule.find(a, "viewPager") as ViewPager2).currentItem)
        rule.click(a, "3")
        screens.next(AudioPlayerActivity::class.java)
        assertEquals("《出埃及记》 第3章", screens.played.first())
        // 732, the id given to start, and the picked chapter 3 both appear in the requested audio
        // path.
        assertTrue("/audio/bible/732/2/3.wav" in rule.server.requested())
    }

    @Test
    fun albumShowsBlurredCoverAndTracksAndPlaysAll() {
        OtherAudioCategoryActivity.start(rule.app, "201", "创世记查经", rule.server.url() + "/images/album_genesis.png")
        val a = screens.next(OtherAudioCategoryActivity::class.java)
        assertNotNull(rule.find(a, "共3集"))
        assertNotNull(rule.find(a, "创世记查经"))
        // BlurTransformation(25, 3) blurs a third-size copy of the cover
        val background = rule.find(a, "ivBackground") as ImageView
        // The width is an integer division, so a 360 px wide view expects a 120 px wide drawable.
        assertEquals(background.width / 3, background.drawable.intrinsicWidth)
        rule.click(a, "itvPlayAll")
        screens.next(AudioPlayerActivity::class.java)
        assertEquals("第一讲 起初", screens.played.first())
    }

    @Test
    fun anAlbumTheServerDoesNotHaveShowsItsMessage() {
        // A null cover and an id the server has no album for.
        OtherAudioCategoryActivity.start(rule.app, "999", "无", null)
        val a = screens.next(OtherAudioCategoryActivity::class.java)
        // The error view is found by id name and the message by its text.
        assertNotNull(rule.find(a, "base_status_error"))
        assertNotNull(rule.find(a, "没有该专辑"))
    }
}
