package com.elneren.remotedevice.cmd.requestSys.commandApi

/**
 * 三目监控 - 指令集合
 */
interface TripleCameraDeviceCommandApi : DeviceCommandApi
