/*
 * Drives the verse search screen. One test enters from the reader's search icon, searches with the
 * tvSearch button and opens a hit in the reader. The other checks the keyword history that
 * MMKVConfig keeps and the TagGroup shows. search() sets the keyword and fires the IME search
 * action, the path the keyboard takes. verses() keeps only verse rows from the adapter.
 */
package cn.ixdelor.ui.reading.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import cn.ixdelor.AppTestRule
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.ui.reading.BibleReadingActivity
import cn.ixdelor.ui.reading.Screens
import cn.ixdelor.util.TempUtil
import me.gujun.android.taggroup.TagGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SectionSearchTest {
    @get:Rule
    val rule = AppTestRule()
    private val screens = Screens(rule)

    @After
    fun close() = screens.close()

    private fun SectionSearchActivity.search(keyword: String) {
        (rule.find(this, "etKeyword") as EditText).apply { setText(keyword) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun SectionSearchActivity.verses() =
        viewModel.adapter.data.filterIsInstance<SectionSearchItemBinding>().map { it.item.content }

    @Test
    fun searchFromReaderOpensTheFoundVerse() {
        val reader = screens.reader()
        rule.click(reader, "icon_search_5c5c5c")
        val a = screens.next() as SectionSearchActivity
        (rule.find(a, "etKeyword") as EditText).setText("光")
        rule.click(a, "tvSearch")
        assertTrue(a.verses().containsAll(listOf("神说：“要有光”，就有了光。", "光照在黑暗里，黑暗却不接受光。")))
        rule.click(a, "神看光是好的，就把光暗分开了。")
        val intent = shadowOf(rule.app).nextStartedActivity
        assertEquals(BibleReadingActivity::class.java.name, intent.component?.className)
        assertEquals(listOf(732, 0, 0), listOf("EXTRA_BIBLE_ID", "EXTRA_ROLL_INDEX", "EXTRA_CHAPTER_INDEX").map { intent.getIntExtra(it, -1) })
        // The reader opens at bible 732, roll 0, chapter 0 and is asked to scroll to the tapped
        // verse at section index 3.
        assertEquals(3, TempUtil.scrollTargetBible?.sectionIndex)
    }

    @Test
    fun keywordHistoryKeepsTenNewestFirstWithoutRepeatsAndSkipsAnEmptyKeyword() {
        SectionSearchActivity.start(rule.app)
        val a = screens.next() as SectionSearchActivity
        (1..11).forEach { a.search("词$it") }
        a.search("词5")
        rule.idle()
        // Trace: after 11 searches the list is 11 down to 2, with 1 dropped. Searching 5 again
        // removes its old entry and puts it first, which leaves 5, then 11 to 6, then 4 to 2.
        val expected = listOf("词5", "词11", "词10", "词9", "词8", "词7", "词6", "词4", "词3", "词2")
        assertEquals(expected, MMKVConfig.sectionSearchKeywords.toList())
        assertEquals(expected, (rule.find(a, "tagGroup") as TagGroup).tags.toList())

        // Tapping a tag reruns that keyword and moves it to the front of the stored list.
        rule.click(a, "词8")
        assertEquals("词8", MMKVConfig.sectionSearchKeywords.first())

        a.search("神")
        rule.idle()
        assertTrue(a.verses().isNotEmpty())
        // An empty keyword is not stored: the list stays at 10 with the last real keyword first,
        // while the results clear and the no-results text shows.
        a.search("")
        rule.idle()
        assertEquals(10, MMKVConfig.sectionSearchKeywords.size)
        assertEquals("神", MMKVConfig.sectionSearchKeywords.first())
        assertTrue(a.verses().isEmpty())
        assertNotNull(rule.find(a, "暂无搜索结果"))
    }
}
