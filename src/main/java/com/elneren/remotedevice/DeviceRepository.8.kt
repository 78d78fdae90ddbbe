package com.elneren.remotedevice

import com.elneren.remotedevice.cache.DeviceCache
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetWifiModel

/**
 * The constructor is private, so instances come only from inside this class.
 */
class DeviceRepository private constructor(
) : DeviceMessageManager.DeviceMessageListener,
    DeviceMessageManager.PicTransInterface, DeviceMessageManager.VideoTransInterface {
    
    /**
     * 设备缓存管理
     */
    private val deviceCache = DeviceCache.getInstance()
    
    /**
     * 设置录像参数，支持自动参数补充
     * 如果部分参数未设置，会自动使用缓存中的值或默认值
     * @param did 设备ID
     * @param recordcov 是否循环录像 (null表示使用缓存值或默认值0)
     * @param record_time 录像时间 (null表示使用缓存值或默认值180)
     * @param videoRecord 录像方式 (null表示使用缓存值或默认值0)
     * @param recordAudio 是否录音 (null表示使用缓存值或默认值0)
     * @return 是否成功
     */
    suspend fun setRecordParam(
        did: String,
        recordcov: Int?,
        record_time: Int?,
        videoRecord: Int?,
        recordAudio: Int?
    ): Result<BaseReplyHeader> {
        // An unknown did throws DeviceException(-503) instead of returning a failed Result.
        // Callers must handle both.
        val device =
            getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        
        // 从缓存获取当前录像参数
        val currentParam = deviceCache.getRecordParam(did)
        
        // 自动补充缺失的参数：优先使用传入参数，其次使用缓存值，最后使用默认值
        val finalRecordcov = recordcov ?: currentParam?.recordcov ?: 0
        // Each value falls back from the argument to the cached value to the default. For example,
        // a null record_time with a cached 300 sends 300, and with no cache it sends 180.
        val finalRecordTime = record_time ?: currentParam?.record_time ?: 180
        val finalVideoRecord = videoRecord ?: currentParam?.videoRecord ?: 0
        val finalRecordAudio = recordAudio ?: currentParam?.recordAudio ?: 0
        
        val result =
            device.setRecordParam(
                finalRecordcov,
                finalRecordTime,
                finalVideoRecord,
                finalRecordAudio
            )
        
        // The cache changes only after the device accepts the values. A failed set leaves the old
        // cached values in place, so the cache keeps matching the device.
        if (result.isSuccess) {
            // 更新缓存中的录像参数
            deviceCache.updateRecordParam(did) { param ->
                param.recordcov = finalRecordcov
                param.record_time = finalRecordTime
                param.videoRecord = finalVideoRecord
                param.recordAudio = finalRecordAudio
            }
        }
        
        // The device result is returned unchanged, success or failure.
        return result
    }
    
    /**
     * 格式化SD卡
     * @param did 设备ID
     * @return 是否成功
     */
    suspend fun formatSd(did: String): Result<BaseReplyHeader> {
        val device =
            getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        
        return device.formatSd()
    }
    
    /**
     * 获取Wi-Fi信息
     * @param did 设备ID
     * @return wifi信息
     */
    suspend fun getWifi(did: String): Result<ReplyGetWifiModel> {
        val device =
            getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        
        return device.getWifi()
    }
    
    /**
     * 扫描Wi-Fi
     * @param did 设备ID
     * @return 是否成功
     */
    suspend fun scanWifi(did: String): Result<BaseReplyHeader> {
        val device =
            getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        
        return device.scanWifi()
    }
    
    /**
     * 连接Wi-Fi
     * @param did 设备ID
     * @param wifissid WiFi名称
     * @param wifipwd WiFi密码
     * @return 是否成功
     */
    suspend fun setWifi(
        did: String,
        wifissid: String,
        wifipwd: String
    ): Result<BaseReplyHeader> {
        // The SSID and password are passed to the device without any checks here.
        val device =
            getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        
        return device.setWifi(wifissid, wifipwd)
    }
    
    /**
     * ptz 向上移动一步
     * @param did 设备ID
     * @return 是否成功
     */
    suspend fun ptzControlUpOneStep(did: String): Result<BaseReplyHeader> {
        val device =
            getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        
        return device.ptzControlUpOneStep()
    }
    
    /**
     * ptz 向上移动
     * @param did 设备ID
     * @return 是否成功
     */
    suspend fun ptzControlUp(did: String): Result<BaseReplyHeader> {
        val device =
            getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        
        return device.ptzControlUp()
    }
    
    /**
     * ptz 停止移动
     * @param did 设备ID
     * @return 是否成功
     */
    suspend fun ptzControlUpStop(did: String): Result<BaseReplyHeader> {
        val device =
            getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        
        return device.ptzControlUpStop()
    }
}
