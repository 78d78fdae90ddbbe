package com.elneren.remotedevice

import androidx.lifecycle.MutableLiveData
import com.elneren.remotedevice.cache.DeviceCache
import com.elneren.remotedevice.cmd.ReplyCheckUserModel
import com.elneren.remotedevice.cmd.ReplyGetAttributeModel
import com.elneren.remotedevice.cmd.ReplyGetParamsModel
import com.elneren.shomecam.core.decoder.DecoderThreadFactory
import com.elneren.shomecam.core.recorder.CustomVideoRecord
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DeviceRepository : DeviceMessageManager.DeviceMessageListener,
    DeviceMessageManager.PicTransInterface,
    DeviceMessageManager.VideoTransInterface {
    
    /**
     * 视频录制组件
     */
    private lateinit var customVideoRecord: CustomVideoRecord
    /**
     * 视频解码
     */
    private lateinit var decoderThreadFactory: DecoderThreadFactory
    
    // LogManager
    private lateinit var logManager: LogManager
    
    // DeviceCache for caching device data
    private lateinit var deviceCache: DeviceCache

    // PreferencesUtils for preferences
    private lateinit var preferencesUtils: PreferencesUtils
    
    /**
     * 所有设备
     */
    private lateinit var devices: MutableList<BaseDevice>
    
    /**
     * Guards replacement of entries in devices.
     */
    private lateinit var deviceLock: Mutex
    
    // checkUser 结果的观察者
    private lateinit var checkUserUpdate: MutableLiveData<Event<Pair<String, ReplyCheckUserModel>>>

    // 设备特征更新事件流
    private lateinit var _updateDeviceFeaturesFlow: MutableSharedFlow<String>

    /**
     * 处理 checkUser 成功
     */
    private suspend fun handleCheckUserSuccess(device: BaseDevice, model: ReplyCheckUserModel) {
        val p2pId = device.p2pId
        logManager.logD("checkUser success for $p2pId")

        // A null here means the fetch failed; either failure is only logged and never stops the
        // remaining steps.
        var paramsResult: ReplyGetParamsModel? = null
        var attrResult: ReplyGetAttributeModel? = null

        logManager.logD("$p2pId - start getting params and attributes")
        
        // Get params
        try {
            val paramResult = device.getAllParams()
            paramsResult = paramResult.getOrNull()

        } catch (e: Exception) {
            logManager.logE("Failed to get params for $p2pId: ${e.message}")
        }
        
        // Get attribute
        try {
            val attrResultRaw = device.getAttribute()
            attrResult = attrResultRaw.getOrNull()
            // The device's cloudAk is overwritten before caching, so both the cache and the
            // CLOUDAK preference below store this fixed value rather than the reported one.
            attrResult?.cloudAk = "CYONE"

        } catch (e: Exception) {
            logManager.logE("Failed to get attribute for $p2pId: ${e.message}")
        }
        
        logManager.logD("$p2pId - paramsResult: ${paramsResult != null}, attrResult: ${attrResult != null}")
        
        // Cache data immediately (write-through cache)
        if (paramsResult != null) {
            deviceCache.putParams(p2pId, paramsResult)
            logManager.logD("$p2pId - params cached")
        }
        
        if (attrResult != null) {
            deviceCache.putAttribute(p2pId, attrResult)
            // 同时缓存 CLOUDAK 到 SharedPreferences
            preferencesUtils.putString(p2pId + "CLOUDAK", attrResult.cloudAk)
            logManager.logD("$p2pId - attribute cached")
        }
        
        // Verify cache immediately
        val cachedParams = deviceCache.getParams(p2pId)
        val cachedAttr = deviceCache.getAttribute(p2pId)
        logManager.logD("$p2pId - cache verification: params=${cachedParams != null}, attr=${cachedAttr != null}")

        // 检测双目摄像头并升级设备类型
        // 产品类型为1时升级为 BinocularDevice
        var finalDevice = device
        // The upgrade happens only for product 1 and only once; a device that is already a
        // BinocularDevice keeps its instance.
        if (attrResult != null && attrResult.product == 1 && device !is BinocularDevice) {
            val binocularDevice = BinocularDevice(
                customVideoRecord,
                decoderThreadFactory,
                logManager,
                preferencesUtils,
                device.user,
                device.pwd,
                device.p2pId,
                device.name,
                device.accessType
            )
            // 复制基类属性
            binocularDevice.p2pStatus = device.p2pStatus
            // The new instance does not carry the old one's checkUser result, so it is set from
            // this reply.
            binocularDevice.checkUserModel = model

            // 替换列表中的设备引用
            deviceLock.withLock {
                // If the device was removed or replaced meanwhile, nothing is swapped and
                // finalDevice stays the original object.
                val index = devices.indexOf(device)
                if (index != -1) {
                    logManager.logD("Upgrading device ${device.p2pId} to BinocularDevice")
                    devices[index] = binocularDevice
                    // Everything below uses finalDevice, so the time setting and notifications
                    // target the object now in the list.
                    finalDevice = binocularDevice
                } else {
                    logManager.logE("Device not found in list during upgrade: ${device.p2pId}")
                }
            }
        }

        // checkUser 成功后，设置设备时间并启用推送
        try {
            // 设置时间：需要先获取时区偏移（秒），再获取时间戳
            val timeZoneOffset = TimeZone.getDefault().getOffset(Date().time) / 1000
            val timestamp = System.currentTimeMillis() / 1000
            // The offset is seconds east of UTC at this instant, including daylight saving; UTC+8
            // gives 28800. Both values are whole seconds.
            finalDevice.setDateTime(timeZoneOffset, timestamp)

            // 启用推送云存储的图片和视频
            setCyPushCloudVideo(finalDevice.p2pId, true, true)
        } catch (e: Exception) {
            // A failure here is only logged, so the UI notification and feature event below are
            // still sent.
            logManager.logE("Failed to set datetime/push for $p2pId: ${e.message}")
        }

        // 使用最终设备对象（可能已升级）
        // 发送 LiveData 通知（刷新UI）
        checkUserUpdate.postValue(Event(Pair(finalDevice.p2pId, model)))

        //  发送设备特征更新事件
        _updateDeviceFeaturesFlow.emit(finalDevice.p2pId)

        // These values are only logged.
        val canViewLive = canViewLive(finalDevice.p2pId)
        val isOnlineAfter = finalDevice.isOnline()
        logManager.logD("$p2pId - features updated, canViewLive: $canViewLive, isOnline: $isOnlineAfter")
    }

    /**
     * 处理用户不存在
     */
    private fun handleUserNonexistent(device: BaseDevice, model: ReplyCheckUserModel) {
        logManager.logD("nonexist user did: ${device.p2pId} user: ${device.user}")
        // A rejected login drops permissions to unknown and stops P2P so the device is not left
        // connected.
        device.devicePermissionGroup = DevicePermissionGroup.DEVICE_PERMISSION_GROUP_UNKNOWN
        updateDeviceStatus(device, DevicePPPPStatus.DEVICE_PPPP_STATUS_INVALID_USER)
        device.stopP2P()
    }
    
    /**
     * 处理密码错误
     */
    private fun handlePasswordError(device: BaseDevice, model: ReplyCheckUserModel) {
        logManager.logD("Password error for ${device.p2pId}")
        device.devicePermissionGroup = DevicePermissionGroup.DEVICE_PERMISSION_GROUP_UNKNOWN
        updateDeviceStatus(device, DevicePPPPStatus.DEVICE_PPPP_STATUS_ERROR)
        device.stopP2P()
    }
}
