package com.elneren.remotedevice

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.elneren.remotedevice.cache.DeviceCache
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.log.LogManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DeviceRepository(private val logManager: LogManager) :
    DeviceMessageManager.DeviceMessageListener,
    DeviceMessageManager.PicTransInterface,
    DeviceMessageManager.VideoTransInterface {

    private val deviceLock = Mutex()
    private val deviceCache = DeviceCache()

    private val devices = mutableListOf<BaseDevice>()

    // 已经在线
    fun isOnline(did: String): Boolean {
        return getDeviceByDid(did)?.isOnline() ?: false
    }

    // 视频流数量
    fun getDeviceCameraCount(did: String): Int {
        // An unknown device reports one camera.
        return getDeviceByDid(did)?.getCameraCount() ?: 1
    }

    // 是否支持实时预览
    fun canViewLive(did: String): Boolean {
        val device = getDeviceByDid(did)
        // Elvis binds tighter than &&, so a missing device gives false. Live view also needs the
        // device online and both params and attribute already cached.
        return device?.canViewLive() ?: false
                && device?.isOnline() ?: false
                && deviceCache.getParamsPeek(did) != null
                && deviceCache.getAttributePeek(did) != null
    }

    // 是否支持云端视频播放
    fun canViewCloudPlayback(did: String): Boolean {
        val device = getDeviceByDid(did)
        return device?.canViewPlayback() ?: false
    }

    // 是否支持SD卡视频播放
    fun canViewSdPlayback(did: String): Boolean {
        val device = getDeviceByDid(did)
        return device?.canViewPlayback() ?: false
                && device?.isOnline() ?: false
                && deviceCache.getParamsPeek(did) != null
                && deviceCache.getAttributePeek(did) != null
    }

    // 是否支持功能设置
    fun canSetting(did: String): Boolean {
        // Returns true even when no device matches did.
        getDeviceByDid(did)
        return true
    }

    // 是否支持视频共享
    fun canSharing(did: String): Boolean {
        val device = getDeviceByDid(did)
        return device?.canSharing() ?: false
    }

    // 是否支持恢复出厂设置
    fun canReset(did: String): Boolean {
        val device = getDeviceByDid(did)
        return device?.canReset() ?: false
    }

    // 是否支持固件升级
    fun canUpgrade(did: String): Boolean {
        getDeviceByDid(did)
        return true
    }

    // 是否支持清除云存储
    fun canClearCloudStorage(did: String): Boolean {
        val device = getDeviceByDid(did)
        return device?.canClearCloudStorage() ?: false
    }

    // 是否支持修改门铃密码
    fun canChangePwd(did: String): Boolean {
        val device = getDeviceByDid(did)
        return device?.canChangePwd() ?: false
    }

    // 是否支持人形检测
    suspend fun supportHumTrack(did: String): Boolean {
        // 设备是否支持
        getDeviceByDid(did) ?: return false
        // Unlike the other support checks, a missing attribute gives false here, because hta must
        // be exactly 1.
        return deviceCache
            .getAttribute(did)?.hta == 1
    }

    // 是否支持补光灯
    suspend fun supportWhiteLight(did: String): Boolean {
        // 设备是否支持
        getDeviceByDid(did) ?: return false
        // Elvis binds tighter than ==, so this is (supWL ?: 1) == 1: with no cached attribute the
        // light counts as supported. supportICUT and supportPTZ follow the same rule.
        return deviceCache.getAttribute(did)?.supWL ?: 1 == 1
    }

    // 是否支持夜视模式
    suspend fun supportICUT(did: String): Boolean {
        // 设备是否支持
        getDeviceByDid(did) ?: return false
        return deviceCache.getAttribute(did)?.supICUT ?: 1 == 1
    }

    // 是否支持云台
    suspend fun supportPTZ(did: String): Boolean {
        // 设备是否支持
        getDeviceByDid(did) ?: return false
        return deviceCache.getAttribute(did)?.supPTZ ?: 1 == 1
    }

    // 分辨率
    suspend fun getResolution(did: String): Int {
        // Without cached params the stream defaults to 1. getRotMir defaults to 0.
        val stream = deviceCache.getParams(did)?.stream ?: 1
        return stream
    }

    // 翻转 镜像
    suspend fun getRotMir(did: String): Int {
        val stream = deviceCache.getParams(did)?.rotmir ?: 0
        return stream
    }

    // 设备
    fun getDeviceSize(): Int {
        return devices.size
    }

    fun getDevicesDid(): List<String> {
        return devices.map { it.did }
    }


    // 视频流数据
    @Throws(DeviceException::class)
    fun getVideoDataFlows(did: String): List<Flow<Bitmap>> {
        // An unknown did throws DeviceException with code -503.
        val device = getDeviceByDid(did) ?: throw DeviceException(
            -503,
            "当前设备不存在"
        )
        return device.getVideoDataFlows()
    }

    // 音频流数据
    fun getAudioDataFlow(did: String): Flow<ByteArray> {
        val device = getDeviceByDid(did) ?: throw DeviceException(
            -503,
            "当前设备不存在"
        )
        return device.getAudioDataFlow()
    }

    suspend fun removeDevice(did: String): Boolean {
        logManager.logD("run removeDevice did: $did")
        val device = getDeviceByDid(did)
        // An unknown did counts as already removed. It posts success and returns true.
        if (device == null) {
            logManager.logD("run getDeviceByDid is null: $did")
            removeDeviceResultLD.postValue(Event(Pair(true, "当前设备已被删除")))
            return true
        }

        // 加锁 独占设备去删除
        val unbindSucceed = deviceLock.withLock {
            val p2pId = device.p2pId
            logManager.logD("run disConnectDevice p2pId: $p2pId")
            // 取消连接P2P
            disConnectDevice(p2pId)
            // 移除设备
            val indexState = devices.removeIf {
                // Matches by case-sensitive substring, so every device whose p2pId contains this
                // one is removed, not only an exact match.
                it.p2pId.contains(p2pId, false)
            }
            // The list is saved and the cache cleared only when something was removed. Otherwise a
            // failure event is posted.
            if (indexState) {
                // 更新本地存储
                saveDevices()
                logManager.logD("run removeIf is succeed: $did")
                deviceCache.clearDevice(did)
                logManager.logD("after removeIf deviceList: ${devices.size}")
                removeDeviceResultLD.postValue(Event(Pair(true, device.did)))

                updateDevicesSize()

            } else {
                logManager.logD("removeIf failed: $did")
                removeDeviceResultLD.postValue(Event(Pair(false, "删除设备失败")))
            }
            return@withLock indexState

        }


        return unbindSucceed
    }

    private val removeDeviceResultLD = MutableLiveData<Event<Pair<Boolean, String>>>()
}
