/*
 * Room entity for the BibleBook table keyed by bibleId, with companion constants for the table
 * name and for a default book id and name.
 */
package cn.ixdelor.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = BibleBook.TABLE_NAME)
class BibleBook {

    @PrimaryKey
    var bibleId = 0
    var bibleName = ""


    companion object {
        const val TABLE_NAME = "BibleBook"
        const val DEFAULT_BOOK_ID = 732
        const val DEFAULT_BOOK_NAME = "简体和合本"
    }

    constructor()

    @Ignore
    constructor(bibleId: Int, bibleName: String){
        this.bibleId = bibleId
        this.bibleName = bibleName
    }
}
