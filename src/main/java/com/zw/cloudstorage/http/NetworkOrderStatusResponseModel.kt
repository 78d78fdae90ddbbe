/*
 * Holds one order's status record as immutable values; the data class derives equality, hashing
 * and copy from all twelve properties.
 */
package com.zw.cloudstorage.http

data class NetworkOrderStatusResponseModel(
    val createTime: String,
    val deviceId: String,
    val goodsDay: String,
    val goodsId: Int,
    val orderAmout: String,
    val orderId: Int,
    val orderNo: String,
    val orderStatus: String,
    val payTime: String,
    val supplier: String,
    val transactionId: String,
    val userId: Int
)
