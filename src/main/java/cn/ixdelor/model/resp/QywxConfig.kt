/*
 * Holds contact-help settings: tip text plus group and service QR image paths, with presence
 * checks and formatted URLs.
 */
package cn.ixdelor.model.resp

import cn.ixdelor.extension.formatImageUrl

class QywxConfig {

    var tipContent: String? = null

    var groupPic: String? = null // 群二维码

    var kfPic: String? = null // 客服二维码

    /**
     * A blank or null path counts as missing.
     */
    fun hasGroupPic(): Boolean = groupPic.isNullOrBlank().not()

    fun hasKfPic(): Boolean = kfPic.isNullOrBlank().not()

    /**
     * Only null is skipped here, so a blank path is still formatted.
     */
    fun formatGroupPic(): String? = groupPic?.formatImageUrl()

    fun formatKfPic(): String? = kfPic?.formatImageUrl()
}
