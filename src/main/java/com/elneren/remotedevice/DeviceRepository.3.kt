package com.elneren.remotedevice

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elneren.remotedevice.cache.DeviceCache
import com.elneren.shomecam.core.decoder.DecoderThreadFactory
import com.elneren.shomecam.core.recorder.CustomVideoRecord
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DeviceRepository(context: Application) : DeviceMessageManager.DeviceMessageListener,
    DeviceMessageManager.PicTransInterface, DeviceMessageManager.VideoTransInterface {

    private val logManager = LogManager.getInstance(context)
    private val preferencesUtils: PreferencesUtils = PreferencesUtils(context)
    private val customVideoRecord = CustomVideoRecord.getInstance(context)

    private val decoderThreadFactory = DecoderThreadFactory.getInstance(logManager)

    private val deviceCache = DeviceCache.getInstance(preferencesUtils, logManager)

    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines in this scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val deviceLock = Mutex()

    /**
     * In this class, devices is only read or changed while holding deviceLock.
     */
    private val devices = mutableListOf<BaseDevice>()
    private val statusHashMap = ConcurrentHashMap<String, DevicePPPPStatus>()

    /**
     * Emit never suspends: past 100 unconsumed frames the oldest are dropped, and with no
     * subscriber a frame is lost at once.
     */
    private val _downloadDataFlow = MutableSharedFlow<DownloadModel>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val selectCameraList = mutableListOf<BaseDevice>()


    init {
        initP2PSdk()
        DeviceMessageManager.getInstance(logManager).apply {
            setMessageListener(this@DeviceRepository)
            setVideoTransInterface(this@DeviceRepository)
        }
    }

    private val addDeviceResult = MutableLiveData<Event<Pair<Boolean, String>>>()
    private val deviceNewVersionNotify = MutableLiveData<Event<Boolean>>()
    private val refreshLiveCoverImage = MutableLiveData<Event<String>>()

    override fun PPPPMsgNotifyCallback(model: BSMsgModel) {
        val statusCode = model.param
        val p2pId = model.p2pId

        when (model.type) {
            0 -> {
                val status = DevicePPPPStatus.fromCode(statusCode)

                // Each status callback runs under deviceLock, so it does not interleave with
                // addDevice changing devices.
                coroutineScope.launch {
                    deviceLock.withLock {
                        // Stored even when no device matches yet, so addDevice can start a
                        // later-added device with the last reported status.
                        statusHashMap[p2pId] = status

                        val device = getDeviceByP2PId(p2pId)

                        if (device == null) {
                            logManager.logD("p2pID: $p2pId device not found, status: $status")
                            return@launch
                        }

                        logManager.logD("p2pID: $p2pId status changed to: $status")


                        // Handle special case for invalid user
                        if (deviceCache.getCheckUser(p2pId)?.result == -1) {
                            // handleStatusChange runs only when updateDeviceStatus returns true.
                            if (updateDeviceStatus(
                                    device,
                                    DevicePPPPStatus.DEVICE_PPPP_STATUS_INVALID_USER
                                )) {
                                handleStatusChange(device, DevicePPPPStatus.DEVICE_PPPP_STATUS_INVALID_USER)

                            }
                            return@launch
                        }
                        if (deviceCache.getCheckUser(p2pId)?.result == -3) {
                            if (updateDeviceStatus(device, DevicePPPPStatus.DEVICE_PPPP_STATUS_ERROR)){
                                handleStatusChange(device,DevicePPPPStatus.DEVICE_PPPP_STATUS_ERROR)
                            }
                            return@launch
                        }


                        // Update device status and handle state transitions
                        if (updateDeviceStatus(device, status)) {
                            handleStatusChange(device, status)
                        }
                    }
                }
            }

            9090 -> {
                deviceNewVersionNotify.postValue(Event(true))
            }
        }
    }

    private fun handleStatusChange(device: BaseDevice, status: DevicePPPPStatus) {
        when (status) {
            DevicePPPPStatus.DEVICE_PPPP_STATUS_ONLINE->{
                logManager.logD("Device ${device.did} is now online")
            }
            // Disconnect scenarios
            DevicePPPPStatus.DEVICE_PPPP_STATUS_INVALID_ID,
            DevicePPPPStatus.DEVICE_PPPP_STATUS_OTHER_LOGIN,
            DevicePPPPStatus.DEVICE_PPPP_STATUS_CONNECT_FAILED,
            DevicePPPPStatus.DEVICE_PPPP_STATUS_TIMEOUT,
            DevicePPPPStatus.DEVICE_PPPP_STATUS_ERROR,
            DevicePPPPStatus.DEVICE_PPPP_STATUS_DISCONNECT -> {
                logManager.logD("Device ${device.did} disconnected with status: $status")
                // Runs in its own coroutine so this handler, which may hold deviceLock, does not
                // wait for the disconnect.
                coroutineScope.launch {
                    disConnectDevice(device.did)
                }
            }
            else -> {
                logManager.logD("Device ${device.did} status: $status")
            }
        }
    }


    /**
     * The generated equals and hashCode compare data by reference, not by content.
     */
    @Suppress("ArrayInDataClass")
    data class DownloadModel(
        val p2pId: String,
        val data: ByteArray,
        val timestamp: Int,
        val dataType: Int,
        val frameInfo: Int,
        val fileName: String?
    )

    private var currentDownloadFileName: String? = null


    override fun VideoTrans_H264H265(
        p2pId: String, h264: ByteArray, type: Int, h45: Int, framno: Int
    ) {

        // Empty frames are dropped.
        if (h264.isEmpty()) return
        // currentDownloadFileName is read when this coroutine runs, not when the frame arrives.
        coroutineScope.launch {
            // Positional mapping: type becomes timestamp, h45 becomes dataType, framno becomes
            // frameInfo.
            _downloadDataFlow.emit(
                DownloadModel(p2pId, h264, type, h45, framno, currentDownloadFileName)
            )
        }
    }


    suspend fun addDevice(
        name: String?,
        p2pId: String,
        user: String?,
        pwd: String?,
        accessType: String?
    ): Pair<Boolean, String> {

        return deviceLock.withLock {
            val device = getDeviceByDid(p2pId)
            // A known id updates its credentials in place and reconnects, and the limit below is
            // not applied.
            if (device != null) {
                logManager.logD("Updating existing device: $p2pId")
                device.name = name
                device.user = user
                device.pwd = pwd
                device.accessType = accessType
                saveDevices()
                addDeviceResult.postValue(Event(Pair(true, device.did)))
                // The reconnect is launched outside the lock, so addDevice returns without waiting
                // for it.
                coroutineScope.launch {
                    reconnectDevice(p2pId)
                }
                return@withLock Pair(true, device.did)
            }

            // New devices are refused once 20 are stored.
            if (devices.size >= 20) {
                val msg = "您添加的相机已达到系统最大值，请删除某些无用的相机后再添加！"
                addDeviceResult.postValue(Event(Pair(false,msg)))
                return@withLock Pair(false,msg)
            }

            logManager.logD("Adding new device: $p2pId")
            val newDevice = SingleDevice(
                customVideoRecord,
                decoderThreadFactory,
                logManager,
                preferencesUtils,
                user,
                pwd,
                p2pId,
                name,
                accessType
            )

            // The newest device goes first in the list.
            devices.add(0, newDevice)
            saveDevices()

            addDeviceResult.postValue(Event(Pair(true, p2pId)))


            // Update status and start connection
            val currentStatus = statusHashMap[p2pId] ?: DevicePPPPStatus.DEVICE_PPPP_STATUS_CONNECTING
            updateDeviceStatus(newDevice, currentStatus)
            newDevice.startP2P()
            updateDevicesSize()

            return@withLock Pair(true, p2pId)
        }
    }


    fun notifyLiveCoverImageUpdate(did:String){
        refreshLiveCoverImage.postValue(Event(did))
    }

    companion object

}
