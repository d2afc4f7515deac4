/*
 * Kinds of share content, keyed by the integer codes 0 to 5.
 */
package cn.ixdelor.model

enum class ShareConfigType(val type: Int) {
    WEB(0), PIC(1), TXT(2), AD(3), MINI_APP(4), INNER_WEB(5);

    companion object {
        fun getShareConfigType(type: Int): ShareConfigType? {
            for (item in values()) {
                if (item.type == type) {
                    return item
                }
            }
            // Any code with no matching entry, such as 6, gives null.
            return null
        }
    }
}
