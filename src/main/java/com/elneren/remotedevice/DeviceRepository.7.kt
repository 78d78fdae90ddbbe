package com.elneren.remotedevice

import com.elneren.remotedevice.cache.DeviceCache
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetParamsModel
import com.elneren.remotedevice.cmd.ReplyGetRecordParamModel
import com.elneren.remotedevice.cmd.ReplyGetSdModel

// Forwards flip, reboot, reset, SD card and recording-parameter requests to the matching
// device and keeps the cached parameters in step with the replies.
class DeviceRepository : DeviceMessageManager.DeviceMessageListener,
    DeviceMessageManager.PicTransInterface,
    DeviceMessageManager.VideoTransInterface {

    companion object

    private val deviceCache: DeviceCache = DeviceCache()






    //控制翻转
    suspend fun horizontalFlip(did: String): Result<BaseReplyHeader> {
        // An unknown did throws DeviceException(-503) instead of returning a failed Result.
        val device = getDeviceByDid(did) ?: throw DeviceException(-503,"当前设备不存在")
        // The cached params change only on success. Rotmir is set to 1 here, 2 for vertical and 3
        // for both.
        return device.horizontalFlip().onSuccess {
            deviceCache.updateParams(did){ params: ReplyGetParamsModel ->
                params.setRotmir(1)
            }
        }
    }

    suspend fun verticalFlip(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(-503,"当前设备不存在")
        return device.verticalFlip().onSuccess {
            deviceCache.updateParams(did){ params: ReplyGetParamsModel ->
                params.setRotmir(2)
            }
        }
    }

    suspend fun horizontalVerticalFlip(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(-503,"当前设备不存在")
        return device.horizontalVerticalFlip().onSuccess {
            deviceCache.updateParams(did){ params: ReplyGetParamsModel ->
                params.setRotmir(3)
            }
        }
    }

    //重启
    suspend fun controlReboot(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(-503,"当前设备不存在")
        // Reboot and reset leave the cache untouched.
        return device.controlReboot()
    }

    //恢复出厂
    suspend fun controlReset(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(-503,"当前设备不存在")
        return device.controlReset()
    }

    //获取sd信息
    suspend fun getSd(did: String): Result<ReplyGetSdModel> {
        val device = getDeviceByDid(did) ?: throw DeviceException(-503,"当前设备不存在")
        return device.getSd()
    }

    //获取sd卡录像相关信息
    suspend fun getRecordParam(did: String): Result<ReplyGetRecordParamModel> {
        val device = getDeviceByDid(did) ?: throw DeviceException(-503,"当前设备不存在")
        // The cached value is checked only after the device lookup, so an unknown did still throws
        // even when parameters are cached. A cache hit returns without asking the device.
        deviceCache.getRecordParam(did)?.let {
            return Result.success(it)
        }
        // Only a successful reply is cached. A failure is returned as is and leaves the cache
        // empty, so the next call asks the device again.
        return device.getRecordParam().onSuccess {
            deviceCache.putRecordParam(did,it)
        }
    }



}
