/*
 * type defaults to 0 and every other field to null.
 */
package cn.ixdelor.model.resp

/**
 * The album a shared audio belongs to, in the field names the mini program reads.
 */
class VoicaAlbum {
    var id: String? = null
    var name: String? = null
    var imageid: String? = null
    var type: Int = 0
    var bible_id: String? = null
}
