/*
 * Read-only holder for a volume record: the ids and type are kept as strings, only number is an
 * Int, and every value starts as null.
 */
package cn.ixdelor.model.resp

class VolumeResp {
    var b_title: String? = null
        private set
    var bible_id: String? = null
        private set
    var id: String? = null
        private set
    var number: Int? = null
        private set
    var pinyin: String? = null
        private set
    var title: String? = null
        private set
    var type: String? = null
        private set
}
