/*
 * Five spacing levels, each with a space value, a title and a selector drawable; only the two ends
 * have their own backgrounds.
 */
package cn.ixdelor.model

import cn.ixdelor.R

enum class FontSpace(
    val space: Int,
    val title: String,
    val backgroundRes: Int
) {
    SMALLEST(1, "最小", R.drawable.sel_font_space_smallest),
    SMALL(2,"较小",R.drawable.sel_font_space_other),
    MIDDLE(4,"适中",R.drawable.sel_font_space_other),
    BIG(8,"较大",R.drawable.sel_font_space_other),
    BIGGEST(12,"最大",R.drawable.sel_font_space_biggest);

    companion object {
        /**
         * A linear scan by space value; a value not listed, such as 3, falls back to MIDDLE (space
         * 4).
         */
        fun getFontSpaceWithSpace(space: Int) : FontSpace{
            for (value in values()) {
                if (value.space == space) return value
            }
            return MIDDLE
        }
    }
}
