package com.elneren.shomecam.core.http

// 响应数据模型
data class TrackingResponseModel(
    val eventId: String,      // 事件ID
    val serverTime: String   // 服务器时间
)
