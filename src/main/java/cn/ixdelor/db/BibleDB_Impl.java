/*
 * Implements BibleDB on Room. createOpenHelper describes version 1 of the schema, with steps that
 * create, drop and validate the six tables, and hands them to Room's open helper so SQLite opens,
 * creates or upgrades the file through them. Each DAO getter builds one DAO object on first use
 * and then shares it, and clearAllTables empties every table in a single transaction. Callbacks
 * added by BibleDB arrive in mCallbacks and run from the create, open and destructive-migration
 * steps, while createInvalidationTracker names the tables whose changes Room reports to observers.
 */
package cn.ixdelor.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.ixdelor.db.dao.BibleBookDao;
import cn.ixdelor.db.dao.BibleBookDao_Impl;
import cn.ixdelor.db.dao.BibleChapterDao;
import cn.ixdelor.db.dao.BibleChapterDao_Impl;
import cn.ixdelor.db.dao.BiblePartDao;
import cn.ixdelor.db.dao.BiblePartDao_Impl;
import cn.ixdelor.db.dao.BibleReadHistoryDao;
import cn.ixdelor.db.dao.BibleReadHistoryDao_Impl;
import cn.ixdelor.db.dao.BibleRollDao;
import cn.ixdelor.db.dao.BibleRollDao_Impl;
import cn.ixdelor.db.dao.MediaCollectDao;
import cn.ixdelor.db.dao.MediaCollectDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BibleDB_Impl extends BibleDB {
  // Each DAO field is volatile so the unlocked first check in its getter sees a fully built object
  // once another thread has set it.
  private volatile BibleBookDao _bibleBookDao;

  private volatile BibleChapterDao _bibleChapterDao;

  private volatile BiblePartDao _biblePartDao;

  private volatile BibleReadHistoryDao _bibleReadHistoryDao;

  private volatile BibleRollDao _bibleRollDao;

  private volatile MediaCollectDao _mediaCollectDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper decides on each open whether to create, upgrade or only validate, and calls
    // this delegate for each step; the 1 is the schema version, and the two strings are the
    // identity hashes it compares with the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets a repeated create leave existing tables and rows untouched; every
        // column here is NOT NULL and bibleId alone is the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BibleBook` (`bibleId` INTEGER NOT NULL, `bibleName` TEXT NOT NULL, PRIMARY KEY(`bibleId`))");
        // Composite key: a book holds each rollIndex once, so bibleId 1 with rollIndex 3 names
        // exactly one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BibleRoll` (`bibleId` INTEGER NOT NULL, `rollIndex` INTEGER NOT NULL, `rollName` TEXT NOT NULL, PRIMARY KEY(`bibleId`, `rollIndex`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BibleChapter` (`bibleId` INTEGER NOT NULL, `rollIndex` INTEGER NOT NULL, `chapterIndex` INTEGER NOT NULL, `chapterName` TEXT NOT NULL, `chapterContent` TEXT NOT NULL, PRIMARY KEY(`bibleId`, `rollIndex`, `chapterIndex`))");
        // The key extends BibleChapter's key by partIndex, so parts are addressed as book, roll,
        // chapter, part in that order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BiblePart` (`bibleId` INTEGER NOT NULL, `rollIndex` INTEGER NOT NULL, `chapterIndex` INTEGER NOT NULL, `partIndex` INTEGER NOT NULL, `partContent` TEXT NOT NULL, `isLined` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`bibleId`, `rollIndex`, `chapterIndex`, `partIndex`))");
        // createDate is part of the key, so the same chapter read on two different createDate
        // values gives two rows, while updateTime is not in the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BibleReadHistory` (`bibleId` INTEGER NOT NULL, `bibleName` TEXT NOT NULL, `rollIndex` INTEGER NOT NULL, `rollName` TEXT NOT NULL, `chapterIndex` INTEGER NOT NULL, `chapterName` TEXT NOT NULL, `createDate` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`bibleId`, `rollIndex`, `chapterIndex`, `createDate`))");
        // Unlike the other tables, most columns here accept NULL and bibleId is TEXT; the key (id,
        // type) lets one id appear once for each type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaCollect` (`id` TEXT NOT NULL, `title` TEXT, `albumName` TEXT, `type` INTEGER NOT NULL, `bibleId` TEXT, `rollIndex` INTEGER, `chapterIndex` INTEGER, `albumId` TEXT, `coverImage` TEXT, `audioIndex` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps a single row; INSERT OR REPLACE overwrites it, and the hash written
        // here is the first one handed to RoomOpenHelper, which reads it back on later opens to
        // confirm the schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f3d255946aa065cab75ba4e6cc8773a')");
      }

      // Runs on a destructive migration before createAllTables rebuilds the tables, so every row
      // in all six tables is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `BibleBook`");
        _db.execSQL("DROP TABLE IF EXISTS `BibleRoll`");
        _db.execSQL("DROP TABLE IF EXISTS `BibleChapter`");
        _db.execSQL("DROP TABLE IF EXISTS `BiblePart`");
        _db.execSQL("DROP TABLE IF EXISTS `BibleReadHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `MediaCollect`");
        // mCallbacks holds the builder's callbacks, including the one BibleDB adds, and is null
        // when none were added; each is told after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once when the database file is first created, after createAllTables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker setup and the callbacks so that code they
        // trigger can already use this database.
        mDatabase = _db;
        // Sets up change tracking on this connection before user callbacks run, so writes they
        // make are reported too.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's sync triggers for full-text tables before a migration so they cannot fire
        // on tables being rewritten.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table, reads the real one from the file and
      // compares them; the first mismatch ends the check with a false result whose message lists
      // Expected and Found, and RoomOpenHelper stops the open with an exception carrying it.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBibleBook = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, type, NOT NULL, position in the primary key (0 means not a
        // key column) and default value; bibleId is key column 1.
        _columnsBibleBook.put("bibleId", new TableInfo.Column("bibleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleBook.put("bibleName", new TableInfo.Column("bibleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBibleBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBibleBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBibleBook = new TableInfo("BibleBook", _columnsBibleBook, _foreignKeysBibleBook, _indicesBibleBook);
        // TableInfo.read queries the live table, so any column, key order, foreign key or index
        // that differs from the CREATE statement makes equals fail.
        final TableInfo _existingBibleBook = TableInfo.read(_db, "BibleBook");
        if (!_infoBibleBook.equals(_existingBibleBook)) {
          return new RoomOpenHelper.ValidationResult(false, "BibleBook(cn.ixdelor.db.entity.BibleBook).\n"
                  + " Expected:\n" + _infoBibleBook + "\n"
                  + " Found:\n" + _existingBibleBook);
        }
        final HashMap<String, TableInfo.Column> _columnsBibleRoll = new HashMap<String, TableInfo.Column>(3);
        // Positions 1 and 2 must follow the order of PRIMARY KEY(bibleId, rollIndex) in
        // createAllTables, or validation reports a mismatch.
        _columnsBibleRoll.put("bibleId", new TableInfo.Column("bibleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleRoll.put("rollIndex", new TableInfo.Column("rollIndex", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleRoll.put("rollName", new TableInfo.Column("rollName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBibleRoll = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBibleRoll = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBibleRoll = new TableInfo("BibleRoll", _columnsBibleRoll, _foreignKeysBibleRoll, _indicesBibleRoll);
        final TableInfo _existingBibleRoll = TableInfo.read(_db, "BibleRoll");
        if (!_infoBibleRoll.equals(_existingBibleRoll)) {
          return new RoomOpenHelper.ValidationResult(false, "BibleRoll(cn.ixdelor.db.entity.BibleRoll).\n"
                  + " Expected:\n" + _infoBibleRoll + "\n"
                  + " Found:\n" + _existingBibleRoll);
        }
        final HashMap<String, TableInfo.Column> _columnsBibleChapter = new HashMap<String, TableInfo.Column>(5);
        _columnsBibleChapter.put("bibleId", new TableInfo.Column("bibleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleChapter.put("rollIndex", new TableInfo.Column("rollIndex", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleChapter.put("chapterIndex", new TableInfo.Column("chapterIndex", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleChapter.put("chapterName", new TableInfo.Column("chapterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleChapter.put("chapterContent", new TableInfo.Column("chapterContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBibleChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBibleChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBibleChapter = new TableInfo("BibleChapter", _columnsBibleChapter, _foreignKeysBibleChapter, _indicesBibleChapter);
        final TableInfo _existingBibleChapter = TableInfo.read(_db, "BibleChapter");
        if (!_infoBibleChapter.equals(_existingBibleChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "BibleChapter(cn.ixdelor.db.entity.BibleChapter).\n"
                  + " Expected:\n" + _infoBibleChapter + "\n"
                  + " Found:\n" + _existingBibleChapter);
        }
        final HashMap<String, TableInfo.Column> _columnsBiblePart = new HashMap<String, TableInfo.Column>(7);
        // Key positions 1 to 4 match PRIMARY KEY(bibleId, rollIndex, chapterIndex, partIndex);
        // isLined and updateTime carry 0 as non-key columns.
        _columnsBiblePart.put("bibleId", new TableInfo.Column("bibleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiblePart.put("rollIndex", new TableInfo.Column("rollIndex", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiblePart.put("chapterIndex", new TableInfo.Column("chapterIndex", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiblePart.put("partIndex", new TableInfo.Column("partIndex", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiblePart.put("partContent", new TableInfo.Column("partContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiblePart.put("isLined", new TableInfo.Column("isLined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiblePart.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiblePart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiblePart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBiblePart = new TableInfo("BiblePart", _columnsBiblePart, _foreignKeysBiblePart, _indicesBiblePart);
        final TableInfo _existingBiblePart = TableInfo.read(_db, "BiblePart");
        if (!_infoBiblePart.equals(_existingBiblePart)) {
          return new RoomOpenHelper.ValidationResult(false, "BiblePart(cn.ixdelor.db.entity.BiblePart).\n"
                  + " Expected:\n" + _infoBiblePart + "\n"
                  + " Found:\n" + _existingBiblePart);
        }
        final HashMap<String, TableInfo.Column> _columnsBibleReadHistory = new HashMap<String, TableInfo.Column>(8);
        _columnsBibleReadHistory.put("bibleId", new TableInfo.Column("bibleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleReadHistory.put("bibleName", new TableInfo.Column("bibleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleReadHistory.put("rollIndex", new TableInfo.Column("rollIndex", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleReadHistory.put("rollName", new TableInfo.Column("rollName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleReadHistory.put("chapterIndex", new TableInfo.Column("chapterIndex", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleReadHistory.put("chapterName", new TableInfo.Column("chapterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // createDate is key column 4, matching its place at the end of the PRIMARY KEY in the
        // CREATE statement.
        _columnsBibleReadHistory.put("createDate", new TableInfo.Column("createDate", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleReadHistory.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBibleReadHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBibleReadHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBibleReadHistory = new TableInfo("BibleReadHistory", _columnsBibleReadHistory, _foreignKeysBibleReadHistory, _indicesBibleReadHistory);
        final TableInfo _existingBibleReadHistory = TableInfo.read(_db, "BibleReadHistory");
        if (!_infoBibleReadHistory.equals(_existingBibleReadHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "BibleReadHistory(cn.ixdelor.db.entity.BibleReadHistory).\n"
                  + " Expected:\n" + _infoBibleReadHistory + "\n"
                  + " Found:\n" + _existingBibleReadHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsMediaCollect = new HashMap<String, TableInfo.Column>(11);
        _columnsMediaCollect.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // false in the third argument records that title may hold NULL, matching its CREATE
        // definition without NOT NULL.
        _columnsMediaCollect.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaCollect.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaCollect.put("type", new TableInfo.Column("type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // bibleId is TEXT and nullable in this table, so it is validated as TEXT here, unlike the
        // INTEGER bibleId of the other tables.
        _columnsMediaCollect.put("bibleId", new TableInfo.Column("bibleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaCollect.put("rollIndex", new TableInfo.Column("rollIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaCollect.put("chapterIndex", new TableInfo.Column("chapterIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaCollect.put("albumId", new TableInfo.Column("albumId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaCollect.put("coverImage", new TableInfo.Column("coverImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaCollect.put("audioIndex", new TableInfo.Column("audioIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaCollect.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaCollect = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaCollect = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaCollect = new TableInfo("MediaCollect", _columnsMediaCollect, _foreignKeysMediaCollect, _indicesMediaCollect);
        final TableInfo _existingMediaCollect = TableInfo.read(_db, "MediaCollect");
        if (!_infoMediaCollect.equals(_existingMediaCollect)) {
          return new RoomOpenHelper.ValidationResult(false, "MediaCollect(cn.ixdelor.db.entity.MediaCollect).\n"
                  + " Expected:\n" + _infoMediaCollect + "\n"
                  + " Found:\n" + _existingMediaCollect);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3f3d255946aa065cab75ba4e6cc8773a", "7bd7897c4abb5f8dca59ee4ebb5a7fd8");
    // Binds the database name from the builder and the callback above into the SQLite helper
    // configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder configuration makes the actual SQLite helper; Room then opens
    // the file through it, which triggers the callback steps.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these six tables are watched; queries on any other table name get no change
    // notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BibleBook","BibleRoll","BibleChapter","BiblePart","BibleReadHistory","MediaCollect");
  }

  @Override
  public void clearAllTables() {
    // BibleDB enables allowMainThreadQueries, and with that setting Room's assertNotMainThread
    // returns without throwing.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through Room's beginTransaction keeps the invalidation tracker in step; the six
      // DELETEs then succeed together or are rolled back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BibleBook`");
      _db.execSQL("DELETE FROM `BibleRoll`");
      _db.execSQL("DELETE FROM `BibleChapter`");
      _db.execSQL("DELETE FROM `BiblePart`");
      _db.execSQL("DELETE FROM `BibleReadHistory`");
      _db.execSQL("DELETE FROM `MediaCollect`");
      // Without this mark, endTransaction in the finally block rolls all six deletions back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint copies write-ahead-log pages into the main file before VACUUM; the
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open after endTransaction.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space freed by the deletions.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BibleBookDao.class, BibleBookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BibleRollDao.class, BibleRollDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BibleChapterDao.class, BibleChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BiblePartDao.class, BiblePartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BibleReadHistoryDao.class, BibleReadHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaCollectDao.class, MediaCollectDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Returns the shared BibleBookDao_Impl: the unlocked check is the fast path, and the second
  // check inside the lock stops two threads that both saw null from making two objects.
  @Override
  public BibleBookDao getBibleBookDao() {
    if (_bibleBookDao != null) {
      return _bibleBookDao;
    } else {
      synchronized(this) {
        if(_bibleBookDao == null) {
          _bibleBookDao = new BibleBookDao_Impl(this);
        }
        return _bibleBookDao;
      }
    }
  }

  // Same lazy shared instance as getBibleBookDao, for BibleRollDao_Impl.
  @Override
  public BibleRollDao getBibleRollDao() {
    if (_bibleRollDao != null) {
      return _bibleRollDao;
    } else {
      synchronized(this) {
        if(_bibleRollDao == null) {
          _bibleRollDao = new BibleRollDao_Impl(this);
        }
        return _bibleRollDao;
      }
    }
  }

  // Same lazy shared instance pattern, for BibleChapterDao_Impl.
  @Override
  public BibleChapterDao getBibleChapterDao() {
    if (_bibleChapterDao != null) {
      return _bibleChapterDao;
    } else {
      synchronized(this) {
        if(_bibleChapterDao == null) {
          _bibleChapterDao = new BibleChapterDao_Impl(this);
        }
        return _bibleChapterDao;
      }
    }
  }

  // Same lazy shared instance pattern, for BiblePartDao_Impl.
  @Override
  public BiblePartDao getBiblePartDao() {
    if (_biblePartDao != null) {
      return _biblePartDao;
    } else {
      synchronized(this) {
        if(_biblePartDao == null) {
          _biblePartDao = new BiblePartDao_Impl(this);
        }
        return _biblePartDao;
      }
    }
  }

  // Same lazy shared instance pattern, for BibleReadHistoryDao_Impl.
  @Override
  public BibleReadHistoryDao getBibleReadHistoryDao() {
    if (_bibleReadHistoryDao != null) {
      return _bibleReadHistoryDao;
    } else {
      synchronized(this) {
        if(_bibleReadHistoryDao == null) {
          _bibleReadHistoryDao = new BibleReadHistoryDao_Impl(this);
        }
        return _bibleReadHistoryDao;
      }
    }
  }

  // Same lazy shared instance pattern, for MediaCollectDao_Impl; all six getters lock on this
  // database object.
  @Override
  public MediaCollectDao getMediaCollectDao() {
    if (_mediaCollectDao != null) {
      return _mediaCollectDao;
    } else {
      synchronized(this) {
        if(_mediaCollectDao == null) {
          _mediaCollectDao = new MediaCollectDao_Impl(this);
        }
        return _mediaCollectDao;
      }
    }
  }
}
