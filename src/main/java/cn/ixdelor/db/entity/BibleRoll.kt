/*
 * Room entity for the BibleRoll table that pairs a roll's name with its book id and roll index,
 * using bibleId as the primary key.
 */
package cn.ixdelor.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = BibleRoll.TABLE_NAME)
class BibleRoll {

    var rollName = ""
    @PrimaryKey
    var bibleId = 0
    var rollIndex = 0

    companion object {
        const val TABLE_NAME = "BibleRoll"
    }

    constructor()

    @Ignore
    constructor(bibleId: Int, rollIndex: Int,rollName: String){
        this.bibleId = bibleId
        this.rollIndex = rollIndex
        this.rollName = rollName
    }



}
