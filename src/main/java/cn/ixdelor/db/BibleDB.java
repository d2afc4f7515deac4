/*
 * Provides the app's single Room database. getInstance builds it once from the application context
 * under the name BibleDataBase, and callers reach the six tables through the abstract DAO getters,
 * which the BibleDB_Impl subclass implements. The builder allows queries on the main thread. When
 * the stored schema version has no migration path, it drops and recreates every table, so stored
 * rows are lost.
 */
package cn.ixdelor.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cn.ixdelor.db.dao.BibleBookDao;
import cn.ixdelor.db.dao.BibleChapterDao;
import cn.ixdelor.db.dao.BiblePartDao;
import cn.ixdelor.db.dao.BibleReadHistoryDao;
import cn.ixdelor.db.dao.BibleRollDao;
import cn.ixdelor.db.dao.MediaCollectDao;

import com.galvolor.base.BaseApplication;

public abstract class BibleDB extends RoomDatabase {
    private static final String DATABASE_NAME = "BibleDataBase";
    /**
     * Shared instance, null until the first getInstance call builds it.
     */
    private static BibleDB instance;

    public abstract BibleBookDao getBibleBookDao();
    public abstract BibleRollDao getBibleRollDao();
    public abstract BibleChapterDao getBibleChapterDao();
    public abstract BiblePartDao getBiblePartDao();
    public abstract BibleReadHistoryDao getBibleReadHistoryDao();
    public abstract MediaCollectDao getMediaCollectDao();

    /**
     * Check, lock, check again: the outer test skips locking once the database exists, and the
     * inner test stops a thread that waited on the lock from building a second instance.
     */
    public static BibleDB getInstance() {
        if (instance == null) {
            synchronized (BibleDB.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(BaseApplication.context, BibleDB.class, DATABASE_NAME)
                            .allowMainThreadQueries() // 允许主线程运行
                            .fallbackToDestructiveMigration()
                            .addCallback(new Callback() {
                                // These overrides only pass on to the base Callback; BibleDB_Impl
                                // runs them from its create, open and destructive-migration steps.
                                @Override
                                public void onCreate(@androidx.annotation.NonNull SupportSQLiteDatabase db) {
                                    super.onCreate(db);
                                }

                                @Override
                                public void onOpen(@androidx.annotation.NonNull SupportSQLiteDatabase db) {
                                    super.onOpen(db);
                                }

                                @Override
                                public void onDestructiveMigration(@androidx.annotation.NonNull SupportSQLiteDatabase db) {
                                    super.onDestructiveMigration(db);
                                }
                            }).build();
                }
            }
        }
        return instance;
    }


}
