/*
 * Binds one "mine" menu row of type MienType to the item_mine layout.
 */
package cn.ixdelor.ui.main.mine

import cn.ixdelor.R
import cn.ixdelor.model.MienType

import com.galvolor.base.adapter.ItemBinding
import com.galvolor.base.util.DisplayUtil

class MineItemBinding(val item: MienType) : ItemBinding(1, R.layout.item_mine) {

    /**
     * Picks a per-type padding in pixels, converted from dp: for example CERTIFICATE_CENTER gives
     * dp2px(4f), SETTING dp2px(2f), DATA_SYNC dp2px(3f), and types not listed, such as
     * READ_HISTORY or ABOUT_US, give 0.
     */
    fun getPadding(): Int {
        return if (MienType.CERTIFICATE_CENTER == item) {
            DisplayUtil.dp2px(4f)
        } else if (MienType.SETTING == item) {
            DisplayUtil.dp2px(2f)
        } else if (MienType.SHARE_APP == item || MienType.SHARE_TEMPLATE == item) {
            DisplayUtil.dp2px(4f)
        } else if (MienType.CHURCH_ZIXUN == item) {
            DisplayUtil.dp2px(4f)
        } else if (MienType.JOIN_GROUP == item) {
            DisplayUtil.dp2px(4f)
        } else if (MienType.DATA_SYNC == item) {
            DisplayUtil.dp2px(3f)
        } else 0
    }

}
