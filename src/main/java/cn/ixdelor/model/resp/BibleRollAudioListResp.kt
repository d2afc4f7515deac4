/*
 * Groups book audio entries into two testament lists and can deep-copy them.
 */
package cn.ixdelor.model.resp

class BibleRollAudioListResp {
    // 旧约
    var oldTestaments: List<BibleRollAudioResp>? = null

    // 新约
    var newTestaments: List<BibleRollAudioResp>? = null

    /**
     * Copies each entry through its own copy(), and a null list becomes an empty list in the
     * result.
     */
    fun copy() = BibleRollAudioListResp().also {
        val oldItems = arrayListOf<BibleRollAudioResp>()
        this.oldTestaments?.forEach { oldItems.add(it.copy()) }
        val newItems = arrayListOf<BibleRollAudioResp>()
        this.newTestaments?.forEach { newItems.add(it.copy()) }

        it.oldTestaments = oldItems
        it.newTestaments = newItems
    }
}
