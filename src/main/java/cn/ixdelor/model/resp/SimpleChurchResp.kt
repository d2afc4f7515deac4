/*
 * Holds a church summary: id, number, name, cover, long detail image and its width and height. All
 * settable fields can be assigned only inside the class, and the class is open.
 */
package cn.ixdelor.model.resp

/**
 * 用户的教会
 */
open class SimpleChurchResp {

    var cooperation: Int? = null
        private set

    val uid: String = "" //  教会号

    var cover: String? = null
        private set // 封面

    var detailPic: String? = null
        private set // 长图

    var detailPicHeight: Int? = null
        private set // 图片高度

    var detailPicWidth: Int? = null
        private set // 图片宽度

    var id: Int = 0
        private set // 教会id

    val name: String = ""

}
