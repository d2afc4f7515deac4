/*
 * Implements BibleBookDao with Room against the BibleBook table and its bibleId and bibleName
 * columns. Writes go through either a reusable insert-or-replace adapter or a shared UPDATE
 * statement. Each write runs in a transaction that commits only if setTransactionSuccessful is
 * reached before endTransaction. Reads bind their arguments into a pooled RoomSQLiteQuery and map
 * each cursor row into a new BibleBook, keeping a null bibleName as null. The cursor is closed and
 * the query released in finally blocks. Each DAO method runs synchronously on the RoomDatabase
 * given to the constructor and first calls Room's guard against suspending transactions.
 */
package cn.ixdelor.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.ixdelor.db.entity.BibleBook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BibleBookDao_Impl implements BibleBookDao {
  // Database that every statement, query and transaction in this class runs against; set once by
  // the constructor.
  private final RoomDatabase __db;

  // Reusable insert-or-replace writer for BibleBook, used by insertUpdateBibleBook; its column
  // list and its bind slots must stay in step.
  private final EntityInsertionAdapter<BibleBook> __insertionAdapterOfBibleBook;

  // One compiled UPDATE shared across calls to updateBookName; each use acquires it, binds fresh
  // arguments and releases it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBookName;

  public BibleBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBibleBook = new EntityInsertionAdapter<BibleBook>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a save into an upsert: a row that would break a uniqueness constraint
        // is replaced rather than rejected, so saving the same book twice leaves no error.
        return "INSERT OR REPLACE INTO `BibleBook` (`bibleId`,`bibleName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BibleBook value) {
        stmt.bindLong(1, value.getBibleId());
        // A null name is stored as SQL NULL; bindString is only reached with a non-null value.
        if (value.getBibleName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBibleName());
        }
      }
    };
    this.__preparedStmtOfUpdateBookName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new name and parameter 2 the id, matching the bind order in
        // updateBookName.
        final String _query = "UPDATE BibleBook SET bibleName=? WHERE bibleId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertUpdateBibleBook(final BibleBook bibleBook) {
    // Room's guard against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBibleBook.insert(bibleBook);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateBookName(final int bibleId, final String bibleName) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; the finally block hands it back with release so later calls can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookName.acquire();
    int _argIndex = 1;
    // A null bibleName is written as SQL NULL rather than passed to bindString.
    if (bibleName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bibleName);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bibleId);
    __db.beginTransaction();
    try {
      // Result is the number of rows changed, so 0 tells the caller that no row has this bibleId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, once this call no longer needs the statement.
      __preparedStmtOfUpdateBookName.release(_stmt);
    }
  }

  @Override
  public BibleBook selectBibleBook(final int bibleId) {
    // Pooled query sized for one argument; it is released in the finally block after the cursor is
    // closed.
    final String _sql = "SELECT * FROM BibleBook WHERE bibleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bibleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before reading, and the lookup fails if a
      // column is absent from the result.
      final int _cursorIndexOfBibleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibleId");
      final int _cursorIndexOfBibleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bibleName");
      final BibleBook _result;
      // Only the first row is read; with no matching row the method returns null, so callers must
      // handle a null result.
      if(_cursor.moveToFirst()) {
        _result = new BibleBook();
        _result.setBibleId(_cursor.getInt(_cursorIndexOfBibleId));
        final String _tmpBibleName;
        if (_cursor.isNull(_cursorIndexOfBibleName)) {
          _tmpBibleName = null;
        } else {
          _tmpBibleName = _cursor.getString(_cursorIndexOfBibleName);
        }
        _result.setBibleName(_tmpBibleName);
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
  public List<BibleBook> selectBibleBookList(final List<Integer> bibleIds) {
    // Builds the IN list at run time with one placeholder per id; for example, three ids give
    // SELECT * FROM BibleBook WHERE bibleId IN(?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BibleBook WHERE bibleId IN");
    _stringBuilder.append("(");
    final int _inputSize = bibleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, one bind slot per placeholder.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : bibleIds) {
      // Ids are bound in list order from slot 1; a null element binds NULL, which matches no row
      // because NULL never compares equal.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBibleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibleId");
      final int _cursorIndexOfBibleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bibleName");
      // Rows come back in the order SQLite returns them, not the order of bibleIds. A repeated id
      // still yields its row once, and an id with no row is simply absent.
      final List<BibleBook> _result = new ArrayList<BibleBook>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BibleBook _item_1;
        _item_1 = new BibleBook();
        _item_1.setBibleId(_cursor.getInt(_cursorIndexOfBibleId));
        final String _tmpBibleName;
        if (_cursor.isNull(_cursorIndexOfBibleName)) {
          _tmpBibleName = null;
        } else {
          _tmpBibleName = _cursor.getString(_cursorIndexOfBibleName);
        }
        _item_1.setBibleName(_tmpBibleName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BibleBook> selectAllBibleBookList() {
    // Reads the whole table; an empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM BibleBook";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBibleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibleId");
      final int _cursorIndexOfBibleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bibleName");
      final List<BibleBook> _result = new ArrayList<BibleBook>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BibleBook _item;
        _item = new BibleBook();
        _item.setBibleId(_cursor.getInt(_cursorIndexOfBibleId));
        final String _tmpBibleName;
        if (_cursor.isNull(_cursorIndexOfBibleName)) {
          _tmpBibleName = null;
        } else {
          _tmpBibleName = _cursor.getString(_cursorIndexOfBibleName);
        }
        _item.setBibleName(_tmpBibleName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every mapped column is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
