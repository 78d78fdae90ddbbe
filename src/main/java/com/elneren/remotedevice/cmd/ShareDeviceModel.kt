package com.elneren.remotedevice.cmd

/**
 * 分享设备数据类
 *
 * 字段说明:
 * - did：设备ID
 * - deviceName：设备名称
 * - shareUser：分享用户
 * - sharePwd：分享密码
 * - shareAuth：分享权限
 * - expiredTime：过期时间
 */
data class ShareDeviceModel(
	// 设备ID
	val did: String,
	// 设备名称
	val deviceName: String,
	// 分享用户
	val shareUser: String,
	// 分享密码
	val sharePwd: String,
	// 分享权限
	val shareAuth: Int,
	// 过期时间
	var expiredTime: Long
)
