/*
 * Read-only holder for a media entry's album, Bible, chapter and volume position. Every setter is
 * private, so outside code can only read the values.
 */
package cn.ixdelor.model.resp

class UMediaCollectResp {
    var albumId: Int? = null
        private set
    var albumName: String? = null
        private set
    var audioIndex: Int? = null
        private set
    var bibleId: Int? = null
        private set
    var chapterNum: Int? = null
        private set
    var coverImage: String? = null
        private set
    /**
     * id, mid and type are non-null and read as 0 until set, unlike the other fields, which start
     * as null.
     */
    var id = 0
        private set
    var mid = 0
        private set
    var title: String? = null
        private set
    var type: Int = 0
        private set
    var utime: String? = null
        private set
    var volumeNum: Int? = null
        private set
}
