/*
 * Describes one shared device account: its name, credentials, permission, login state and times.
 */
package com.elneren.remotedevice.cmd

data class DeviceUserModel(
    var shareName: String, // 分享名称
    var shareUser: String, // 分享账号
    var sharePwd: String, // 分享密码
    var shareAuth: Int?, // 分享权限
    var createTime: Long?,
    var isLogin: Int?, //是否已登录
    var lastLoginTime: Long?,
)
