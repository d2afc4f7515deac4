/*
 * Declares Room access for the rolls of one book: single and batch inserts that replace on
 * conflict, and reads of all rolls, their indices only, or a single roll, with the list queries
 * sorted by rollIndex.
 */
package cn.ixdelor.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.ixdelor.db.entity.BibleRoll;

import java.util.List;

/**
 * selectBibleRoll returns null when no roll matches the bibleId and rollIndex pair.
 */
@Dao
public interface BibleRollDao {
    // 插入更新分卷
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUpdateBibleRoll(BibleRoll bibleRoll);

    // 批量插入更新分卷
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUpdateBibleRollList(List<BibleRoll> bibleRollList);

    // 所有卷列表
    @Query("SELECT * FROM BibleRoll WHERE bibleId=:bibleId ORDER BY rollIndex")
    List<BibleRoll> selectBibleRollList(int bibleId);

    // 卷索引列表
    @Query("SELECT rollIndex FROM BibleRoll WHERE bibleId=:bibleId ORDER BY rollIndex")
    List<Integer> selectBibleRollIndexList(int bibleId);

    // 查询书籍的某分卷
    @Query("SELECT * FROM BibleRoll WHERE bibleId=:bibleId AND rollIndex=:rollIndex")
    BibleRoll selectBibleRoll(int bibleId, int rollIndex);
}
