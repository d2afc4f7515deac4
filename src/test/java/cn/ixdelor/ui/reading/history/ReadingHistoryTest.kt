/*
 * Seeds 22 read-history rows through the history DAO, opens ReadingHistoryActivity and reads its
 * adapter back as strings. It checks that rows come newest first with one date header per
 * createDate, that loadMore appends the rest of the rows, that tapping a row starts the reader at
 * that row's book, roll and chapter, and that clearing empties the table and shows the empty
 * layout. Screens hands over each started activity and is closed after every test.
 */
package cn.ixdelor.ui.reading.history

import cn.ixdelor.AppTestRule
import cn.ixdelor.db.BibleDB
import cn.ixdelor.db.entity.BibleReadHistory
import cn.ixdelor.ui.reading.BibleReadingActivity
import cn.ixdelor.ui.reading.Screens
import com.galvolor.base.extension.startSimpleActivity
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
class ReadingHistoryTest {
    @get:Rule
    val rule = AppTestRule()
    private val screens = Screens(rule)

    @After
    fun close() = screens.close()

    @Test
    fun historyPagesNewestFirstWithOneHeaderPerDateAndClears() {
        val dao = BibleDB.getInstance().bibleReadHistoryDao
        (0 until 22).forEach {
            dao.insertUpdateBibleReadHistory(BibleReadHistory(732, "简体和合本", 0, "《创世记》", it, "《创世记》 ${it + 1}").apply {
                createDate = if (it < 3) "2026-12-01" else "2026-12-02"
                updateTime = it + 1L
            })
        }
        rule.app.startSimpleActivity(ReadingHistoryActivity::class.java)
        val a = screens.next() as ReadingHistoryActivity
        fun rows() = a.viewModel.adapter.data.map {
            if (it is ReadingHistoryDateItemBinding) it.item else (it as ReadingHistoryItemBinding).item.chapterIndex.toString()
        }
        // The first page holds 20 history rows: chapters 21 down to 3 (19 rows) under the later
        // header, then chapter 2 under the earlier header.
        assertEquals(listOf("2026-12-02") + (21 downTo 3).map { "$it" } + listOf("2026-12-01", "2"), rows())
        a.viewModel.loadMore()
        rule.idle()
        // loadMore adds 1 and 0 under the existing earlier header without repeating that header.
        assertEquals(listOf("2026-12-02") + (21 downTo 3).map { "$it" } + listOf("2026-12-01", "2", "1", "0"), rows())

        // The row titled with chapter 22 is chapter index 21, so the intent carries bible 732,
        // roll 0 and chapter 21.
        rule.click(a, "《创世记》 22")
        val intent = shadowOf(rule.app).nextStartedActivity
        assertEquals(BibleReadingActivity::class.java.name, intent.component?.className)
        assertEquals(listOf(732, 0, 21), listOf("EXTRA_BIBLE_ID", "EXTRA_ROLL_INDEX", "EXTRA_CHAPTER_INDEX").map { intent.getIntExtra(it, -1) })

        // Clearing needs a confirmation click in the base dialog; after that the DAO's first page
        // of 20 is empty.
        rule.click(a, "清空")
        rule.click(a, "base_dialog_confirm")
        assertTrue(dao.selectBibleReadHistoryList(0, 20).isEmpty())
        assertNotNull(rule.find(a, "layoutEmpty"))
    }
}
