package com.elneren.remotedevice

import com.elneren.remotedevice.cache.DeviceCache
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetAlarmModel
import com.elneren.remotedevice.cmd.ReplyGetDateTimeModel
import com.elneren.shomecam.core.utils.log.LogManager

class DeviceRepository(
    private val logManager: LogManager,
    private val deviceCache: DeviceCache
) : DeviceMessageManager.DeviceMessageListener,
    DeviceMessageManager.PicTransInterface, DeviceMessageManager.VideoTransInterface {

    companion object

    suspend fun setDateTime_bMdYcbs(
        did: String,
        ntpSwitch: Int,
        dstSwitch: Int,
        timeZone: Int,
        time: Int,
        ntpServer: String
    ): Result<BaseReplyHeader> {
        // An unknown did throws DeviceException with code -503 instead of returning a failed
        // Result. The other device calls in this class do the same.
        val baseDevice =
            getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        return baseDevice.setDateTime_hUnOzRk(ntpSwitch, dstSwitch, timeZone, time, ntpServer)
    }

    suspend fun setDateTime_BWLJW6A(
        did: String,
        timeZone: Int,
        time: Long
    ): Result<BaseReplyHeader> {
        val baseDevice =
            getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        return baseDevice.setDateTime_0E7RQCE(timeZone, time)
    }

    suspend fun getDateTime_gIAlu_s(
        did: String
    ): Result<ReplyGetDateTimeModel> {
        val baseDevice =
            getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        return baseDevice.getDateTime_IoAF18A()
    }

    suspend fun getAlarm_gIAlu_s(did: String): Result<ReplyGetAlarmModel> {
        // The device lookup runs before the cache check, so an unknown did throws even when an
        // alarm for it is cached.
        val baseDevice =
            getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        
        // 先检查缓存
        val cachedAlarm = deviceCache.getAlarm(did)
        // A cached alarm is returned without asking the device. This class fills the cache only
        // after a successful read or write.
        if (cachedAlarm != null) {
            return Result.success(cachedAlarm)
        }
        
        val result = baseDevice.getAlarm_IoAF18A()
        // 如果请求成功，更新缓存
        if (result.isSuccess) {
            deviceCache.putAlarm(did, result.getOrThrow())
        }
        result.exceptionOrNull()?.let { exception ->
            logManager.logE("failed to getAlarm, error message: ${exception.message}")
        }
        return result
    }

    suspend fun setAlarm_bMdYcbs(
        did: String,
        pirenable: Int? = null,
        pirsensitive: Int? = null,
        pirDelayTime: Int? = null,
        pirPush: Int? = null,
        pirvideotime: Int? = null
    ): Result<BaseReplyHeader> {
        val baseDevice =
            getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        
        // 先从缓存获取当前值，确保未设置的参数使用现有值而不是默认值
        val currentAlarm = deviceCache.getAlarm(did)
        
        // 使用提供的参数，如果没有则使用缓存值，如果都没有则使用默认值
        val finalPirenable = pirenable ?: currentAlarm?.pirenable ?: 0
        // Each value is taken from the argument first, then the cached alarm, then the default.
        // With no cache and only pirPush = 1, the device gets 0, 1, 180, 1, 180.
        val finalPirsensitive = pirsensitive ?: currentAlarm?.pirsensitive ?: 1
        val finalPirDelayTime = pirDelayTime ?: currentAlarm?.pirDelayTime ?: 180
        val finalPirPush = pirPush ?: currentAlarm?.pirPush ?: 0
        val finalPirvideotime = pirvideotime ?: currentAlarm?.pirvideotime ?: 180
        
        val result = baseDevice.setAlarm_hUnOzRk(
            finalPirenable, 
            finalPirsensitive, 
            finalPirDelayTime, 
            finalPirPush, 
            finalPirvideotime
        )
        
        // 如果请求成功，更新缓存
        if (result.isSuccess) {
            // The cache stores the resolved values, not the raw arguments, so a later partial call
            // reuses them.
            deviceCache.updateAlarm(did) { alarm ->
                alarm.pirenable = finalPirenable
                alarm.pirsensitive = finalPirsensitive
                alarm.pirDelayTime = finalPirDelayTime
                alarm.pirPush = finalPirPush
                alarm.pirvideotime = finalPirvideotime
            }
        }
        return result
    }

    suspend fun openPrimaryStream(did: String) {
        logManager.logD("openPrimaryStream")
        // Unlike the other calls, an unknown did returns quietly here instead of throwing.
        val baseDevice = getDeviceByDid(did) ?: return
        if (baseDevice.tfTimePlaybackIsOpen) {
            // 如果处于TF卡回放中，则先停止播放
            stopVideoFiles_gIAlu_s(did)
        }
        // Both flags are set before setPrimaryStream sends the request.
        baseDevice.liveStreamIsOpen = true
        baseDevice.hasReceivedVideoData = false
        baseDevice.setPrimaryStream()
    }

}
