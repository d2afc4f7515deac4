/*
 * Room entity recording which book, roll, chapter and part were read, with their display names and
 * the part's HTML text. The key includes the createDate day string, so a second row for the same
 * chapter on the same day collides on the key. partContentFormat and chapterFormat derive display
 * text from the stored columns.
 */
package cn.ixdelor.db.entity

import android.text.Html
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import cn.ixdelor.html.HtmlUnLineTagHandler
import com.galvolor.base.extension.formatDateToString
import java.util.Date

@Entity(tableName = BibleReadHistory.TABLE_NAME, primaryKeys = ["bibleId", "rollIndex", "chapterIndex", "createDate"])
open class BibleReadHistory {

    /**
     * Not part of the key: the table keeps one row per book, roll, chapter and day.
     */
    var partIndex = 0
    @ColumnInfo(defaultValue = "")
    var bibleName = ""
    @ColumnInfo(defaultValue = "")
    var rollName = ""
    @ColumnInfo(defaultValue = "")
    var chapterName = ""

    @ColumnInfo(defaultValue = "")
    var createDate = Date().formatDateToString("yyyy-MM-dd") ?: ""

    @ColumnInfo(defaultValue = "0")
    var updateTime = System.currentTimeMillis()

    @ColumnInfo(defaultValue = "")
    var partContent = ""

    @ColumnInfo(defaultValue = "0")
    var bibleId = 0

    @ColumnInfo(defaultValue = "0")
    var rollIndex = 0

    @ColumnInfo(defaultValue = "0")
    var chapterIndex = 0

    /**
     * Parsed from partContent on every read, without caching; a parse failure or a null result
     * returns the raw string.
     */
    val partContentFormat: CharSequence
        get() = try {
            Html.fromHtml(partContent, null, HtmlUnLineTagHandler())?:partContent
        }catch (e:Throwable){
            e.printStackTrace()
            partContent
        }

    /**
     * partIndex is zero-based, so chapterName "John 3" with partIndex 15 reads "John 3:16".
     */
    val chapterFormat: String
        get() = "$chapterName:${(partIndex +1)}"


    companion object {
        const val TABLE_NAME = "BibleReadHistory"
    }

    constructor()

    /**
     * Leaves partIndex, partContent, createDate and updateTime at their defaults.
     */
    @Ignore
    constructor(bibleId: Int, bibleName: String, rollIndex: Int, rollName: String, chapterIndex: Int, chapterName: String){
        this.bibleId = bibleId
        this.bibleName = bibleName

        this.rollIndex = rollIndex
        this.rollName = rollName

        this.chapterIndex = chapterIndex
        this.chapterName = chapterName

    }

}
