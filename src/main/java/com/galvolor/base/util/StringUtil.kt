/*
 * Format checks for mainland phone numbers and 18-digit ID numbers.
 */
package com.galvolor.base.util

object StringUtil {

    private val ID_CARD_WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val ID_CARD_CHECK_CODES = "10X98765432"

    fun isNum(c: Char): Boolean = c in '0'..'9'

    /**
     * 大陆手机号
     */
    fun isPhoneNum(phone: String?): Boolean = phone != null && Regex("^1[3-9]\\d{9}$").matches(phone)

    /**
     * 18位身份证号（校验末位校验码）
     */
    fun isIdCardNum(idCard: String?): Boolean {
        if (idCard == null || !Regex("^\\d{17}[\\dXx]$").matches(idCard)) return false
        // The first 17 digits are weighted and summed, and sum % 11 indexes the check-code string:
        // a remainder of 2 requires X. Lowercase x passes through uppercaseChar.
        val sum = (0 until 17).sumOf { (idCard[it] - '0') * ID_CARD_WEIGHTS[it] }
        return ID_CARD_CHECK_CODES[sum % 11] == idCard[17].uppercaseChar()
    }
}
