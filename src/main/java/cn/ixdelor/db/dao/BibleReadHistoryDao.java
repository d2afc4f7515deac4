/*
 * Declares the Room queries for reading history: a replacing insert, a delete of all rows, the
 * newest entry for one book, a paged list ordered newest first, and renaming a book across its
 * history rows.
 */
package cn.ixdelor.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.ixdelor.db.entity.BibleReadHistory;

import java.util.List;

/**
 * Paging is zero-based: pageIndex 1 with pageSize 10 skips 10 rows and returns rows 11 to 20.
 */
@Dao
public interface BibleReadHistoryDao {
    // 插入更新书籍阅读历史
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUpdateBibleReadHistory(BibleReadHistory bibleRead);

    // 删除所有历史
    @Query("DELETE FROM BibleReadHistory")
    int clearAllHistory();

    // 查询书籍最近一次阅读历史
    @Query("SELECT * FROM BibleReadHistory WHERE bibleId=:bibleId ORDER BY updateTime DESC LIMIT 1")
    BibleReadHistory selectBibleReadHistory(int bibleId);

    // 查询最近阅读历史
    @Query("SELECT * FROM BibleReadHistory ORDER BY updateTime DESC LIMIT :pageSize OFFSET :pageIndex * :pageSize")
    List<BibleReadHistory> selectBibleReadHistoryList(int pageIndex, int pageSize);

    // 更新书籍名称
    @Query("UPDATE BibleReadHistory SET bibleName=:bibleName WHERE bibleId=:bibleId")
    int updateBookName(int bibleId, String bibleName);
}
