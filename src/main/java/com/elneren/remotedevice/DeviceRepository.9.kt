package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader

// PTZ control entry points: each one looks up a device by its id and forwards
// the command to that device.
//
// Members used here but declared elsewhere in the class:
//   private fun getDeviceByDid(did: String): BaseDevice?
class DeviceRepository : DeviceMessageManager.DeviceMessageListener,
    DeviceMessageManager.PicTransInterface, DeviceMessageManager.VideoTransInterface {

    //region 方向控制-下
    suspend fun ptzControlDown(did: String): Result<BaseReplyHeader> {
        // An unknown did throws DeviceException with code -503 instead of returning a failed
        // Result, so callers must handle both the exception and a failure inside the Result.
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        // The device's Result is returned unchanged; this layer adds no retry or error mapping.
        return device.ptzControlDown()
    }
    //endregion

    //region 方向控制-下（一步）
    suspend fun ptzControlDownOneStep(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.ptzControlDownOneStep()
    }
    //endregion

    //region 方向控制-停止下
    suspend fun ptzControlDownStop(did: String): Result<BaseReplyHeader> {
        // Every PTZ entry point here uses the same -503 code and message for a missing device.
        // Keep them identical so callers can match on one code.
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.ptzControlDownStop()
    }
    //endregion

    //region 方向控制-左
    suspend fun ptzControlLeft(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.ptzControlLeft()
    }
    //endregion

    //region 方向控制-左（一步）
    suspend fun ptzControlLeftOneStep(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.ptzControlLeftOneStep()
    }
    //endregion

    //region 方向控制-停止左
    suspend fun ptzControlLeftStop(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.ptzControlLeftStop()
    }
    //endregion

    //region 方向控制-右
    suspend fun ptzControlRight(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.ptzControlRight()
    }
    //endregion

    //region 方向控制-右（一步）
    suspend fun ptzControlRightOneStep(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.ptzControlRightOneStep()
    }
    //endregion

    //region 方向控制-停止右
    suspend fun ptzControlRightStop(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.ptzControlRightStop()
    }
    //endregion

    //region 方向控制-重置
    suspend fun ptzControlReset(did: String): Result<BaseReplyHeader> {
        // Reset follows the same lookup-then-forward rule as the direction commands.
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.ptzControlReset()
    }
    //endregion

}
