/*
 * Screens, which the reading tests in other packages share, opens each activity the app starts in
 * turn. Afterwards it stops the player and resets the stored reading, commentary and comparison
 * settings. The test here walks the reader from the source page to transcoded pages, then through
 * the category drawer, reading history, chapter audio and commentary. Each step acts through views
 * found by text or id and checks what it wrote to Room, to MMKV settings or to the next started
 * intent.
 */
package cn.ixdelor.ui.reading

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import cn.ixdelor.AppTestRule
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.db.BibleDB
import cn.ixdelor.manager.BookManager
import cn.ixdelor.model.ReadingSetting
import cn.ixdelor.model.resp.BibleChapterAudioResp
import cn.ixdelor.ui.player.PlayerManager
import cn.ixdelor.ui.player.listener.OnPlayerListener
import cn.ixdelor.ui.player.model.BaseMediaItem
import cn.ixdelor.ui.reading.commentary.ReadingCommentaryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The app's screens as it starts them, on the default Bible imported as after the privacy agreement; closed after the test. */
internal class Screens(private val rule: AppTestRule) {
    private val open = ArrayList<ActivityController<*>>()

    /**
     * The default turns transcoding on, so most tests start on the Room-backed page. The reader
     * test passes a plain setting to begin on the source page.
     */
    fun reader(setting: ReadingSetting = ReadingSetting().apply { isTranscoding = true }): BibleReadingActivity {
        // Imports the default Bible only when book 732 is missing, so repeated calls in one test
        // do not import it twice.
        if (BibleDB.getInstance().bibleBookDao.selectBibleBook(732) == null) BookManager.instance.analyzeDefaultBibleBook()
        // Written before start so the new activity reads it.
        MMKVConfig.readingSetting = setting
        BibleReadingActivity.start(rule.app, 732)
        return next() as BibleReadingActivity
    }

    /**
     * Takes whatever activity the app started next, of any class, unlike AudioScreens.next.
     */
    fun next(): Activity {
        rule.idle()
        val intent = shadowOf(rule.app).nextStartedActivity
        open.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); open -= it }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        open += Robolectric.buildActivity(cls, intent).setup()
        // A second of idle lets the page load settle before the caller looks for views.
        rule.idle(1000)
        return open.last().get() as Activity
    }

    fun close() {
        PlayerManager.instance.stop()
        // The tests write these settings, so they are put back to defaults for the next test.
        MMKVConfig.readingSetting = ReadingSetting()
        MMKVConfig.commentaryVersion = null
        MMKVConfig.versionContrastBibleIdList = null
        open.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** Draws the screen as a device does each frame, so what settles while drawn (DrawerLayout) moves on. */
    fun frames(a: Activity) {
        // The bitmap matches the decor view, so the screen must already be laid out.
        val canvas = Canvas(Bitmap.createBitmap(a.window.decorView.width, a.window.decorView.height, Bitmap.Config.ARGB_8888))
        repeat(3) {
            a.window.decorView.draw(canvas)
            rule.idle()
        }
    }

    /** Long-presses the list row holding [text]. */
    fun longClick(a: Activity, text: String) {
        var v: View = rule.find(a, text) ?: throw AssertionError("no '$text'")
        // Climbs to the nearest long-clickable ancestor, the row, and stops at the top of the view
        // tree.
        while (!v.isLongClickable && v.parent is View) v = v.parent as View
        v.performLongClick()
        rule.idle()
    }
}

@RunWith(RobolectricTestRunner::class)
class BibleReadingActivityTest {
    @get:Rule
    val rule = AppTestRule()
    private val screens = Screens(rule)

    @After
    fun close() = screens.close()

    @Test
    fun sourcePageTranscodesToRoomPagesWithDrawerHistoryAudioAndCommentaryVersion() {
        // A plain setting, so the reader starts on the untranscoded source page.
        val a = screens.reader(ReadingSetting())
        assertNotNull(rule.find(a, "本页经文来自：https://bible.ccctspm.org/CUNP/GEN/1/"))
        rule.click(a, "llTranscoding")
        rule.idle(1000)
        assertTrue(MMKVConfig.readingSetting.isTranscoding)
        assertNotNull(rule.find(a, "起初，神创造天地。"))

        rule.click(a, "itvCategory")
        // Frames let the drawer finish opening before its book list is clicked.
        screens.frames(a)
        rule.click(a, "《出埃及记》")
        rule.click(a, "《出埃及记》 3")
        rule.idle(1000)
        assertEquals("《出埃及记》 3", a.viewModel.chapterName.value)
        val history = BibleDB.getInstance().bibleReadHistoryDao.selectBibleReadHistory(732)
        // History stores zero-based indices: chapter 3 of the second book is rollIndex 1,
        // chapterIndex 2.
        assertEquals(listOf<Any>("简体和合本", 1, "《出埃及记》", 2), listOf(history.bibleName, history.rollIndex, history.rollName, history.chapterIndex))

        rule.click(a, "摩西牧养他岳父米甸祭司叶忒罗的羊群；一日领羊群往野外去，到了神的山，就是何烈山。")
        val played = ArrayList<BibleChapterAudioResp>()
        val listener = object : OnPlayerListener {
            // Records only Bible chapter items.
            override fun onPlaying(mediaItem: BaseMediaItem?) { (mediaItem as? BibleChapterAudioResp)?.let { played += it } }
        }
        PlayerManager.instance.registerListener(listener)
        rule.click(a, "clListen")
        rule.idle(1000)
        PlayerManager.instance.unregisterListener(listener)
        // The audio item is one-based, so the same chapter is volumeIndex 2, number 3, where
        // history held 1 and 2.
        assertEquals(listOf(732, 2, 3), played.first().let { listOf(it.reqBibleId, it.volumeIndex, it.number) })

        rule.click(a, "itvCommentary")
        // With no commentary version set (close resets it to null), opening commentary picks
        // version id "1".
        assertEquals("1", MMKVConfig.commentaryVersion?.id)
        val commentary = shadowOf(rule.app).nextStartedActivity
        assertEquals(ReadingCommentaryActivity::class.java.name, commentary.component?.className)
        // The commentary intent carries the zero-based 1 and 2, like history.
        assertEquals(1 to 2, commentary.getIntExtra("EXTRA_ROLL_INDEX", -1) to commentary.getIntExtra("EXTRA_CHAPTER_INDEX", -1))
    }
}
