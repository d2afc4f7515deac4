/*
 * Two sync categories, each pairing an icon, a string resource and an icon padding of 2 or 0.
 */
package cn.ixdelor.model

import cn.ixdelor.R

enum class LocalSyncType(
    val iconRes: Int,
    val stringRes: Int,
    val iconPadding: Int
) {
    LINE(R.mipmap.icon_unline_red, R.string.h_line_data, 2),
    MEDIA_COLLECT(R.mipmap.icon_collect_slt, R.string.collect_data, 0)
}
