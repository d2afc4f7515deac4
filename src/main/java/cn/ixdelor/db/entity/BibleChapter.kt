/*
 * Room entity for the BibleChapter table that holds one chapter's name and content, together with
 * the book id and the roll and chapter indexes that place it.
 */
package cn.ixdelor.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = BibleChapter.TABLE_NAME)
class BibleChapter {

    var chapterName = ""
    @PrimaryKey
    var chapterContent = ""
    var bibleId = 0
    var chapterIndex = 0
    var rollIndex = 0

    companion object {
        const val TABLE_NAME = "BibleChapter"
    }


    constructor()

    /**
     * Room ignores this constructor and builds rows through the empty constructor and the property
     * setters.
     */
    @Ignore
    constructor(bibleId: Int, rollIndex: Int, chapterIndex: Int, chapterName: String, chapterContent: String ){
        this.bibleId = bibleId
        this.chapterIndex = chapterIndex
        this.rollIndex = rollIndex
        this.chapterName = chapterName
        this.chapterContent = chapterContent
    }

}
