/*
 * Carries device and app details sent when registering an app, where only timeZone may be null.
 */
package com.zw.pushcore.http

data class NetworkRegisterAppRequestModel(
    val p2pId: String,
    val phoneModel: String,//设备型号
    val appId: String,
    val openCount: String,//开启次数
    val appVersion: String,//app版本
    val appName: String,//app名称
    val timeZone: Int?//时区
)
