package com.zw.cloudstorage.http

// 包含到期时间的model
data class CheckDeviceOrderModel(
    val endTime: Long, // 到期时间
    val buyType: Int,
    val cloudCycleDays: Int,
    val hours: Int,
)
