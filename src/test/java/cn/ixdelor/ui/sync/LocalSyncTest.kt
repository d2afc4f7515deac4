/*
 * Robolectric tests of LocalSyncManager and LocalSyncActivity sending data stored in Room to the
 * server. Each test fills Room with one Bible book and roll, parts marked as lined and one media
 * collect row. It then opens AboutUsActivity as the host, has checkLocalSync start
 * LocalSyncActivity and clicks sync. It checks the toast, the counts left in Room and, on success,
 * what the server returns through the same API interfaces. Uploads the server refuses leave the
 * rows and the screen's counts in place, so a later sync can still send them.
 */
package cn.ixdelor.ui.sync

import cn.ixdelor.AppTestRule
import cn.ixdelor.api.ULineApi
import cn.ixdelor.api.UMediaCollectApi
import cn.ixdelor.db.BibleDB
import cn.ixdelor.db.entity.BibleBook
import cn.ixdelor.db.entity.BiblePart
import cn.ixdelor.db.entity.BibleRoll
import cn.ixdelor.db.entity.MediaCollect
import cn.ixdelor.manager.LocalSyncManager
import cn.ixdelor.manager.UserManager
import cn.ixdelor.model.UserInfo
import cn.ixdelor.ui.main.mine.about.AboutUsActivity
import cn.ixdelor.ui.mine.open
import cn.ixdelor.ui.mine.started
import cn.ixdelor.ui.mine.toast
import com.galvolor.base.http.manager.HttpManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LocalSyncTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun syncUploadsLocalLinesAndCollectsThenClearsThem() {
        val db = BibleDB.getInstance()
        db.bibleBookDao.insertUpdateBibleBook(BibleBook(732, "简体和合本"))
        db.bibleRollDao.insertUpdateBibleRollList(listOf(BibleRoll(732, 0, "创世记")))
        // Three parts with index 0 to 2, of which only 1 and 2 are lined, so the sync screen
        // counts two lines.
        db.biblePartDao.insertUpdateBiblePartList((0..2).map { BiblePart(732, 0, 0, it, "经文$it").apply { isLined = it > 0 } })
        db.mediaCollectDao.insertMediaCollect(MediaCollect("73201001", "创世记 第1章", null, 1, "732", 0, 0, null, null, null))
        val host = rule.open(AboutUsActivity::class.java).get()
        LocalSyncManager.instance.checkLocalSync(host)
        assertNull("signed out: nothing to sync to", rule.started(LocalSyncActivity::class.java))

        rule.login("t1")
        // Signed in, this call starts LocalSyncActivity; its intent is taken from Robolectric's
        // record of started activities and used to open the screen.
        LocalSyncManager.instance.checkLocalSync(host, true)
        val intent = rule.started(LocalSyncActivity::class.java)!!
        val a = rule.open(LocalSyncActivity::class.java, intent).get()
        assertNotNull(rule.find(a, "划线数据 (2)"))
        rule.click(a, "btnSync")
        rule.idle()
        assertEquals("同步成功", toast())
        // After a successful upload both Room counts drop to 0.
        assertEquals(0 to 0, db.biblePartDao.selectLineCount() to db.mediaCollectDao.selectMediaCollectCount())
        // Reads back from the server through the same API interfaces the app uses, each called
        // with 0 and 10.
        val (lines, collects) = runBlocking {
            HttpManager.get().createApi(ULineApi::class.java).selectLine(0, 10).data!! to
                HttpManager.get().createApi(UMediaCollectApi::class.java).selectUMediaCollect(0, 10).data!!
        }
        // Lined parts 1 and 2 come back as section numbers 2 and 3, one more than the index stored
        // locally, and the collect comes back as chapter 1.
        assertEquals(listOf(2, 3), lines.map { it.sectionNum }.sorted())
        assertEquals(listOf(1), collects.map { it.chapterNum })
        // With nothing left, a second sync reports that nothing needs syncing, and a check with a
        // third argument of true reports that all local data is synced.
        rule.click(a, "btnSync")
        assertEquals("没有需要同步的数据", toast())
        LocalSyncManager.instance.checkLocalSync(host, true, true)
        rule.idle()
        assertEquals("本地数据均已同步", toast())
    }

    @Test
    fun uploadsTheServerRefusesStayUnsyncedForAnotherTry() {
        val db = BibleDB.getInstance()
        db.bibleBookDao.insertUpdateBibleBook(BibleBook(732, "简体和合本"))
        db.bibleRollDao.insertUpdateBibleRollList(listOf(BibleRoll(732, 0, "创世记")))
        db.biblePartDao.insertUpdateBiblePartList(listOf(BiblePart(732, 0, 0, 1, "经文").apply { isLined = true }))
        db.mediaCollectDao.insertMediaCollect(MediaCollect("73201001", "创世记 第1章", null, 1, "732", 0, 0, null, null, null))
        // signed in with a session the server has since ended: it refuses both uploads
        UserManager.instance.loginSuccess(UserInfo().apply { token = "ended" }, null)
        val host = rule.open(AboutUsActivity::class.java).get()
        LocalSyncManager.instance.checkLocalSync(host, true)
        val a = rule.open(LocalSyncActivity::class.java, rule.started(LocalSyncActivity::class.java)).get()
        rule.click(a, "btnSync")
        rule.idle()
        assertNotEquals("同步成功", toast())
        // The screen still counts one line and one collect, matching what stays in Room.
        assertNotNull(rule.find(a, "划线数据 (1)"))
        assertNotNull(rule.find(a, "收藏数据 (1)"))
        assertEquals(1 to 1, db.biblePartDao.selectLineCount() to db.mediaCollectDao.selectMediaCollectCount())

        // After a proper sign-in, pressing sync again on the same screen sends both rows and
        // clears them from Room.
        rule.login("t1")
        rule.click(a, "btnSync")
        rule.idle()
        assertEquals("同步成功", toast())
        assertEquals(0 to 0, db.biblePartDao.selectLineCount() to db.mediaCollectDao.selectMediaCollectCount())
    }
}
