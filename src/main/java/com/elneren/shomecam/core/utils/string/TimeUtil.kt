/*
 * Converts second counts into clock strings, reads the current epoch time, measures whole-hour
 * gaps between second timestamps and renders dates. All members are stateless, and the two
 * extension functions only forward to getTime and formatSeconds.
 */
package com.elneren.shomecam.core.utils.string

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

object TimeUtil {
    /**
     * Always prints three fields, and hours pass 24: 3725 gives second 5, minute 62 % 60 = 2, hour
     * 1, so "01:02:05".
     */
    fun getTime(time: Int): String {
        val second = time % 60
        val minute = time / 60 % 60
        val hour = time / 3600
        return String.format("%02d:%02d:%02d", hour, minute, second)
    }

    fun Long.toFormattedTime(): String {
        return TimeUtil.formatSeconds(this)
    }

    fun Int.toHourMinuteSecond(): String {
        return getTime(this)
    }

    /**
     * Drops the hour field when it is zero: 125 gives "02:05", while 3725 gives "01:02:05".
     */
    fun formatSeconds(totalSeconds: Long): String {
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    fun getUTCTimeSec(): Long {
        return getUTCTime() / 1000
    }

    /**
     * Returns the same epoch value as System.currentTimeMillis, and each call writes error-level
     * log lines.
     */
    fun getUTCTime(): Long {
        val cal = Calendar.getInstance(TimeZone.getDefault())
        Log.e("TAG", "[UTC-1] Local time:" + cal.timeInMillis / 1000 + ", data:" + Date().time / 1000 + ", System:" + System.currentTimeMillis() / 1000)
        val zoneOffset = cal[Calendar.ZONE_OFFSET] // 时区差
        Log.e("TAG", "[UTC-1] zoneOffset:$zoneOffset")
        val dstOffset = cal[Calendar.DST_OFFSET] // 时令差
        Log.e("TAG", "[UTC-1] dstOffset:$dstOffset")
        // Epoch millis are already UTC in every zone, so the offsets above are only logged.
        Log.e("TAG", "[UTC-1] UTC time :" + cal.timeInMillis)
        return cal.timeInMillis
    }

    /**
     * 已经是秒的，all to sec
     */
    fun calculateHoursDifference(serverTime: Long, endTime: Long): Int {
        // Both arguments must be seconds, since the difference is divided by 3600.
        val difference = endTime - serverTime

        // 将时间差转换为小时数
        val hours = if (difference >= 0) {
            // 剩余时间（未来） - 向上取整（有部分小时算一小时）
            Math.ceil(difference / 3600.0)
        } else {
            // 已过时间（过去） - 向下取整
            Math.floor(difference / 3600.0)
        }

        // Partial hours round away from zero on both sides: 5400 gives ceil(1.5) = 2, and -5400
        // gives floor(-1.5) = -2.
        return hours.toInt()
    }

    fun formatTimeDifference(hours: Double): String {
        return when {
            hours >= 0 -> {
                // 剩余时间（未来）
                String.format("剩余 %.1f 小时", hours)
            }

            else -> {
                // 已过时间（过去）
                String.format("已过 %.1f 小时", abs(hours))
            }
        }
    }

    /**
     * 时间戳转换成日期, yyyy-MM-dd HH:mm:ss
     *
     * @param timestamp
     */
    fun timestampToDate(timestamp: Long): String {
        return try {
            // Uses the device's default time zone and locale; any exception yields an empty
            // string.
            val date = Date(timestamp * 1000) // 将时间戳转换为毫秒，乘以1000
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            format.format(date)
        } catch (e: Exception) {
            ""
        }
    }


}
