/*
 * Implements BibleReadHistoryDao on a Room database. Each of the three writes runs in its own
 * transaction on __db: a replacing insert, a delete of every row, and a rename by bibleId. The
 * delete and the rename reuse shared statements that are acquired and released around each call.
 * Reads bind their arguments into pooled queries, map cursor rows into BibleReadHistory objects
 * with null strings kept as null, and close the cursor and release the query in finally. The
 * constructor builds all statement holders once.
 */
package cn.ixdelor.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.ixdelor.db.entity.BibleReadHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BibleReadHistoryDao_Impl implements BibleReadHistoryDao {
  // Every statement and transaction in this class runs against this database.
  private final RoomDatabase __db;

  // Binds one BibleReadHistory into INSERT OR REPLACE, so a row that conflicts on a key replaces
  // the stored entry instead of adding a duplicate.
  private final EntityInsertionAdapter<BibleReadHistory> __insertionAdapterOfBibleReadHistory;

  // Shared DELETE statement, reused between calls; clearAllHistory pairs its acquire with a
  // release in finally.
  private final SharedSQLiteStatement __preparedStmtOfClearAllHistory;

  // Shared UPDATE statement whose placeholders are rebound on every updateBookName call before it
  // runs.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBookName;

  public BibleReadHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBibleReadHistory = new EntityInsertionAdapter<BibleReadHistory>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder positions used in bind: 1 bibleId, 2 bibleName, 3
        // rollIndex, 4 rollName, 5 chapterIndex, 6 chapterName, 7 createDate, 8 updateTime.
        return "INSERT OR REPLACE INTO `BibleReadHistory` (`bibleId`,`bibleName`,`rollIndex`,`rollName`,`chapterIndex`,`chapterName`,`createDate`,`updateTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BibleReadHistory value) {
        stmt.bindLong(1, value.getBibleId());
        // Each nullable string is bound as SQL NULL when absent, so the reads can return it as
        // null again.
        if (value.getBibleName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBibleName());
        }
        stmt.bindLong(3, value.getRollIndex());
        if (value.getRollName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRollName());
        }
        stmt.bindLong(5, value.getChapterIndex());
        if (value.getChapterName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChapterName());
        }
        // createDate is stored as text, unlike updateTime, which is stored as a number and drives
        // every ORDER BY here.
        if (value.getCreateDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreateDate());
        }
        stmt.bindLong(8, value.getUpdateTime());
      }
    };
    this.__preparedStmtOfClearAllHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Returns the number of rows removed, which is 0 if the table was already empty.
        final String _query = "DELETE FROM BibleReadHistory";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBookName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The name is placeholder 1 and the id is placeholder 2, and updateBookName binds them in
        // that order.
        final String _query = "UPDATE BibleReadHistory SET bibleName=? WHERE bibleId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertUpdateBibleReadHistory(final BibleReadHistory bibleRead) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert and its commit share one transaction, so a failing bind or insert leaves the
      // table unchanged.
      __insertionAdapterOfBibleReadHistory.insert(bibleRead);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearAllHistory() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, so it returns
    // for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllHistory.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllHistory.release(_stmt);
    }
  }

  @Override
  public int updateBookName(int bibleId, String bibleName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookName.acquire();
    int _argIndex = 1;
    // A null name is bound as NULL, which sets bibleName to NULL on every matching row.
    if (bibleName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bibleName);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bibleId);
    __db.beginTransaction();
    try {
      // Returns how many history rows were renamed, and 0 when the book has no history.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBookName.release(_stmt);
    }
  }

  @Override
  public BibleReadHistory selectBibleReadHistory(int bibleId) {
    // Ordering by updateTime descending with LIMIT 1 picks the most recent entry for the book.
    final String _sql = "SELECT * FROM BibleReadHistory WHERE bibleId=? ORDER BY updateTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bibleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name before reading, and a missing column throws.
      final int _cursorIndexOfBibleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibleId");
      final int _cursorIndexOfBibleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bibleName");
      final int _cursorIndexOfRollIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rollIndex");
      final int _cursorIndexOfRollName = CursorUtil.getColumnIndexOrThrow(_cursor, "rollName");
      final int _cursorIndexOfChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterIndex");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final BibleReadHistory _result;
      // If no row matches, the method returns null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new BibleReadHistory();
        _result.setBibleId(_cursor.getInt(_cursorIndexOfBibleId));
        final String _tmpBibleName;
        if (_cursor.isNull(_cursorIndexOfBibleName)) {
          _tmpBibleName = null;
        } else {
          _tmpBibleName = _cursor.getString(_cursorIndexOfBibleName);
        }
        _result.setBibleName(_tmpBibleName);
        _result.setRollIndex(_cursor.getInt(_cursorIndexOfRollIndex));
        final String _tmpRollName;
        if (_cursor.isNull(_cursorIndexOfRollName)) {
          _tmpRollName = null;
        } else {
          _tmpRollName = _cursor.getString(_cursorIndexOfRollName);
        }
        _result.setRollName(_tmpRollName);
        _result.setChapterIndex(_cursor.getInt(_cursorIndexOfChapterIndex));
        final String _tmpChapterName;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        _result.setChapterName(_tmpChapterName);
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _result.setCreateDate(_tmpCreateDate);
        // updateTime is read as a long, matching the bindLong used when the row was written.
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BibleReadHistory> selectBibleReadHistoryList(int pageIndex, int pageSize) {
    // Zero-based paging, newest first: OFFSET is pageIndex times pageSize, so pageIndex 0 with
    // pageSize 15 returns the 15 most recent rows.
    final String _sql = "SELECT * FROM BibleReadHistory ORDER BY updateTime DESC LIMIT ? OFFSET ? * ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The arguments follow the placeholders in order: pageSize for LIMIT, then pageIndex and
    // pageSize multiplied for OFFSET.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageIndex);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBibleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibleId");
      final int _cursorIndexOfBibleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bibleName");
      final int _cursorIndexOfRollIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rollIndex");
      final int _cursorIndexOfRollName = CursorUtil.getColumnIndexOrThrow(_cursor, "rollName");
      final int _cursorIndexOfChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterIndex");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // Sized from the row count; a page past the end yields an empty list, never null.
      final List<BibleReadHistory> _result = new ArrayList<BibleReadHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BibleReadHistory _item;
        _item = new BibleReadHistory();
        _item.setBibleId(_cursor.getInt(_cursorIndexOfBibleId));
        final String _tmpBibleName;
        if (_cursor.isNull(_cursorIndexOfBibleName)) {
          _tmpBibleName = null;
        } else {
          _tmpBibleName = _cursor.getString(_cursorIndexOfBibleName);
        }
        _item.setBibleName(_tmpBibleName);
        _item.setRollIndex(_cursor.getInt(_cursorIndexOfRollIndex));
        final String _tmpRollName;
        if (_cursor.isNull(_cursorIndexOfRollName)) {
          _tmpRollName = null;
        } else {
          _tmpRollName = _cursor.getString(_cursorIndexOfRollName);
        }
        _item.setRollName(_tmpRollName);
        _item.setChapterIndex(_cursor.getInt(_cursorIndexOfChapterIndex));
        final String _tmpChapterName;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        _item.setChapterName(_tmpChapterName);
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every field is a number or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
