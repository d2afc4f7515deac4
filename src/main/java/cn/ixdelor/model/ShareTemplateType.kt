/*
 * Share-card layouts keyed by an integer code, with a helper that suggests a view height for a
 * given width. An unknown code gives null from both lookups.
 */
package cn.ixdelor.model

import com.galvolor.base.util.DisplayUtil

enum class ShareTemplateType(val type: Int) {
    PIC_ONLY(0), PIC_TOP(1), PIC_LEFT(2), PIC_POSTER(3), TITLE_CONTENT(4);

    companion object {
        fun getShareTemplateType(type: Int): ShareTemplateType? {
            for (item in values()) {
                if (item.type == type) {
                    return item
                }
            }
            return null
        }

        // suggested height of the share view for the given width and template type
        fun getSuggestHeight(width: Int, type: Int): Int? {
            val shareTemplateType = getShareTemplateType(type)
            when (shareTemplateType) {
                // With width 900, PIC_ONLY and PIC_POSTER give 1600, PIC_TOP gives 506 plus 168dp
                // in pixels, and PIC_LEFT gives 227 plus 120dp. Integer division and toInt drop
                // the fractions.
                PIC_ONLY -> return width * 16 / 9
                PIC_TOP -> return (width * 9 / 16) + DisplayUtil.dp2px(168f)
                PIC_LEFT -> return (width * 0.45f * 9 / 16).toInt() + DisplayUtil.dp2px(120f)
                TITLE_CONTENT -> return DisplayUtil.dp2px(160f)
                PIC_POSTER -> return width * 16 / 9
                else -> {}
            }
            return null
        }

    }
}
