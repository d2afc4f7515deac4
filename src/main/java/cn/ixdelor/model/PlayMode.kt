/*
 * Two play modes, each keyed by an integer type and carrying an icon.
 */
package cn.ixdelor.model

import cn.ixdelor.R

enum class PlayMode(val type: Int, val iconRes: Int) {
    DEFAULT(0, R.mipmap.icon_play_mode_list),
    SINGLE(1, R.mipmap.icon_play_mode_single);

    companion object {
        /**
         * Maps a stored type back to its mode; an unknown value such as 7 falls back to DEFAULT.
         */
        fun getWithType(type: Int) : PlayMode {
            for (value in values()) {
                if (value.type == type) return value
            }
            return DEFAULT
        }
    }
}
