/*
 * Mutable holder for a reading position: book id, part, roll and section indexes, plus display
 * text.
 */
package cn.ixdelor.model

class BibleBookHistory{
    var bibleId: String=""
    var partIndex: Int=0
    var rollIndex: Int=0
    var secIndex: Int=0
    var bibleName: String = ""
    var simpleBibleName: String= ""
    var rollTitle: String = ""
    var readContent: String = ""
}
