/*
 * Room data access for the MediaCollect table, implementing MediaCollectDao. Writes use statement
 * adapters built once in the constructor, and each write runs in its own transaction on the shared
 * database. Reads acquire a pooled RoomSQLiteQuery, bind arguments by 1-based position, run it
 * through DBUtil.query and map rows with the private cursor converter. Every path closes its
 * cursor and releases its statement in finally, so a thrown exception still returns both to their
 * pools. Each method first asserts that it is not called inside a suspending Room transaction,
 * where a blocking call is not allowed.
 */
package cn.ixdelor.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.ixdelor.db.entity.MediaCollect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements every DAO method against the given RoomDatabase and holds no state beyond the
 * database and three reusable statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaCollectDao_Impl implements MediaCollectDao {
  private final RoomDatabase __db;

  // Upserts a whole entity; bind below fills its eleven placeholders in the same column order as
  // the INSERT list.
  private final EntityInsertionAdapter<MediaCollect> __insertionAdapterOfMediaCollect;

  // Deletes by the primary key that Room uses for @Delete, here id together with type, so the
  // other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<MediaCollect> __deletionAdapterOfMediaCollect;

  // One reusable DELETE-all statement; every acquire is paired with a release so the shared
  // instance can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MediaCollectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaCollect = new EntityInsertionAdapter<MediaCollect>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that collecting an item again with the same id and type swaps in the
        // new row instead of failing, so a fresh updateTime moves it to the top of the
        // newest-first pages.
        return "INSERT OR REPLACE INTO `MediaCollect` (`id`,`title`,`albumName`,`updateTime`,`type`,`bibleId`,`rollIndex`,`chapterIndex`,`albumId`,`coverImage`,`audioIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaCollect value) {
        // Nullable object fields bind SQL NULL; updateTime, type and audioIndex come from
        // primitive getters and are always bound as numbers.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getAlbumName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlbumName());
        }
        stmt.bindLong(4, value.getUpdateTime());
        stmt.bindLong(5, value.getType());
        if (value.getBibleId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBibleId());
        }
        // rollIndex and chapterIndex are nullable integers, so null stays distinct from index 0 in
        // the table.
        if (value.getRollIndex() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRollIndex());
        }
        if (value.getChapterIndex() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getChapterIndex());
        }
        if (value.getAlbumId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAlbumId());
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverImage());
        }
        stmt.bindLong(11, value.getAudioIndex());
      }
    };
    this.__deletionAdapterOfMediaCollect = new EntityDeletionOrUpdateAdapter<MediaCollect>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MediaCollect` WHERE `id` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaCollect value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Only the key columns are bound; a null id binds NULL, and because NULL equals nothing in
        // SQL, such a delete removes no row.
        stmt.bindLong(2, value.getType());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MediaCollect";
        return _query;
      }
    };
  }

  @Override
  public void insertMediaCollect(final MediaCollect mediaCollect) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is never reached, so endTransaction rolls the
      // insert back.
      __insertionAdapterOfMediaCollect.insert(mediaCollect);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteMediaCollect(final MediaCollect mediaCollect) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted: 1 when the (id, type) pair exists and 0 when it
      // does not.
      _total +=__deletionAdapterOfMediaCollect.handle(mediaCollect);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, in
    // finally, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the count of rows removed, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public MediaCollect selectMediaCollect(final String id, final int type) {
    final String _sql = "SELECT * FROM MediaCollect WHERE id=? AND type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL, which id=? can never match, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first matching row is read; no match yields null, so callers must check before
      // use.
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_cnIxdelorDbEntityMediaCollect(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MediaCollect> selectMediaCollectList(final int pageIndex, final int pageSize) {
    final String _sql = "SELECT * FROM MediaCollect ORDER BY updateTime DESC LIMIT ? OFFSET ? * ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // pageSize is bound twice, as LIMIT and as the multiplier in OFFSET. Example: pageIndex 2 and
    // pageSize 20 give LIMIT 20 OFFSET 40, rows 41 to 60 by updateTime descending. SQLite computes
    // the product in 64-bit integers, so it cannot overflow a Java int.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageIndex);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count. It is empty, never null, when the page lies
      // past the end or the table is empty.
      final List<MediaCollect> _result = new ArrayList<MediaCollect>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_cnIxdelorDbEntityMediaCollect(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectMediaCollectCount() {
    final String _sql = "SELECT COUNT(*) FROM MediaCollect";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row; the 0 branch only covers an empty cursor.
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

  // Looks up each column index by name and throws if a column is missing. Nullable columns are
  // tested with isNull first, so a NULL integer comes back as null rather than 0.
  private MediaCollect __entityCursorConverter_cnIxdelorDbEntityMediaCollect(Cursor cursor) {
    final MediaCollect _entity = new MediaCollect();
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(cursor, "albumName");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfBibleId = CursorUtil.getColumnIndexOrThrow(cursor, "bibleId");
    final int _cursorIndexOfRollIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rollIndex");
    final int _cursorIndexOfChapterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapterIndex");
    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
    final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(cursor, "coverImage");
    final int _cursorIndexOfAudioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audioIndex");
    _entity.setId(cursor.getString(_cursorIndexOfId));
    _entity.setTitle(cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle));
    _entity.setAlbumName(cursor.isNull(_cursorIndexOfAlbumName) ? null : cursor.getString(_cursorIndexOfAlbumName));
    _entity.setUpdateTime(cursor.getLong(_cursorIndexOfUpdateTime));
    _entity.setType(cursor.getInt(_cursorIndexOfType));
    _entity.setBibleId(cursor.isNull(_cursorIndexOfBibleId) ? null : cursor.getString(_cursorIndexOfBibleId));
    _entity.setRollIndex(cursor.isNull(_cursorIndexOfRollIndex) ? null : cursor.getInt(_cursorIndexOfRollIndex));
    _entity.setChapterIndex(cursor.isNull(_cursorIndexOfChapterIndex) ? null : cursor.getInt(_cursorIndexOfChapterIndex));
    _entity.setAlbumId(cursor.isNull(_cursorIndexOfAlbumId) ? null : cursor.getString(_cursorIndexOfAlbumId));
    _entity.setCoverImage(cursor.isNull(_cursorIndexOfCoverImage) ? null : cursor.getString(_cursorIndexOfCoverImage));
    _entity.setAudioIndex(cursor.getInt(_cursorIndexOfAudioIndex));
    return _entity;
  }

  // No type converters are needed, since every column maps to a string, an int or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
