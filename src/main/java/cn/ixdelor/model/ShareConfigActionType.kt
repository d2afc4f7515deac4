/*
 * Share actions keyed by an integer type code, each with a platform name and an icon.
 */
package cn.ixdelor.model

import cn.ixdelor.R

enum class ShareConfigActionType(val type: Int, val named: String, val iconRes: Int) {

    SHARE_TO_WX(0, "wechat", R.mipmap.icon_share_wechat),
    SHARE_TO_QQ(1, "qq", R.mipmap.icon_share_qq),
    SHOW_SHARE(2, "other", R.mipmap.icon_share);


    companion object {
        @JvmStatic
        fun getActionType(type: Int): ShareConfigActionType {
            // An unknown code such as 7 falls through to SHOW_SHARE, so callers never get null.
            for (item in values()) {
                if (item.type == type) {
                    return item
                }
            }
            return SHOW_SHARE
        }
    }
}
