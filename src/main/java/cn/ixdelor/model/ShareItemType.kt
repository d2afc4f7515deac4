/*
 * Share targets, each with an icon, a title resource and a platform string. SAVE and COPY_LINK use
 * local and copy rather than a network name.
 */
package cn.ixdelor.model

import cn.ixdelor.R

enum class ShareItemType(val iconRes: Int, val titleRes: Int, val eventPlatform: String) {
    WECHAR(R.mipmap.icon_share_wechat, R.string.wechat_friend, "wechat"),
    QQ(R.mipmap.icon_share_qq, R.string.qq_friend, "qq"),
    QYWX(R.mipmap.icon_share_qywx, R.string.contact_kf, "qywx"),
    SAVE(R.mipmap.icon_share_save, R.string.save_local,"local"),
    COPY_LINK(R.mipmap.icon_share_link, R.string.copy_link,"copy");

}
