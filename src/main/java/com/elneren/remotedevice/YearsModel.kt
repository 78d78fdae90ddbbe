/*
 * Parses a JSON reply into the days of one year as date strings. Each of twelve month integers is
 * a bitmask whose set bits mark days, and each set bit becomes a "year_MM_dd" string. The result
 * is ordered newest first.
 */
package com.elneren.remotedevice

import org.json.JSONException
import org.json.JSONObject

class YearsModel {
    var cmd: Int = 0
    var result: Int = 0
    var days: List<String> = listOf()

    companion object {
        private const val DEFAULT_ERROR_INT = -110

        // month[0]~month[11]: bit[0]~bit[30] 分别代表当月 1~31 日
        fun jsonToModel(json:String): YearsModel {
            val tmp = YearsModel()

            val js = JSONObject(json)
            with(js) {
                // Malformed JSON throws at construction above. After that, each missing or
                // non-integer field falls back to -110. cmd is read from the "status" key.
                tmp.cmd = jasonParseInt(this, "status", DEFAULT_ERROR_INT)
                tmp.result = jasonParseInt(this, "result", DEFAULT_ERROR_INT)
                val year = jasonParseInt(this, "year", DEFAULT_ERROR_INT)
                val monthList = mutableListOf<Int>().apply {
                    for (i in 0..11) {
                        // Keys are the literal strings "month[0]" to "month[11]", not elements of
                        // a JSON array.
                        add(jasonParseInt(this@with, "month[$i]", DEFAULT_ERROR_INT))
                    }
                }

                // 转换日期 yyyy_MM_dd
                val dateList = mutableListOf<String>()
                monthList.forEachIndexed { mIndex, value ->
                    val monthStr = (mIndex+1).toString().padStart(2, '0')
                    // A month that is missing (-110) or has bit 31 set is negative and is skipped
                    // entirely.
                    if (value > 0) {
                        for (dayIndex in 0..30) {
                            // For example, month[1] = 5 (binary 101) sets bits 0 and 2, which
                            // gives days 01 and 03 with month 02.
                            if (getBit(value, dayIndex)) {
                                val dayStr = (dayIndex+1).toString().padStart(2, '0')
                                dateList.add("${year}_${monthStr}_${dayStr}")
                            }
                        }
                    }
                }
                // Dates were built in ascending month and day order, so reversing puts the latest
                // first.
                tmp.days = dateList.reversed()
            }
            return tmp
        }

        private fun jasonParseInt(jsonObject: JSONObject, key: String, defaultValue: Int): Int {
            return try {
                jsonObject.getInt(key)
            } catch (e: JSONException) {
                defaultValue
            }
        }

        private fun jasonParseString(jsonObject: JSONObject, key: String): String {
            return try {
                jsonObject.getString(key)
            } catch (e: JSONException) {
                ""
            }
        }

        private fun getBit(value: Int, position: Int): Boolean {
            // Infix `and` binds tighter than `!=`, so this tests the masked bit.
            return value and (1 shl position) != 0
        }
    }
}
