/*
 * Robolectric tests of the Read tab in MainActivity. readTab builds the activity with Bible id 732
 * selected and hands back the controller, the tab's fragment and its view binding. settle waits on
 * the fragment's view model scope until its child coroutines end. One test runs with the server up
 * and the default book parsed, and compares the shown text with the server's today response and
 * the parsed first chapter. The other starts with the server stopped and nothing parsed, then adds
 * a read record and resumes the activity so the tab shows it.
 */
package cn.ixdelor.ui.main.read

import android.view.View
import androidx.lifecycle.viewModelScope
import cn.ixdelor.AppTestRule
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.databinding.FragmentReadBibleBinding
import cn.ixdelor.manager.BookManager
import cn.ixdelor.model.SimpleBibleChapter
import cn.ixdelor.ui.main.MainActivity
import cn.ixdelor.ui.reading.BibleReadingActivity
import com.google.gson.JsonParser
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ReadBibleTest {
    @get:Rule
    val rule = AppTestRule()

    /**
     * The id is set before building, so it is already in place when setup() takes the activity
     * through create, start and resume; rule.idle() then runs the queued work before the fragment
     * is looked up.
     */
    private fun readTab(): Triple<ActivityController<MainActivity>, ReadBibleFragment, FragmentReadBibleBinding> {
        MMKVConfig.currBibleId = 732
        val c = Robolectric.buildActivity(MainActivity::class.java).setup().also { rule.idle() }
        // single() throws unless exactly one ReadBibleFragment is attached, so a missing or
        // doubled tab fails here rather than later.
        val f = c.get().supportFragmentManager.fragments.filterIsInstance<ReadBibleFragment>().single()
        return Triple(c, f, f.binding)
    }

    /** Idles until every request the tab's view model started has delivered, so none lands late; fails rather than hangs. */
    private fun settle(f: ReadBibleFragment) {
        // Coroutines launched in viewModelScope are children of this Job, so an empty children
        // sequence means no request is still running.
        val requests = f.viewModel.viewModelScope.coroutineContext.job
        // At most 30 rounds, checking before each idle: a request that finishes during the second
        // idle is seen as gone at the third check, and the method returns there.
        repeat(30) { if (requests.children.none()) return; rule.idle() }
        fail("the Read tab's requests did not deliver")
    }

    @Test
    fun todayVerseImageGospelAndTheLastReadChapterOpenTheReader() {
        // Parsing the default Bible before the tab is built gives the last-read block the Genesis
        // 1:1 text checked below.
        BookManager.instance.analyzeDefaultBibleBook()
        val (c, f, b) = readTab()
        // The expected values are fetched from the same today endpoint on the test server, so the
        // test follows whatever data the server serves instead of fixed text.
        val today = JsonParser.parseString(URL(rule.server.url() + "/pub/bible/today").readText()).asJsonObject["data"].asJsonObject
        // The expected title is the volume title, two spaces, then chapter number, a colon and
        // section number.
        val title = "${today["volumePo"].asJsonObject["title"].asString}  ${today["chapterPo"].asJsonObject["number"].asString}:${today["sectionPo"].asJsonObject["number"].asString}"
        assertEquals(title, b.title2Tv.text.toString())
        assertEquals(today["sectionPo"].asJsonObject["content"].asString, b.contentTv.text.toString())
        // Only the shape of the image URL is checked: http or https, then a path ending in
        // /images/today_ followed by word characters and .png.
        assertTrue(f.viewModel.bgImage.value!!.matches(Regex("https?://.+/images/today_\\w+\\.png")))
        assertEquals(View.VISIBLE, b.tvHomeGospel.visibility)
        assertEquals("送你一本福音小册，一起认识耶稣。", b.tvHomeGospel.text.toString())
        assertEquals("简体和合本", b.bookTypeTv.text.toString())
        assertEquals("《创世记》 1:1", b.rollTitleTv.text.toString())
        assertEquals("起初，神创造天地。", b.readContentTv.text.toString())
        // Clicking the read block starts the reader; nextStartedActivity takes the intent
        // Robolectric recorded, and its extra must carry the id set in readTab.
        rule.click(c.get(), "layout_read")
        val reader = shadowOf(rule.app).nextStartedActivity
        assertEquals(BibleReadingActivity::class.java.name, reader.component!!.className)
        assertEquals(732, reader.getIntExtra("EXTRA_BIBLE_ID", 0))
    }

    @Test
    fun serverDownAndNoBibleLeaveItEmptyUntilAChapterIsRead() {
        // With the server stopped, the today request fails, and no Bible has been parsed yet.
        rule.server.stop()
        val (c, f, b) = readTab()
        // Waiting until the failed requests have ended means the empty title is their outcome, not
        // a view that has not loaded yet.
        settle(f)
        assertEquals("", b.title2Tv.text.toString())
        assertEquals(View.GONE, b.tvHomeGospel.visibility)
        rule.click(c.get(), "layout_read")
        // With no read record, the click starts nothing.
        assertNull(shadowOf(rule.app).nextStartedActivity)
        BookManager.instance.analyzeDefaultBibleBook()
        // The parse ends by recording the first chapter as read; the newest record wins, so this one
        // must not share its millisecond.
        Thread.sleep(5)
        // This record must become the newest read entry; after the reload the tab must show its
        // chapter name with :1 appended and that chapter's first verse.
        BookManager.instance.insertReadHistory(732, "简体和合本", SimpleBibleChapter().apply { rollIndex = 39; chapterIndex = 1; chapterName = "《马太福音》 2" })
        // Pausing and resuming the activity makes the tab load again and pick up the new record;
        // settle then waits for that load.
        c.pause().resume()
        settle(f)
        assertEquals("《马太福音》 2:1", b.rollTitleTv.text.toString())
        assertTrue(b.readContentTv.text.startsWith("当希律王的时候"))
    }
}
