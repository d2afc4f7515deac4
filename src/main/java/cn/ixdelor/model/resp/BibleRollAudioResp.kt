/*
 * One book entry of a Bible version, with a copy method for independent duplicates.
 */
package cn.ixdelor.model.resp

import com.google.gson.annotations.SerializedName

class BibleRollAudioResp {
    /** 所属版本 */
    @SerializedName("bible_id")
    var bibleId: String = ""

    /** 卷id */
    var id: String = ""

    /** 序号 */
    var number: Int = 0

    /** 卷名 */
    var title: String? = null

    /** 简称 */
    @SerializedName("b_title")
    var boldTitle: String? = null

    /**
     * Field-wise copy; every field is a String or Int, so the result shares no mutable state with
     * the original.
     */
    fun copy() = BibleRollAudioResp().also {
        it.bibleId = this.bibleId
        it.id = this.id
        it.number = this.number
        it.title = this.title
        it.boldTitle = this.boldTitle
    }
}
