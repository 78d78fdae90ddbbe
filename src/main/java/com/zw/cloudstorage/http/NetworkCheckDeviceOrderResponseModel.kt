/*
 * Holds one order record from checkDeviceOrder and makes records sortable by payTime. The string
 * is parsed to epoch seconds and compareTo returns the difference, so sorting puts earlier
 * payments first.
 */
package com.zw.cloudstorage.http

import java.text.SimpleDateFormat
import java.util.Locale

data class NetworkCheckDeviceOrderResponseModel(
    val createTime: String,
    val deviceId: String,
    val goodsDay: String,
    val goodsId: Int,
    val cloudCycleDays: Int,
    val orderAmout: String,
    val orderId: Long,
    val orderNo: String,
    val orderStatus: String,
    val payTime: String,
    val supplier: String,
    val transactionId: String,
    val userId: Int,
    val buyType: Int,
    val serverTime: Long
) : Comparable<NetworkCheckDeviceOrderResponseModel> {

    private fun getTimeFromStr(timeStr: String): Long {
        return SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).runCatching {
            // Parsed in the default time zone. A null result and a parse exception both give 0, so
            // an unreadable payTime sorts earliest.
            parse(timeStr)?.time ?: 0L
        }.getOrNull()?.let { it / 1000L } ?: 0
    }

    override fun compareTo(other: NetworkCheckDeviceOrderResponseModel): Int {
        val selfTime = getTimeFromStr(payTime)
        val otherTime = getTimeFromStr(other.payTime)
        return (selfTime - otherTime).toInt()
    }
}
