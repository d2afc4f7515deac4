/*
 * Exercises the DAOs of BibleDB and two MMKVConfig settings under Robolectric. Each test writes
 * rows through one DAO family and checks the ordering, paging, counts and deletes its queries
 * return. The list queries take a page index and a page size, not an offset.
 */
package cn.ixdelor.db

import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.db.entity.BibleBook
import cn.ixdelor.db.entity.BibleChapter
import cn.ixdelor.db.entity.BiblePart
import cn.ixdelor.db.entity.BibleReadHistory
import cn.ixdelor.db.entity.BibleRoll
import cn.ixdelor.db.entity.MediaCollect
import cn.ixdelor.model.PlaySetting
import cn.ixdelor.model.PlaySpeed
import com.galvolor.base.BaseApplication
import com.galvolor.base.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BibleDBTest {
    /**
     * Lazy, so BaseApplication.context is set before getInstance first runs in a test.
     */
    private val db: BibleDB by lazy {
        BaseApplication.context = RuntimeEnvironment.getApplication()
        BibleDB.getInstance()
    }

    @Test
    fun booksRollsChaptersAndUnderlinedParts() {
        db.bibleBookDao.insertUpdateBibleBook(BibleBook(1, "和合本"))
        db.bibleRollDao.insertUpdateBibleRollList(listOf(BibleRoll(1, 1, "出埃及记"), BibleRoll(1, 0, "创世记")))
        // The rolls were inserted out of order, and the index list comes back ascending.
        assertEquals(listOf(0, 1), db.bibleRollDao.selectBibleRollIndexList(1))
        assertEquals("出埃及记", db.bibleRollDao.selectBibleRoll(1, 1).rollName)
        // An index that was never inserted gives null rather than throwing.
        assertNull(db.bibleRollDao.selectBibleRoll(1, 5))
        db.bibleChapterDao.insertUpdateBibleChapterList(listOf(BibleChapter(1, 0, 0, "第1章", "起初")))
        assertEquals("第1章", db.bibleChapterDao.selectSimpleBibleChapter(1, 0, 0).chapterName)

        // Three verses with part indexes 0 to 2. Only 1 and 2 are underlined, with updateTime 2
        // and 3.
        val parts = (0..2).map { BiblePart(1, 0, 0, it, "第${it + 1}节") }
        parts[1].isLined = true
        parts[1].updateTime = 2
        parts[2].isLined = true
        parts[2].updateTime = 3
        db.biblePartDao.insertUpdateBiblePartList(parts)
        assertEquals(listOf(0, 1, 2), db.biblePartDao.selectBiblePartList(1, 0, 0).map { it.partIndex })
        assertEquals(2, db.biblePartDao.selectLineCount())
        // Newest updateTime first, one row per page: page 0 gives part 2 (time 3) and page 1 gives
        // part 1 (time 2). Each row carries its book and roll names.
        val lines = db.biblePartDao.selectBibleLineList(0, 1)
        assertEquals(1, lines.size)
        assertEquals("和合本" to "创世记", lines[0].bookName to lines[0].rollName)
        assertEquals(2, lines[0].partIndex)
        assertEquals(1, db.biblePartDao.selectBibleLineList(1, 1)[0].partIndex)
        // Returns the number of rows it cleared, which is the two underlined verses.
        assertEquals(2, db.biblePartDao.updateAllNoLine())
        assertEquals(0, db.biblePartDao.selectLineCount())
    }

    @Test
    fun readHistoryPagesNewestFirst() {
        (0..4).forEach {
            db.bibleReadHistoryDao.insertUpdateBibleReadHistory(
                BibleReadHistory(it, "书$it", 0, "卷", 0, "章").apply { updateTime = it.toLong() }
            )
        }
        // Page 0 of size 2 holds ids 4 and 3. Page 2 skips four rows, so only id 0 is left.
        assertEquals(listOf(4, 3), db.bibleReadHistoryDao.selectBibleReadHistoryList(0, 2).map { it.bibleId })
        assertEquals(listOf(0), db.bibleReadHistoryDao.selectBibleReadHistoryList(2, 2).map { it.bibleId })
        // Returns the deleted-row count, all five.
        assertEquals(5, db.bibleReadHistoryDao.clearAllHistory())
    }

    @Test
    fun mediaCollectsInsertPageAndDelete() {
        val dao = db.mediaCollectDao
        val bible = MediaCollect("7", "创世记 第1章", null, 1, "732", 0, 0, null, null, null).apply { updateTime = 1 }
        val album = MediaCollect("7", "赞美诗", "诗歌", 2, null, null, null, "9", "a.jpg", 3).apply { updateTime = 2 }
        dao.insertMediaCollect(bible)
        dao.insertMediaCollect(album)
        assertEquals(2, dao.selectMediaCollectCount())
        // Newest first, so the album (updateTime 2, type 2) comes before the bible item. A size of
        // Int.MAX_VALUE puts everything on page 0.
        assertEquals(listOf(2, 1), dao.selectMediaCollectList(0, Int.MAX_VALUE).map { it.type })
        // Both rows share id 7, so the type tells them apart.
        assertEquals(3, dao.selectMediaCollect("7", 2).audioIndex)
        assertEquals(1, dao.deleteMediaCollect(album))
        assertNull(dao.selectMediaCollect("7", 2))
        assertEquals(1, dao.deleteAll())
        assertTrue(dao.selectMediaCollectList(0, 10).isEmpty())
    }

    @Test
    fun savedSettingsSurviveARead() {
        // Set here too, because this test never touches db and so the lazy block never runs.
        BaseApplication.context = RuntimeEnvironment.getApplication()
        MMKVConfig.playSetting = PlaySetting().apply { playSpeed = PlaySpeed.SPEED_1_5 }
        MMKVConfig.currBibleId = 5
        // Reads the raw stored values back, which shows the setters persist the object under
        // playSetting and the Int as a long under currBibleId.
        assertEquals(PlaySpeed.SPEED_1_5, MMKVUtil.getData("playSetting", PlaySetting::class.java, null)!!.playSpeed)
        assertEquals(5L, MMKVUtil.getLong("currBibleId", 0))
    }
}
