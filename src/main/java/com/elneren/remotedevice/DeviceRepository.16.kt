package com.elneren.remotedevice

import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elneren.remotedevice.cache.DeviceCache
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyCheckUserModel
import com.elneren.remotedevice.cmd.ReplyGetRestartTimeModel
import com.elneren.shomecam.core.decoder.DecoderThreadFactory
import com.elneren.shomecam.core.recorder.CustomVideoRecord
import com.elneren.shomecam.core.utils.json.TCGson
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DeviceRepository(
    private val logManager: LogManager,
    private val preferencesUtils: PreferencesUtils,
    private val customVideoRecord: CustomVideoRecord,
    private val decoderThreadFactory: DecoderThreadFactory
) : DeviceMessageManager.DeviceMessageListener, DeviceMessageManager.PicTransInterface,
    DeviceMessageManager.VideoTransInterface {


    companion object {
    }

    private val deviceCache = DeviceCache()
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    private val deviceLock = Mutex()
    private val devices = mutableListOf<BaseDevice>()

    val devicesSize = ObservableField<Int>()
    val onLineDevicesSize = ObservableField<Int>()
    /**
     * replay = 1 gives a new collector the last (did, status) pair straight away.
     */
    private val _deviceStatusFlow =
        MutableSharedFlow<Pair<String, DevicePPPPStatus>>(replay = 1, extraBufferCapacity = 1)

    // 切换人形框显示开关，成功后同步更新缓存
    suspend fun switchHumFrame_gIAlu_s(did: String): Result<BaseReplyHeader> {
        // An unknown did throws DeviceException(-503) instead of returning a failed Result.
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        val reply = deviceCache.getTrack(did)
        // Flips humFrame: no cached reply or 0 gives 1, any other value gives 0. humTrack is sent
        // back unchanged, or 0 when nothing is cached.
        val newHumFrame = if ((reply?.humFrame ?: 0) == 0) 1 else 0
        val track = reply?.humTrack ?: 0
        val result = device.setTrack_0E7RQCE(newHumFrame, track)
        if (result.isSuccess) {
            // The cache changes only after the device accepts the change, so it keeps matching the
            // device.
            deviceCache.updateTrack(did) { it.humFrame = newHumFrame }
        }
        return result
    }

    // 获取设备重启时间，优先读取缓存
    suspend fun getRestartTime_gIAlu_s(did: String): Result<ReplyGetRestartTimeModel> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        val cached = deviceCache.getRestartTime(did)
        // A cached value is returned without asking the device.
        if (cached != null) return Result.success(cached)

        val result = device.getRestartTime_IoAF18A()
        if (result.isSuccess) {
            // Only successful replies are cached, so a failed read is retried on the next call.
            deviceCache.putRestartTime(did, result.getOrThrow())
        }
        return result
    }

    // 设置设备重启时间和重启周期
    suspend fun setRestartTime_BWLJW6A(
        did: String,
        restartTime: Int,
        restartCycle: Int
    ): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.setRestartTime_0E7RQCE(
            restartTime,
            restartCycle
        )
    }


    private fun updateDevicesSize() {
        devicesSize.set(devices.size)
        var onLineDeviceSize = 0;
        devices.forEach {
            if (it.isOnline) {
                ++onLineDeviceSize
            }
        }
        onLineDevicesSize.set(onLineDeviceSize)
        logManager.logD("updateDevicesSize: ${devices.size} onLineDevicesSize: ${onLineDeviceSize}")
    }

    fun getDeviceP2PStatus(did: String): DevicePPPPStatus {
        // An unknown did reports ERROR instead of null.
        return getDeviceByDid(did)?.p2pStatus ?: DevicePPPPStatus.DEVICE_PPPP_STATUS_ERROR
    }

    internal fun updateDeviceStatus(device: BaseDevice, status: DevicePPPPStatus): Boolean {
        // Returns false and emits nothing, so the flow only carries real transitions.
        if (device.p2pStatus == status) {
            logManager.logD("Device ${device.did} status unchanged: $status")
            return false
        }

        logManager.logD("Device ${device.did} status: ${device.p2pStatus} -> $status")
        // Status is set right away, so getDeviceP2PStatus sees the new value at once. The emit and
        // the count refresh run later on the IO scope.
        device.p2pStatus = status
        coroutineScope.launch {
            _deviceStatusFlow.emit(Pair(device.did, status))
            updateDevicesSize()
        }
        return true
    }

    private fun saveDevices() {
        coroutineScope.launch {
            // The lock makes concurrent saves write the key one at a time.
            deviceLock.withLock {
                val localDevices = devices.map {
                    LocalSaveDevice(
                        it.user,
                        it.pwd,
                        it.p2pId,
                        it.name,
                        it.accessType
                    )
                }
                preferencesUtils.putString(
                    "LocalSaveDevice", Gson().toJson(localDevices)
                )
            }
        }
    }

    private suspend fun restoreDevice() {
        logManager.logD("start restoreDevice")
        // The list is cleared first, so an empty or unreadable save leaves no devices.
        devices.clear()

        val localSaveDeviceObj = preferencesUtils.getString("LocalSaveDevice")
        if (localSaveDeviceObj.isEmpty()) return

        val type = object : TypeToken<List<LocalSaveDevice>>() {}.type
        val localSaveDevice = TCGson.fromJson<List<LocalSaveDevice>>(localSaveDeviceObj, type)
            ?: return

        localSaveDevice.forEach {
            val singleDevice = SingleDevice(
                customVideoRecord,
                decoderThreadFactory,
                logManager,
                preferencesUtils,
                it.user,
                it.pwd,
                it.p2pId,
                it.name, it.accessType
            )
            // The checkUser reply is kept under its own key, did + "checkUserModel", and is not in
            // the saved device list.
            val localCheckUserObj = preferencesUtils.getString(singleDevice.did + "checkUserModel")
            logManager.logD("device.did: ${singleDevice.did},localCheckUserObj: ${localCheckUserObj}")
            if (localCheckUserObj.isNotEmpty()) {
                val localCheckUserModel = TCGson.fromJson<ReplyCheckUserModel>(localCheckUserObj, ReplyCheckUserModel::class.java)
                if (localCheckUserModel != null) {
                    singleDevice.checkUserModel = localCheckUserModel
                    deviceCache.putCheckUser(it.p2pId, localCheckUserModel)
                }
            }

            devices.add(singleDevice)
        }
    }
}
