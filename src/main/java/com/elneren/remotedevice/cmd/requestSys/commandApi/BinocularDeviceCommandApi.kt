package com.elneren.remotedevice.cmd.requestSys.commandApi

/**
 * 双目监控 - 指令集合
 */
interface BinocularDeviceCommandApi : DeviceCommandApi
