/*
 * Joins dashless 32-hex UUIDs until the string is long enough, then truncates: length 40 uses two.
 */
package com.galvolor.base.util

import java.util.UUID

object UUIDUtil {

    /**
     * 指定长度的随机字符串（去掉横线的UUID）
     */
    @JvmStatic
    fun uuid(length: Int): String {
        val sb = StringBuilder()
        while (sb.length < length) sb.append(UUID.randomUUID().toString().replace("-", ""))
        return sb.substring(0, length)
    }
}
