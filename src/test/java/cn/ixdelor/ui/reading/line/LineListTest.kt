/*
 * Checks the underlined-verse list in both sign-in states. Signed out, it reads parts flagged
 * isLined from the local database; signed in, it reads lines stored on the server through
 * ULineApi. Both tests open LineListActivity through open() and remove everything with deleteAll.
 * deleteAll long-presses a row to enter multi-select, selects all, deletes and confirms, then
 * idles so posted work finishes before the asserts read the DAO or server.
 */
package cn.ixdelor.ui.reading.line

import cn.ixdelor.AppTestRule
import cn.ixdelor.api.ULineApi
import cn.ixdelor.db.BibleDB
import cn.ixdelor.manager.BookManager
import cn.ixdelor.model.req.ULineReq
import cn.ixdelor.ui.reading.BibleReadingActivity
import cn.ixdelor.ui.reading.Screens
import cn.ixdelor.util.TempUtil
import com.galvolor.base.extension.startSimpleActivity
import com.galvolor.base.http.manager.HttpManager
import kotlinx.coroutines.runBlocking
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
class LineListTest {
    @get:Rule
    val rule = AppTestRule()
    private val screens = Screens(rule)

    @After
    fun close() = screens.close()

    private fun open(): LineListActivity {
        rule.app.startSimpleActivity(LineListActivity::class.java)
        return screens.next() as LineListActivity
    }

    private fun LineListActivity.deleteAll(row: String) {
        screens.longClick(this, row)
        rule.click(this, "全选")
        rule.click(this, "tvDelete")
        rule.click(this, "base_dialog_confirm")
        rule.idle()
    }

    @Test
    fun signedOutListsRoomLinesAndDeletesThem() {
        // Loads the bundled default version so that getPartList can return the parts of bible 732,
        // roll 0, chapter 0.
        BookManager.instance.analyzeDefaultBibleBook()
        val dao = BibleDB.getInstance().biblePartDao
        // Only parts 0 and 2 are marked, so the list must hold exactly those two. They are sorted
        // before comparing because the adapter order is not asserted.
        dao.insertUpdateBiblePartList(BookManager.instance.getPartList(732, 0, 0).filter { it.partIndex == 0 || it.partIndex == 2 }
            .onEach { it.isLined = true })
        val a = open()
        assertEquals(listOf(0, 2), a.viewModel.adapter.data.map { it.biblePart.partIndex }.sorted())
        a.deleteAll("《创世记》 1:1")
        assertEquals(0, dao.selectLineCount())
        // Once the last line is gone, the empty-state prompt replaces the list.
        assertNotNull(rule.find(a, "还没有划线，去读经"))
    }

    @Test
    fun signedInListsServerLinesOpensTheVerseAndDeletesThem() {
        // Signing in switches the list source to the server, so the two lines are created there
        // through the API before the screen opens.
        rule.login("line-token")
        val api = HttpManager.get().createApi(ULineApi::class.java)
        runBlocking { api.insertULines(listOf(ULineReq(732, 1, 1, 3), ULineReq(732, 43, 1, 5))) }
        val a = open()
        assertEquals(2, a.viewModel.adapter.data.size)
        rule.click(a, "神说：“要有光”，就有了光。")
        val intent = shadowOf(rule.app).nextStartedActivity
        assertEquals(BibleReadingActivity::class.java.name, intent.component?.className)
        // The row titled 1:3 opens roll 0, chapter 0 and sets scrollTargetBible to section index
        // 2, so the shown chapter and verse numbers are one above the zero-based indexes.
        assertEquals(listOf(732, 0, 0), listOf("EXTRA_BIBLE_ID", "EXTRA_ROLL_INDEX", "EXTRA_CHAPTER_INDEX").map { intent.getIntExtra(it, -1) })
        assertEquals(2, TempUtil.scrollTargetBible?.sectionIndex)

        a.deleteAll("《创世记》 1:3")
        // An empty selectLine(0) response shows the delete reached the server, not only the
        // adapter rows.
        assertTrue(runBlocking { api.selectLine(0) }.response!!.isEmpty())
        assertEquals(0, a.viewModel.adapter.data.size)
    }
}
