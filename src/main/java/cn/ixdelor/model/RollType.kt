/*
 * Two roll choices, old and new, each with a title string resource.
 */
package cn.ixdelor.model

import cn.ixdelor.R

enum class RollType(val titleRes: Int) {
    OLD(R.string.old_roll),
    NEW(R.string.new_roll)
}
