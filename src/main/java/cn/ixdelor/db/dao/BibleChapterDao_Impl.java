/*
 * Implements BibleChapterDao with Room over the BibleChapter table, whose rows are looked up by
 * bibleId, rollIndex and chapterIndex and carry chapterName and chapterContent. Both write methods
 * share one insert-or-replace adapter and run inside a transaction, so a batch is either committed
 * whole or rolled back. Full reads map all five columns into BibleChapter by column indexes looked
 * up by name. The SimpleBibleChapter reads select only four columns and map them by fixed cursor
 * position. Every read binds into a pooled RoomSQLiteQuery and closes the cursor and releases the
 * query in a finally block.
 */
package cn.ixdelor.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.ixdelor.db.entity.BibleChapter;
import cn.ixdelor.model.SimpleBibleChapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BibleChapterDao_Impl implements BibleChapterDao {
  // Database that every statement, query and transaction here runs against; set once by the
  // constructor.
  private final RoomDatabase __db;

  // Shared by the single and batch inserts; the INSERT column order must match bind slots 1 to 5.
  private final EntityInsertionAdapter<BibleChapter> __insertionAdapterOfBibleChapter;

  public BibleChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBibleChapter = new EntityInsertionAdapter<BibleChapter>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a save an upsert: a row that would break a uniqueness constraint is
        // replaced instead of failing, so re-saving a chapter does not throw.
        return "INSERT OR REPLACE INTO `BibleChapter` (`bibleId`,`rollIndex`,`chapterIndex`,`chapterName`,`chapterContent`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BibleChapter value) {
        // The three indexes are ints and always bound as numbers; only name and content can be
        // null.
        stmt.bindLong(1, value.getBibleId());
        stmt.bindLong(2, value.getRollIndex());
        stmt.bindLong(3, value.getChapterIndex());
        // Null name or content is stored as SQL NULL; bindString is only reached with non-null
        // text.
        if (value.getChapterName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChapterName());
        }
        if (value.getChapterContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChapterContent());
        }
      }
    };
  }

  @Override
  public void insertUpdateBibleChapter(final BibleChapter bibleChapter) {
    // Room's guard against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBibleChapter.insert(bibleChapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUpdateBibleChapterList(final List<BibleChapter> bibleChapterList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction: if any element fails, nothing from this call
      // is kept. An empty list commits with no rows written.
      __insertionAdapterOfBibleChapter.insert(bibleChapterList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BibleChapter selectBibleChapter(final int bibleId, final int rollIndex,
      final int chapterIndex) {
    final String _sql = "SELECT * FROM BibleChapter WHERE bibleId=? AND rollIndex=? AND chapterIndex=?";
    // Three arguments are bound in the order bibleId, rollIndex, chapterIndex to match the WHERE
    // clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bibleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rollIndex);
    _argIndex = 3;
    _statement.bindLong(_argIndex, chapterIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, and the lookup fails if a column is absent from
      // the result.
      final int _cursorIndexOfBibleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibleId");
      final int _cursorIndexOfRollIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rollIndex");
      final int _cursorIndexOfChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterIndex");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfChapterContent = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterContent");
      final BibleChapter _result;
      // Only the first row is read; when no chapter matches, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new BibleChapter();
        _result.setBibleId(_cursor.getInt(_cursorIndexOfBibleId));
        _result.setRollIndex(_cursor.getInt(_cursorIndexOfRollIndex));
        _result.setChapterIndex(_cursor.getInt(_cursorIndexOfChapterIndex));
        final String _tmpChapterName;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        _result.setChapterName(_tmpChapterName);
        final String _tmpChapterContent;
        if (_cursor.isNull(_cursorIndexOfChapterContent)) {
          _tmpChapterContent = null;
        } else {
          _tmpChapterContent = _cursor.getString(_cursorIndexOfChapterContent);
        }
        _result.setChapterContent(_tmpChapterContent);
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
  public List<BibleChapter> selectBibleChapterList(final int bibleId, final int rollIndex) {
    // ORDER BY chapterIndex returns a roll's chapters by ascending index; for example, chapters
    // stored as 3, 1, 2 come back as 1, 2, 3.
    final String _sql = "SELECT * FROM BibleChapter WHERE bibleId=? AND rollIndex=? ORDER BY chapterIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bibleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rollIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBibleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibleId");
      final int _cursorIndexOfRollIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rollIndex");
      final int _cursorIndexOfChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterIndex");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfChapterContent = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterContent");
      // Sized from the row count; a roll with no chapters yields an empty list, not null.
      final List<BibleChapter> _result = new ArrayList<BibleChapter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BibleChapter _item;
        _item = new BibleChapter();
        _item.setBibleId(_cursor.getInt(_cursorIndexOfBibleId));
        _item.setRollIndex(_cursor.getInt(_cursorIndexOfRollIndex));
        _item.setChapterIndex(_cursor.getInt(_cursorIndexOfChapterIndex));
        final String _tmpChapterName;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        _item.setChapterName(_tmpChapterName);
        final String _tmpChapterContent;
        if (_cursor.isNull(_cursorIndexOfChapterContent)) {
          _tmpChapterContent = null;
        } else {
          _tmpChapterContent = _cursor.getString(_cursorIndexOfChapterContent);
        }
        _item.setChapterContent(_tmpChapterContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SimpleBibleChapter selectSimpleBibleChapter(final int bibleId, final int rollIndex,
      final int chapterIndex) {
    // Selects only the four columns SimpleBibleChapter needs, leaving chapterContent out. The
    // cursor is read by fixed position 0 to 3, so reordering this column list would put values
    // into the wrong fields.
    final String _sql = "SELECT bibleId, rollIndex, chapterIndex, chapterName FROM BibleChapter WHERE bibleId=? AND rollIndex=? AND chapterIndex=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bibleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rollIndex);
    _argIndex = 3;
    _statement.bindLong(_argIndex, chapterIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SimpleBibleChapter _result;
      // Only the first row is read; no match gives a null result.
      if(_cursor.moveToFirst()) {
        _result = new SimpleBibleChapter();
        // Position 0 is bibleId, 1 rollIndex, 2 chapterIndex and 3 chapterName, following the
        // SELECT list above.
        _result.setBibleId(_cursor.getInt(0));
        _result.setRollIndex(_cursor.getInt(1));
        _result.setChapterIndex(_cursor.getInt(2));
        final String _tmpChapterName;
        // A NULL chapterName stays null on the returned object.
        if (_cursor.isNull(3)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(3);
        }
        _result.setChapterName(_tmpChapterName);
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
  public List<SimpleBibleChapter> selectSimpleBibleChapterList(final int bibleId,
      final int rollIndex) {
    // Same four-column projection as selectSimpleBibleChapter, limited to one roll and sorted by
    // chapterIndex.
    final String _sql = "SELECT bibleId, rollIndex, chapterIndex, chapterName FROM BibleChapter WHERE bibleId=? AND rollIndex=? ORDER BY chapterIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bibleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rollIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A roll with no chapters gives an empty list rather than null.
      final List<SimpleBibleChapter> _result = new ArrayList<SimpleBibleChapter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SimpleBibleChapter _item;
        _item = new SimpleBibleChapter();
        _item.setBibleId(_cursor.getInt(0));
        _item.setRollIndex(_cursor.getInt(1));
        _item.setChapterIndex(_cursor.getInt(2));
        final String _tmpChapterName;
        if (_cursor.isNull(3)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(3);
        }
        _item.setChapterName(_tmpChapterName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SimpleBibleChapter> selectSimpleBibleChapterList(final int bibleId) {
    // Covers every roll of one bibleId, sorted by rollIndex and then chapterIndex. For example,
    // rows (2,1), (1,2), (1,1) as (roll, chapter) come back as (1,1), (1,2), (2,1).
    final String _sql = "SELECT bibleId, rollIndex, chapterIndex, chapterName FROM BibleChapter WHERE bibleId=? ORDER BY rollIndex,chapterIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bibleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An id with no chapters yields an empty list; the positional mapping below again depends on
      // the SELECT column order.
      final List<SimpleBibleChapter> _result = new ArrayList<SimpleBibleChapter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SimpleBibleChapter _item;
        _item = new SimpleBibleChapter();
        _item.setBibleId(_cursor.getInt(0));
        _item.setRollIndex(_cursor.getInt(1));
        _item.setChapterIndex(_cursor.getInt(2));
        final String _tmpChapterName;
        if (_cursor.isNull(3)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(3);
        }
        _item.setChapterName(_tmpChapterName);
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
