/*
 * Room entity for a collected media item keyed by a string id. It holds the item's title, album,
 * cover image, type and audio index, plus an optional book, roll and chapter location. updateTime
 * is set when the object is created, and getRelativeTimeSpanString shows it relative to now
 * through DateUtil.
 */
package cn.ixdelor.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.galvolor.base.util.DateUtil

@Entity(tableName = MediaCollect.TABLE_NAME)
open class MediaCollect {

    /** 主键 */
    @PrimaryKey
    var id = ""

    @ColumnInfo(defaultValue = "")
    var title: String? = ""

    @ColumnInfo(defaultValue = "NULL")
    var albumName: String? = ""

    @ColumnInfo(defaultValue = "0")
    var updateTime = System.currentTimeMillis()

    @ColumnInfo(defaultValue = "0")
    var type = 0

    /**
     * A nullable String here, while the Bible entities use an Int bibleId.
     */
    @ColumnInfo(defaultValue = "NULL")
    var bibleId:String? = null
    @ColumnInfo(defaultValue = "NULL")
    var rollIndex:Int? = null
    @ColumnInfo(defaultValue = "NULL")
    var chapterIndex:Int? = null

    @ColumnInfo(defaultValue = "NULL")
    var albumId:String? = null

    @ColumnInfo(defaultValue = "NULL")
    var coverImage:String? = null

    @ColumnInfo(defaultValue = "0")
    var audioIndex = 0



    companion object {
        const val TABLE_NAME = "MediaCollect"
    }

    constructor()


    /**
     * Room ignores this constructor; every field except updateTime comes from its arguments.
     */
    @Ignore
    constructor(id:String,
                title:String?,
                albumName: String?,
                type:Int,
                bibleId:String?,
                rollIndex:Int?,
                chapterIndex:Int?,
                albumId:String?,
                coverImage:String?,
                audioIndex: Int?
    ){
        this.id = id
        this.title = title
        this.albumName = albumName
        this.type = type

        this.bibleId = bibleId
        this.rollIndex = rollIndex
        this.chapterIndex = chapterIndex

        this.albumId = albumId

        this.coverImage = coverImage
        // A null audioIndex becomes 0, which matches the column default.
        this.audioIndex = audioIndex?:0
    }


    fun getRelativeTimeSpanString(): String {
        return DateUtil.getRelativeTimeSpanString(updateTime)
    }

}
