/*
 * Implements BiblePartDao on a Room database. It writes BiblePart rows with INSERT OR REPLACE and
 * clears the isLined flag on every row with one UPDATE. It reads either the parts of one chapter
 * or a paged list of flagged parts joined with their book and roll names. Each write opens and
 * ends its own transaction on __db. Each read binds its arguments into a pooled query, maps every
 * cursor row to an object, and closes the cursor and releases the query in finally. The
 * constructor builds the insertion adapter and the shared UPDATE statement once, and later calls
 * reuse them.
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

import cn.ixdelor.db.entity.BiblePart;
import cn.ixdelor.model.LineBiblePart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BiblePartDao_Impl implements BiblePartDao {
  // Every statement runs against this database, which also supplies the transaction calls and the
  // suspending-transaction check used by each method.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one BiblePart to it per row, so a row that
  // conflicts on a key replaces the stored row instead of failing.
  private final EntityInsertionAdapter<BiblePart> __insertionAdapterOfBiblePart;

  // Reused between calls, so each acquire must be matched by a release, which updateAllNoLine does
  // in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllNoLine;

  public BiblePartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBiblePart = new EntityInsertionAdapter<BiblePart>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions used in bind: 1 bibleId, 2
        // rollIndex, 3 chapterIndex, 4 partIndex, 5 partContent, 6 isLined, 7 updateTime.
        return "INSERT OR REPLACE INTO `BiblePart` (`bibleId`,`rollIndex`,`chapterIndex`,`partIndex`,`partContent`,`isLined`,`updateTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BiblePart value) {
        stmt.bindLong(1, value.getBibleId());
        stmt.bindLong(2, value.getRollIndex());
        stmt.bindLong(3, value.getChapterIndex());
        stmt.bindLong(4, value.getPartIndex());
        // Null content is bound as SQL NULL rather than passed to bindString, and the reads turn
        // NULL back into null.
        if (value.getPartContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPartContent());
        }
        final int _tmp;
        // SQLite has no boolean column type, so the flag is stored as 1 or 0, and the reads treat
        // any nonzero value as true.
        _tmp = value.isLined() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getUpdateTime());
      }
    };
    this.__preparedStmtOfUpdateAllNoLine = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows that are currently flagged are touched, so the returned count is the number
        // that actually changed; for example, 3 flagged rows give 3.
        final String _query = "UPDATE BiblePart SET isLined=0 WHERE isLined=1";
        return _query;
      }
    };
  }

  @Override
  public void insertUpdateBiblePart(final BiblePart bibleRead) {
    // Rejects the call if a suspending transaction is active on this database, because this method
    // opens its own blocking transaction.
    __db.assertNotSuspendingTransaction();
    // The change commits only if setTransactionSuccessful is reached before endTransaction, so an
    // exception during insert rolls the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBiblePart.insert(bibleRead);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUpdateBiblePartList(final List<BiblePart> bibleReadList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the list are inserted in one transaction, so they commit together or not at
      // all; an empty list commits nothing.
      __insertionAdapterOfBiblePart.insert(bibleReadList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAllNoLine() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends, which
    // returns it for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllNoLine.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, and 0 when no row was flagged.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllNoLine.release(_stmt);
    }
  }

  @Override
  public List<BiblePart> selectBiblePartList(int bibleId, int rollIndex, int chapterIndex) {
    // Rows come back in ascending partIndex order within the chapter picked by the three ids.
    final String _sql = "SELECT * FROM BiblePart WHERE bibleId=? AND rollIndex=? AND chapterIndex=? ORDER BY partIndex";
    // The query object is pooled with room for 3 arguments, and it must be released in finally so
    // the pool gets it back.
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
      // Each column index is looked up by name once before the loop; the lookup throws if the
      // result lacks a column the mapping expects.
      final int _cursorIndexOfBibleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibleId");
      final int _cursorIndexOfRollIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rollIndex");
      final int _cursorIndexOfChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterIndex");
      final int _cursorIndexOfPartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "partIndex");
      final int _cursorIndexOfPartContent = CursorUtil.getColumnIndexOrThrow(_cursor, "partContent");
      final int _cursorIndexOfIsLined = CursorUtil.getColumnIndexOrThrow(_cursor, "isLined");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // The list is sized from the row count, and a chapter with no rows yields an empty list, not
      // null.
      final List<BiblePart> _result = new ArrayList<BiblePart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BiblePart _item;
        _item = new BiblePart();
        _item.setBibleId(_cursor.getInt(_cursorIndexOfBibleId));
        _item.setRollIndex(_cursor.getInt(_cursorIndexOfRollIndex));
        _item.setChapterIndex(_cursor.getInt(_cursorIndexOfChapterIndex));
        _item.setPartIndex(_cursor.getInt(_cursorIndexOfPartIndex));
        final String _tmpPartContent;
        if (_cursor.isNull(_cursorIndexOfPartContent)) {
          _tmpPartContent = null;
        } else {
          _tmpPartContent = _cursor.getString(_cursorIndexOfPartContent);
        }
        _item.setPartContent(_tmpPartContent);
        final boolean _tmpIsLined;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLined);
        // Any nonzero stored value reads as true, matching the 1/0 written by bind.
        _tmpIsLined = _tmp != 0;
        _item.setLined(_tmpIsLined);
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectLineCount() {
    // COUNT(*) returns a single row, and the moveToFirst check below falls back to 0 if the cursor
    // is empty.
    final String _sql = "SELECT COUNT(*) FROM BiblePart WHERE isLined=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LineBiblePart> selectBibleLineList(int pageIndex, int pageSize) {
    // The comma joins are inner joins, so a flagged part whose book or roll row is missing is left
    // out. Rows are ordered newest updateTime first. Paging is zero-based: OFFSET is pageIndex
    // times pageSize, so pageIndex 2 with pageSize 20 skips 40 rows and returns rows 41 to 60.
    final String _sql = "SELECT bb.bibleName AS bookName, br.rollName, bp.* FROM BiblePart AS bp, BibleBook AS bb, BibleRoll AS br WHERE bp.isLined=1 AND bb.bibleId=bp.bibleId AND br.bibleId=bp.bibleId AND br.rollIndex=bp.rollIndex ORDER BY bp.updateTime DESC LIMIT ? OFFSET ? * ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The bind order follows the placeholders: pageSize for LIMIT, then pageIndex and pageSize for
    // the two factors of OFFSET.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageIndex);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // bookName is the alias given to bb.bibleName, rollName comes from br, and the remaining
      // columns come from bp.*.
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfRollName = CursorUtil.getColumnIndexOrThrow(_cursor, "rollName");
      final int _cursorIndexOfBibleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibleId");
      final int _cursorIndexOfRollIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rollIndex");
      final int _cursorIndexOfChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterIndex");
      final int _cursorIndexOfPartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "partIndex");
      final int _cursorIndexOfPartContent = CursorUtil.getColumnIndexOrThrow(_cursor, "partContent");
      final int _cursorIndexOfIsLined = CursorUtil.getColumnIndexOrThrow(_cursor, "isLined");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // Without a matching page, for example a pageIndex past the end, the list is empty.
      final List<LineBiblePart> _result = new ArrayList<LineBiblePart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineBiblePart _item;
        _item = new LineBiblePart();
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        _item.setBookName(_tmpBookName);
        final String _tmpRollName;
        if (_cursor.isNull(_cursorIndexOfRollName)) {
          _tmpRollName = null;
        } else {
          _tmpRollName = _cursor.getString(_cursorIndexOfRollName);
        }
        _item.setRollName(_tmpRollName);
        _item.setBibleId(_cursor.getInt(_cursorIndexOfBibleId));
        _item.setRollIndex(_cursor.getInt(_cursorIndexOfRollIndex));
        _item.setChapterIndex(_cursor.getInt(_cursorIndexOfChapterIndex));
        _item.setPartIndex(_cursor.getInt(_cursorIndexOfPartIndex));
        final String _tmpPartContent;
        if (_cursor.isNull(_cursorIndexOfPartContent)) {
          _tmpPartContent = null;
        } else {
          _tmpPartContent = _cursor.getString(_cursorIndexOfPartContent);
        }
        _item.setPartContent(_tmpPartContent);
        final boolean _tmpIsLined;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLined);
        _tmpIsLined = _tmp != 0;
        _item.setLined(_tmpIsLined);
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps to a number, a boolean stored as 1/0,
  // or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
