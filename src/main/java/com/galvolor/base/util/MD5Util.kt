/*
 * Lowercase hex MD5 of the text's UTF-8 bytes, always 32 characters.
 */
package com.galvolor.base.util

import java.security.MessageDigest

object MD5Util {

    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
