/*
 * Room data access for BibleRoll rows, keyed in these queries by bibleId and rollIndex. Writes go
 * through one insertion adapter that compiles an INSERT OR REPLACE statement. Each write runs in
 * its own transaction, so a single row or a whole list is stored completely or not at all. Reads
 * acquire a pooled query, bind the arguments, walk the cursor and turn rows into entities through
 * one shared converter, and always close the cursor and release the query afterwards.
 */
package cn.ixdelor.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.ixdelor.db.entity.BibleRoll;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BibleRollDao_Impl implements BibleRollDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so the statement is compiled only
  // once.
  private final EntityInsertionAdapter<BibleRoll> __insertionAdapterOfBibleRoll;

  public BibleRollDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBibleRoll = new EntityInsertionAdapter<BibleRoll>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces any existing row that conflicts on a key or unique constraint
        // instead of failing.
        return "INSERT OR REPLACE INTO `BibleRoll` (`bibleId`,`rollIndex`,`rollName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BibleRoll value) {
        // Bind positions 1 to 3 follow the column order in the INSERT text. The int values are
        // bound as longs.
        stmt.bindLong(1, value.getBibleId());
        stmt.bindLong(2, value.getRollIndex());
        // A null rollName is stored as SQL NULL rather than passed to bindString.
        if (value.getRollName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRollName());
        }
      }
    };
  }

  @Override
  public void insertUpdateBibleRoll(final BibleRoll bibleRoll) {
    // Room throws here if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBibleRoll.insert(bibleRoll);
      // If insert throws, this line is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUpdateBibleRollList(final List<BibleRoll> bibleRollList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: a failure on any element undoes the earlier ones.
      // An empty list commits nothing.
      __insertionAdapterOfBibleRoll.insert(bibleRollList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BibleRoll> selectBibleRollList(final int bibleId) {
    final String _sql = "SELECT * FROM BibleRoll WHERE bibleId=? ORDER BY rollIndex";
    // Acquires a pooled query with one argument slot. The finally block must release it so it
    // returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bibleId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the cursor's row count. No matching rows gives an empty list, never null.
      final List<BibleRoll> _result = new ArrayList<BibleRoll>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_cnIxdelorDbEntityBibleRoll(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs after the cursor is closed, on both the success and the exception path.
      _statement.release();
    }
  }

  @Override
  public List<Integer> selectBibleRollIndexList(final int bibleId) {
    final String _sql = "SELECT rollIndex FROM BibleRoll WHERE bibleId=? ORDER BY rollIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bibleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Checks for SQL NULL explicitly so a missing value becomes null in the list rather than
        // an int.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BibleRoll selectBibleRoll(final int bibleId, final int rollIndex) {
    final String _sql = "SELECT * FROM BibleRoll WHERE bibleId=? AND rollIndex=?";
    // Two argument slots, filled in placeholder order: bibleId first, then rollIndex.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bibleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rollIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns null when no row matches. If several rows match, only the first is converted.
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_cnIxdelorDbEntityBibleRoll(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private BibleRoll __entityCursorConverter_cnIxdelorDbEntityBibleRoll(Cursor cursor) {
    final BibleRoll _entity;
    // Looks up columns by name, so the converter works with any column order. It throws if a
    // SELECT leaves out one of these columns.
    final int _cursorIndexOfRollName = CursorUtil.getColumnIndexOrThrow(cursor, "rollName");
    final int _cursorIndexOfBibleId = CursorUtil.getColumnIndexOrThrow(cursor, "bibleId");
    final int _cursorIndexOfRollIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rollIndex");
    _entity = new BibleRoll();
    // A NULL rollName column yields a null name.
    _entity.setRollName(cursor.getString(_cursorIndexOfRollName));
    _entity.setBibleId(cursor.getInt(_cursorIndexOfBibleId));
    _entity.setRollIndex(cursor.getInt(_cursorIndexOfRollIndex));
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a plain int or String.
    return Collections.emptyList();
  }
}
