/*
 * Gospel share settings; every read of cover returns formatImageUrl applied to the stored value.
 */
package cn.ixdelor.model.resp

import cn.ixdelor.extension.formatImageUrl

class GospelConfigResp {
    var id: Int = 0

    var cover: String = ""
        get() = field.formatImageUrl()

    var shareTxt: String = ""

    var shareTitle: String = ""
}
