/*
 * Tests downloading and importing another Bible version. openFromReaderDrawer opens the reader,
 * its category drawer and the switch-translation entry. It then builds the version list from the
 * intent the reader started, so the test holds both screens and can destroy the list by hand. Two
 * tests run the download against rule.server, one with the server running and one with it stopped.
 * The other two call BookManager.analyzeBibleBook directly on small text files from txt() to check
 * parsing into rolls, chapters, parts and a read-history entry, and the exact failure messages.
 */
package cn.ixdelor.ui.reading.version

import android.view.View
import cn.ixdelor.AppTestRule
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.db.BibleDB
import cn.ixdelor.manager.BookManager
import cn.ixdelor.model.VersionContrastBibleIdList
import cn.ixdelor.ui.reading.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BibleVersionListTest {
    @get:Rule
    val rule = AppTestRule()
    private val screens = Screens(rule)

    @After
    fun close() = screens.close()

    private fun openFromReaderDrawer() = screens.reader().let { reader ->
        rule.click(reader, "itvCategory")
        screens.frames(reader)
        rule.click(reader, "itvSwitchTranslation")
        // Building the list from the reader's last started intent gives a controller, so the test
        // can later pause, stop and destroy it to return to the reader.
        reader to Robolectric.buildActivity(BibleVersionListActivity::class.java, shadowOf(rule.app).nextStartedActivity).setup()
            .also { rule.idle() }
    }

    @Test
    fun downloadedVersionIsParsedIntoRoomSelectedAndContrasted() {
        val (reader, c) = openFromReaderDrawer()
        val a = c.get()
        rule.click(a, "tvDownload")
        // Idling 1000 ms gives the download and import time to finish before the database is read.
        rule.idle(1000)
        assertEquals(listOf("創世記", "詩篇", "約翰福音"), BibleDB.getInstance().bibleRollDao.selectBibleRollList(733).map { it.rollName })
        assertEquals("這道太初與神同在。", BookManager.instance.getPart(733, 2, 0, 1)?.partContent?.trim())
        // After 733 is imported, the remaining download button sits in the King James Version row,
        // so the search is limited to that row.
        assertNotNull(rule.find(a, "King James Version", listOf(rule.find(a, "tvDownload")!!.parent as View)))

        rule.click(a, "King James Version")
        // Choosing a version that is not downloaded only shows a toast.
        assertEquals("该版本尚未下载", ShadowToast.getTextOfLatestToast())
        rule.click(a, "繁體和合本")
        // Contrast is set to both versions before the list is destroyed. The reader then shows 733
        // as current, both texts, and the title in that order.
        MMKVConfig.versionContrastBibleIdList = VersionContrastBibleIdList(arrayListOf(733, 732))
        c.pause().stop().destroy()
        rule.idle(1000)
        assertEquals(733, MMKVConfig.currBibleId)
        assertNotNull(rule.find(reader, "起初，神創造天地。"))
        assertNotNull(rule.find(reader, "起初，神创造天地。"))
        assertNotNull(rule.find(reader, "繁體和合本/简体和合本/"))
    }

    @Test
    fun failedDownloadLeavesTheVersionUndownloaded() {
        val (_, c) = openFromReaderDrawer()
        // Stopping the server makes the download request fail.
        rule.server.stop()
        rule.click(c.get(), "tvDownload")
        rule.idle(1000)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("下载失败"))
        // A failed download stores no book 733 and leaves the download button in place.
        assertNull(BibleDB.getInstance().bibleBookDao.selectBibleBook(733))
        assertNotNull(rule.find(c.get(), "tvDownload"))
    }

    @Test
    fun versionFileParsesIntoRollsChaptersPartsAndHistory() {
        // In this file the first line is the version's preface. A line made of a roll name and a
        // chapter number opens a chapter, and lines of the form chapter:verse text are its verses.
        // A new roll name starts the next roll.
        val r = BookManager.instance.analyzeBibleBook(901, "测试本", txt("测试本 序言\n甲书 1\n1:1 甲一一\n1:2 甲一二\n甲书 2\n2:1 甲二一\n乙书 1\n1:1 乙一一\n"))
        assertTrue(r.isSuccess())
        val db = BibleDB.getInstance()
        assertEquals(listOf("甲书", "乙书"), db.bibleRollDao.selectBibleRollList(901).map { it.rollName })
        assertEquals(listOf("甲书 1", "甲书 2"), db.bibleChapterDao.selectSimpleBibleChapterList(901, 0).map { it.chapterName })
        // Verse text is compared trimmed, so stored content may carry surrounding whitespace.
        assertEquals(listOf("甲一一", "甲一二"), BookManager.instance.getPartList(901, 0, 0).map { it.partContent.trim() })
        assertEquals(listOf("乙一一"), BookManager.instance.getPartList(901, 1, 0).map { it.partContent.trim() })
        // Importing also writes a read-history entry that points at the first roll and its first
        // chapter.
        val history = db.bibleReadHistoryDao.selectBibleReadHistory(901)
        assertEquals(listOf<Any>("测试本", "甲书", "甲书 1"), listOf(history.bibleName, history.rollName, history.chapterName))
    }

    @Test
    fun malformedVersionFilesFailWithTheirMessagesAndStoreNothing() {
        fun fail(path: String) = BookManager.instance.analyzeBibleBook(902, "坏文件", path).also { assertTrue(!it.isSuccess()) }.msg
        // Each malformed input yields a failed result with its own message, and none of them
        // leaves book 902 in the database.
        assertEquals("没有找到需要解析的文件", fail(File(rule.app.cacheDir, "none.txt").path))
        assertEquals("读取文件内容失败", fail(txt("\n\n")))
        assertEquals("卷标题解析失败", fail(txt("只有序言\n没有卷\n")))
        assertEquals("卷内容解析失败", fail(txt("甲书 1\n")))
        assertEquals("卷内容解析失败，标题和内容不匹配", fail(txt("甲书 1\n1:1 甲\n乙书 1\n")))
        assertNull(BibleDB.getInstance().bibleBookDao.selectBibleBook(902))
    }

    /**
     * Writes the text into a fresh file in the cache dir and returns the path, the form
     * analyzeBibleBook takes.
     */
    private fun txt(text: String) = File.createTempFile("bible", ".txt", rule.app.cacheDir).apply { writeText(text) }.path
}
