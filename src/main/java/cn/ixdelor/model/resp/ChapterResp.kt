/*
 * Chapter record whose five fields all have private setters, leaving them read-only outside the
 * class.
 */
package cn.ixdelor.model.resp

class ChapterResp {
    //章节id
    var id: String? = null
        private set

    //所属卷id
    var volume_id: String? = null
        private set

    //所属卷名
    var title: String? = null
        private set

    //所属卷码
    var volumeIndex: Int? = null
        private set

    //章码
    var number: Int? = null
        private set
}
