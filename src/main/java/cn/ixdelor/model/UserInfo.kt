/*
 * Extends SimpleUserInfo with a church, a clergy auth record, a token and a type code.
 */
package cn.ixdelor.model

import cn.ixdelor.extension.formatImageUrl
import cn.ixdelor.model.resp.ClergyAuthResp
import cn.ixdelor.model.resp.SimpleChurchResp

class UserInfo : SimpleUserInfo() {
    var belongChurch: SimpleChurchResp? = null
    var clergyAuth: ClergyAuthResp? = null
    var token: String? = null
    var type = 0

    fun formatAvatar(): String? {
        return avatar?.formatImageUrl()
    }

    /**
     * False when belongChurch is null or its cooperation is anything but 1.
     */
    val isNeedShowChurchHomeTab: Boolean get() = belongChurch?.cooperation == 1
}
