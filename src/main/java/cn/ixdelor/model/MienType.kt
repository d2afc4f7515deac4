/*
 * Ten entries, each pairing an icon resource with a title resource; SHARE_APP and SHARE_TEMPLATE
 * use the same icon, as do ABOUT_US and BASE_URL, so only the title tells those pairs apart.
 */
package cn.ixdelor.model

import cn.ixdelor.R

enum class MienType(val iconRes: Int, val titleRes: Int) {
    READ_HISTORY(R.mipmap.icon_read_history, R.string.read_history),
    CERTIFICATE_CENTER(R.mipmap.icon_certificate, R.string.certificate_center),
    ABOUT_US(R.mipmap.icon_about_us, R.string.about_us),
    SHARE_APP(R.mipmap.icon_share, R.string.share_app),
    SHARE_TEMPLATE(R.mipmap.icon_share, R.string.share_template),
    CHURCH_ZIXUN(R.mipmap.icon_church_zixun, R.string.join_church_zixun),
    JOIN_GROUP(R.mipmap.icon_group, R.string.join_now_group_chat),
    DATA_SYNC(R.mipmap.icon_sync_black, R.string.data_sync),
    SETTING(R.mipmap.icon_setting, R.string.setting),
    BASE_URL(R.mipmap.icon_about_us, R.string.base_url)
}
