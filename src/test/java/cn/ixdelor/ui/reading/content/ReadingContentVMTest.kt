/*
 * Checks the reading page's verse actions (selecting, copying, underlining, sharing and the
 * paper-style view) and where underlines are stored. A long-press starts selection, further clicks
 * toggle verses, and the page's buttons act on the selection. Underlines are read back from Room
 * when signed out and from the test server's line list when signed in.
 */
package cn.ixdelor.ui.reading.content

import android.content.ClipboardManager
import android.text.Selection
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import cn.ixdelor.AppTestRule
import cn.ixdelor.R
import cn.ixdelor.db.BibleDB
import cn.ixdelor.ui.reading.BibleReadingActivity
import cn.ixdelor.ui.reading.Screens
import cn.ixdelor.ui.share.ShareDialogFragment
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReadingContentVMTest {
    @get:Rule
    val rule = AppTestRule()
    private val screens = Screens(rule)

    @After
    fun close() = screens.close()

    /**
     * The page fragment at the view model's current index.
     */
    private fun page(a: BibleReadingActivity) =
        a.viewModel.readingContentAdapter.value!!.getFragment(a.viewModel.currContentIndex.value!!) as ReadingContentFragment

    /**
     * Zero-based part indexes of the lined verses of Bible 732, roll 0, chapter 0, as stored in
     * Room.
     */
    private fun linedInRoom() = BibleDB.getInstance().biblePartDao.selectBiblePartList(732, 0, 0).filter { it.isLined }.map { it.partIndex }

    /**
     * Queries the server directly with the token and collects each line's sectionNum.
     */
    private fun linedOnServer(token: String) = OkHttpClient().newCall(
        Request.Builder().url(rule.server.url() + "/user/line/select?page=0").header("token", token).build()
    ).execute().body!!.string().let { body ->
        JsonParser.parseString(body).asJsonObject["data"].asJsonArray.map { it.asJsonObject["sectionNum"].asInt }
    }

    @Test
    fun selectCopyUnderlineShareAndPaperContent() {
        val a = screens.reader()
        screens.longClick(a, "起初，神创造天地。")
        // The long-press selected verse 1, and this click adds verse 3.
        rule.click(a, "神说：“要有光”，就有了光。")
        rule.click(a, "tvCopy")
        val clip = rule.app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        // The heading comes first, then each verse as chapter:verse, two spaces, the text and the
        // version name.
        assertEquals("《创世记》 1\n1:1  起初，神创造天地。[简体和合本]\n1:3  神说：“要有光”，就有了光。[简体和合本]\n", clip)

        rule.click(a, "tvHLine")
        // Part indexes are zero-based, so verses 1 and 3 are 0 and 2.
        assertEquals(listOf(0, 2), linedInRoom())
        assertEquals("取消划线", page(a).binding.tvHLine.text)
        rule.click(a, "tvShare")
        // The share dialog may belong to the page or to the activity, so both are searched.
        val share = page(a).childFragmentManager.fragments.filterIsInstance<ShareDialogFragment>()
            .ifEmpty { a.supportFragmentManager.fragments.filterIsInstance<ShareDialogFragment>() }
        assertEquals(1, share.size)
        // Sharing leaves selection mode.
        assertFalse(page(a).viewModel.isEditStyle.value!!)
        share[0].dismiss()

        rule.click(a, "起初，神创造天地。")
        rule.click(a, "itvPageStyle")
        val paper = page(a).binding.tvPaperContent
        assertTrue(paper.text.toString(), paper.text.startsWith("《创世记》\n第1章\n1起初，神创造天地。2地是空虚混沌"))
        val spans = (paper.text as Spannable).let { t -> t.getSpans(0, t.length, BackgroundColorSpan::class.java).map { t.getSpanStart(it) } }
        // Each underlined verse carries a background span that starts at its number.
        assertEquals(listOf(paper.text.indexOf("1起初"), paper.text.indexOf("3神说")), spans.sorted())

        val at = paper.text.indexOf("渊面黑暗")
        Selection.setSelection(paper.text as Spannable, at, at + 4)
        // Selecting text inside verse 2 and running the underline item marks that verse, which
        // adds part 1.
        paper.customSelectionActionModeCallback.onActionItemClicked(null, RoboMenuItem(R.id.hLine))
        rule.idle()
        assertEquals(listOf(0, 1, 2), linedInRoom())
    }

    @Test
    fun underlineStaysInRoomSignedOutAndGoesToServerSignedIn() {
        var a = screens.reader()
        screens.longClick(a, "起初，神创造天地。")
        rule.click(a, "tvHLine")
        assertEquals(listOf(0), linedInRoom())

        rule.login("reader")
        a = screens.reader()
        // Signed in, the underline stored in Room while signed out is not shown.
        assertFalse(page(a).viewModel.findBiblePartWithPartIndex(0)!!.isLined)
        screens.longClick(a, "地是空虚混沌，渊面黑暗；神的灵运行在水面上。")
        rule.click(a, "tvHLine")
        // The server stores the second verse as sectionNum 2, while its part index is 1, and Room
        // is not written.
        assertEquals(listOf(2), linedOnServer("reader"))
        assertEquals(listOf(0), linedInRoom())

        a = screens.reader()
        // Reopened, the page shows the server's underline on part 1.
        assertTrue(page(a).viewModel.findBiblePartWithPartIndex(1)!!.isLined)
        screens.longClick(a, "地是空虚混沌，渊面黑暗；神的灵运行在水面上。")
        rule.click(a, "取消划线")
        assertEquals(emptyList<Int>(), linedOnServer("reader"))
    }

    @Test
    fun underlineOrCopyWithNothingSelectedOnlyAsks() {
        val a = screens.reader()
        screens.longClick(a, "起初，神创造天地。")
        // Clicking the only selected verse deselects it, so nothing is selected.
        rule.click(a, "起初，神创造天地。")
        rule.click(a, "tvHLine")
        assertEquals("请先选择经文", ShadowToast.getTextOfLatestToast())
        rule.click(a, "tvCopy")
        assertEquals("请先选择要复制的经文", ShadowToast.getTextOfLatestToast())
        // Neither request wrote an underline.
        assertEquals(emptyList<Int>(), linedInRoom())
    }
}
