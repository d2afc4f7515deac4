/*
 * Adds book and roll names to BiblePart; both stay null until filled.
 */
package cn.ixdelor.model

import cn.ixdelor.db.entity.BiblePart

/**
 * An underlined part with the names of its book and roll, as the line list shows it.
 */
class LineBiblePart : BiblePart() {
    var bookName: String? = null
    var rollName: String? = null
}
