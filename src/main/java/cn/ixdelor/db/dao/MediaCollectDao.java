package cn.ixdelor.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.ixdelor.db.entity.MediaCollect;

import java.util.List;

/**
 * Audio collected while signed out. Paging skips pageIndex * pageSize rows, newest first.
 */
@Dao
public interface MediaCollectDao {
    // 插入更新收藏
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMediaCollect(MediaCollect mediaCollect);

    // 删除收藏
    @Delete
    int deleteMediaCollect(MediaCollect mediaCollect);

    // 删除所有收藏
    @Query("DELETE FROM MediaCollect")
    int deleteAll();

    // 查询某个媒体的收藏
    @Query("SELECT * FROM MediaCollect WHERE id=:id AND type=:type")
    MediaCollect selectMediaCollect(String id, int type);

    // 分页查询收藏
    @Query("SELECT * FROM MediaCollect ORDER BY updateTime DESC LIMIT :pageSize OFFSET :pageIndex * :pageSize")
    List<MediaCollect> selectMediaCollectList(int pageIndex, int pageSize);

    // 收藏数量
    @Query("SELECT COUNT(*) FROM MediaCollect")
    int selectMediaCollectCount();
}
