/*
 * Holds stateless helpers for hex conversion, input validation of phone numbers, emails and device
 * ids, and turning yyyyMMdd date strings into display labels. The hex functions feed each other
 * through the extension wrappers at the end, and getTodayString produces the same yyyyMMdd form
 * that mapDateStrings parses.
 */
package com.elneren.shomecam.core.utils.string

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

object StringAndDateUtil {

    /**
     * Masking with 0xFF turns a signed byte such as -1 into FF. Example: bytes 0x0A, 0xFF give "0A
     * FF". A length above the size takes every byte, while a negative length throws.
     */
    fun bytesToHexString(bytes: ByteArray, length: Int = bytes.size): String {
        return bytes.take(length).joinToString(" ") { "%02X".format(it.toInt() and 0xFF) }
    }

    /**
     * Expects unseparated pairs. "0AFF" gives 10 and -1, because 255 wraps when cast to Byte. The
     * spaced output of bytesToHexString, such as "0A FF", is rejected by the length check, and any
     * non-hex character throws NumberFormatException.
     */
    fun hexStringToBytes(hex: String): ByteArray {
        require(hex.length % 2 == 0) { "Hex string must have even length" }
        return hex.chunked(2)
            .map { it.toInt(16).toByte() }
            .toByteArray()
    }

    /**
     * Encodes as UTF-8 with no separators. "A" gives "41", while a non-ASCII character yields two
     * to four bytes and so four to eight hex digits.
     */
    fun stringToHexString(str: String): String {
        val bytes = str.toByteArray(Charsets.UTF_8) // 将字符串转换为字节数组
        return bytes.joinToString("") { "%02X".format(it.toInt() and 0xFF) }
    }

    /**
     * padStart only pads and never truncates. For example, 255 with byteLength 1 gives "FF", 10
     * with byteLength 2 gives "000A", and 256 with byteLength 1 stays "100".
     */
    fun intToHexString(value: Int, byteLength: Int): String {
        val hexString = value.toString(16).uppercase(Locale.ROOT)
        val desiredLength = byteLength * 2
        return hexString.padStart(desiredLength, '0')
    }

    fun containsChinese(str: String): Boolean {
        // Matches any single character from U+4E00 to U+9FA5, so one such character anywhere in
        // the input is enough.
        val pattern = Regex("[\\u4e00-\\u9fa5]")
        return pattern.containsMatchIn(str)
    }

    fun containsSpecialCharacters(str: String): Boolean {
        // Matches any one of - _ @ ! $ & * ~ + ( ) or any whitespace character.
        val pattern = Regex("[-_@!\$&*\\s~+\\-()]")
        return pattern.containsMatchIn(str)
    }

    fun isMobileNumber(number: String): Boolean {
        // Requires exactly 11 digits starting with 13, 14, 15, 17 or 18. "13812345678" passes,
        // while "16812345678" fails.
        val pattern = "^((13)|(14)|(15)|(17)|(18))\\d{9}$".toRegex()
        return pattern.matches(number)
    }

    /**
     * Looser than isValidEmail: "@." passes here because only the presence of both characters is
     * checked.
     */
    fun isEmail(str: String): Boolean {
        return str.isNotBlank() && str.contains("@") && str.contains(".")
    }

    fun findNumbersInText(text: String): List<String> {
        // Returns each run of seven or more consecutive digits. "call 12345678 or 123" gives
        // ["12345678"].
        return "\\d{7,}".toRegex().findAll(text).map { it.value }.toList()
    }

    fun String?.isNullOrEmptyOrNullString(): Boolean {
        return this == null || this.isEmpty() || this.equals("null", ignoreCase = true)
    }

    /**
     * The 22 characters split as 4 any, 5 digits, 1 any, 5 letters, 1 any and 6 digits. An example
     * of a matching input is "ABCD12345-ABCDE-123456".
     */
    fun isValidDiDString(input: String): Boolean {
        if (input.length != 22) return false
        val pattern = Regex("^.{4}\\d{5}.[A-Za-z]{5}.\\d{6}$")
        return pattern.matches(input.substring(0, 22))
    }

    fun isNumberOrEmail(input: String): Boolean {
        // An empty input returns true, because isDigitsOnly checks all() over no characters.
        return input.isDigitsOnly() || isValidEmail(input)
    }

    /**
     * isDigit accepts any Unicode decimal digit, not just 0 to 9.
     */
    fun String.isDigitsOnly(): Boolean {
        return this.all { it.isDigit() }
    }

    fun isValidEmail(email: String): Boolean {
        return email.matches(Regex("[a-zA-Z0-9._-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}"))
    }

    fun isValidP2PId(input: String): Boolean {
        // 使用正则表达式匹配英文字符、数字和连字符
        val pattern = Regex("[a-zA-Z0-9-]+")
        // matches() checks the whole string, and the + quantifier rejects an empty input.
        return pattern.matches(input)
    }

    fun mapDid(did: String?): Pair<String, String?> {
        val typeString = "Camera"
        return Pair(typeString, did)
    }

    fun mapDateStrings(
        dateList: List<String>,
        todayFormat: String,
        yesterdayFormat: String,
        otherOutputFormat: String,
    ): MutableList<String> {
        // Today and yesterday come from the system clock in the default time zone.
        val currentDate = LocalDate.now()
        val yesterdayDate = currentDate.minusDays(1)
        val inputFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
        // The output pattern is compiled even when no entry needs it, so an invalid pattern throws
        // before any mapping.
        val outputFormatter = DateTimeFormatter.ofPattern(otherOutputFormat)

        return dateList.map {
            // An entry that is not in yyyyMMdd form throws DateTimeParseException and aborts the
            // whole list. todayFormat and yesterdayFormat are returned as literal text, not as
            // patterns.
            val date = LocalDate.parse(it, inputFormatter)
            when {
                date == currentDate -> todayFormat
                date == yesterdayDate -> yesterdayFormat
                else -> date.format(outputFormatter)
            }
        }.toMutableList()
    }

    fun getTodayString(): String {
        return SimpleDateFormat(
            "yyyyMMdd",
            Locale.getDefault()
        ).format(Date())
    }

    // 十六进制转换的扩展函数形式
    fun String.toHexString(): String = stringToHexString(this)
    /**
     * Gives the space-separated form of bytesToHexString, optionally limited to the first length
     * bytes.
     */
    fun ByteArray.toHexString(length: Int = this.size): String = bytesToHexString(this, length)
    /**
     * Zero-pads to byteLength * 2 digits, as in intToHexString.
     */
    fun Int.toHexString(byteLength: Int): String = intToHexString(this, byteLength)
}
