package com.elneren.remotedevice

import androidx.lifecycle.MutableLiveData
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.log.LogManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class DeviceRepository
@Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val logManager: LogManager,
    private val contractManager: ContractManager,
    private val storeRepository: StoreRepository
) : DeviceMessageManager.DeviceMessageListener, DeviceMessageManager.PicTransInterface,
    DeviceMessageManager.VideoTransInterface {

    private val updateDeviceNameLD: MutableLiveData<Event<Pair<String, String?>>> = MutableLiveData()

    private val devices: MutableList<BaseDevice> = mutableListOf()

    companion object {
        const val TAG: String = "A-DRepo"
    }

    fun initDevices() {
        coroutineScope.launch {
            try {
                restoreDevice()
                logManager.logD("post initDeviceSucceed,value: true")
                initDeviceSucceed.postValue(Event(true))
                updateDevicesSize()
                // Success is posted before any connection starts, and P2P starts only after this
                // one-second wait.
                delay(1000)
                // start P2P on every restored device
                devices.forEach {
                    it.startP2P()
                }
            } catch (e: Exception) {
                logManager.logD("post initDeviceSucceed,value: false")
                initDeviceSucceed.postValue(Event(false))
                updateDevicesSize()
            }
        }
    }

    suspend fun refreshDevices() {
        resetAllCacheModel()
        refreshDeviceListResult.postValue(Event(Pair(true, 0)))
        // Reconnects run in a separate coroutine, so this function returns, and the refresh result
        // is already posted, before any device has reconnected.
        coroutineScope.launch {
            devices.forEach {
                reconnectDevice(it.p2pId)
            }
            updateDevicesSize()
        }
    }

    suspend fun reconnectDevice(p2pId: String) {
        // An unknown id is ignored.
        getDeviceByDid(p2pId)?.let {
            it.stopP2P()
            // short pause before restarting the connection
            delay(100)
            it.startP2P()
        }
    }

    fun disConnectDevice(did: String) {
        val it = getDeviceByDid(did)
        if (it == null) {
            logManager.logD("device == null")
            return
        }
        logManager.logD("disConnectDevice stopP2P")
        it.stopP2P()
    }

    // Matches on the P2P id, unlike the lookups below, which match on did.
    internal fun getDeviceByP2PId(p2pId: String): BaseDevice? {
        return devices.firstOrNull {
            it.p2PId == p2pId
        }
    }

    private fun getDeviceByDid(did: String): BaseDevice? {
        return devices.firstOrNull {
            it.did == did
        }
    }

    // Returns "UNKNOWN" both for an unknown did and for a device with no name.
    fun getDeviceName(did: String): String {
        getDeviceByDid(did)?.let {
            return it.name ?: "UNKNOWN"
        }
        return "UNKNOWN"
    }

    suspend fun updateDeviceName(did: String, name: String?): Boolean {
        // Rename and save run under deviceLock so concurrent renames cannot save the list halfway
        // through another change.
        return deviceLock.withLock {
            getDeviceByDid(did)?.run {
                this.name = name
                saveDevices()
                updateDeviceNameLD.postValue(Event(Pair(did, name)))
                true
            } ?: false
        }
    }

    fun getDevicePwd(did: String): String {
        getDeviceByDid(did)?.let {
            return it.pwd ?: "UNKNOWN"
        }
        return "UNKNOWN"
    }

    suspend fun getDeviceInfoModel(did: String): ShowDeviceInfoModel {
        return getDeviceByDid(did)?.let { device ->
            val attributeModel = deviceCache.getAttribute(did) ?: device.getAttribute().getOrNull()
            val cloudSupportModel =
                deviceCache.getCloudSupport(did) ?: device.getCloudSupport().getOrNull()
            ShowDeviceInfoModel(
                did,
                attributeModel?.factory ?: "UNKNOW",
                attributeModel?.product,
                "${cloudSupportModel?.productName}_${cloudSupportModel?.fwVer}",
                "${attributeModel?.chip}_${attributeModel?.sensor}",
                attributeModel?.cloudAk ?: "UNKNOW",
                attributeModel?.cloudEnd ?: "UNKNOW",
                attributeModel?.cloudBuyType ?: 0,
                attributeModel?.cloudCycleDays ?: 1
            )
        } ?: throw DeviceException(-503, "当前设备不存在")
    }

    fun getTimePlaybackNow(did: String): Int {
        return getDeviceByDid(did)?.let {
            it.timePlaybackNow
        } ?: throw DeviceException(-503, "当前设备不存在")
    }

    // Formats seconds as a zero-padded clock string, adding hours only from 3600 up: 45 gives
    // "00:45", 75 gives "01:15", 3725 gives "01:02:05".
    fun getTimeDesc(duration: Int): String {
        return if (duration < 60) {
            "00:" + if (duration < 10) "0${duration}" else "${duration}"
        } else if (duration < 3600) {
            val m = duration / 60
            val s = duration % 60
            val M = if (m < 10) "0${m}" else "${m}"
            val S = if (s < 10) "0${s}" else "${s}"
            "$M:$S"
        } else {
            val h = duration / 3600
            val mis = duration % 3600
            val m = mis / 60
            val s = mis % 60
            val H = if (h < 10) "0${h}" else "${h}"
            val M = if (m < 10) "0${m}" else "${m}"
            val S = if (s < 10) "0${s}" else "${s}"
            "$H:$M:$S"
        }
    }
}
