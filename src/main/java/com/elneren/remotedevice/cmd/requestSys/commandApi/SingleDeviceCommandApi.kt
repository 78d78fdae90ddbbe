package com.elneren.remotedevice.cmd.requestSys.commandApi

/**
 * 单目监控 - 指令集合
 */
interface SingleDeviceCommandApi : DeviceCommandApi
