/*
 * Holds one tracking event for sending: who the user is, which app and device sent it, the network
 * and session it came from, what kind of event it is, and its event-specific data. Every field is
 * a non-null String or nested value, so the caller must fill in all of them.
 */
package com.elneren.shomecam.core.http

// 请求数据模型
data class RequestTrackingModel(
    val userId: String,
    val userName: String,
    val wxUserId: String,              // 微信用户ID
    val phoneUser: String,         // 手机号码
    val appPackageName: String, // 包名
    val appName: String,
    val appVersion: String,
    val appMode: String, // 应用模式
    val devIds: String,                // 设备ID
    val eventType: TrackingEventType,
    val phoneModel: String,
    val osType: String,
    val osVersion: String,
    val screenResolution: String,
    val networkType: String,
    val language: String,
    val externalIp: String,
    val sessionId: String,             // 会话ID
    val eventData: TrackingEventData
) {
    /**
     * The only event-specific data carried is a page name, even for event types other than page
     * views.
     */
    data class TrackingEventData(
        val pageName: String  // 页面名称
    )

    /**
     * Each lifecycle transition, such as going to the background or coming back, is a separate
     * constant.
     */
    enum class TrackingEventType {
        APP_LAUNCH,      // 应用启动
        APP_EXIT,        // 应用退出
        PAGE_VIEW,       // 页面浏览
        BUTTON_CLICK,    // 按钮点击
        FEATURE_USE,     // 功能使用
        APP_BACKGROUND,  // 应用进入后台
        APP_FOREGROUND,  // 应用回到前台
        LOGIN,           // 用户登录
        LOGOUT           // 用户退出
    }
}
