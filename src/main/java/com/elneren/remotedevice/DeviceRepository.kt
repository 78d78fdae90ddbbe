/*
 * Keeps the phone's list of remote cameras and routes every request, reply and stream between the
 * app and each camera's P2P session. Native callbacks from DeviceMessageManager land on the
 * listener methods, which move work onto an IO coroutine scope and publish results through
 * LiveData fields, observable counters and shared flows. Mutations of the device list and its
 * persisted copy take deviceLock, while most single-device requests look a device up and forward
 * to it. Replies for parameters, attributes, alarms and cloud settings are kept in DeviceCache,
 * and setters write the values they sent back into that cache only after the device accepts them.
 * Startup runs in order: construction registers listeners, initRepository starts P2P, and its
 * completion restores saved devices and connects them.
 */
package com.elneren.remotedevice

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.elneren.remotedevice.cache.DeviceCache
import com.elneren.remotedevice.cmd.ReplyCheckOtaModel
import com.elneren.remotedevice.cmd.ReplyCheckUserModel
import com.elneren.remotedevice.cmd.ReplyPushPlayFile
import com.elneren.remotedevice.cmd.ReplyScanWifiModel
import com.elneren.shomecam.core.decoder.DecoderThreadFactory
import com.elneren.shomecam.core.http.HttpRepository
import com.elneren.shomecam.core.recorder.CustomVideoRecord
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.p2p.P2PManager
import com.elneren.shomecam.core.utils.path.PathUtils
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.elneren.remotedevice.cmd.ReplyGetAttributeModel
import com.elneren.remotedevice.cmd.ReplyGetParamsModel
import java.util.Date
import java.util.TimeZone
import android.app.Application
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import android.content.Context
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetWhiteLightModel
import com.elneren.remotedevice.cmd.ReplyGetRecordParamModel
import com.elneren.remotedevice.cmd.ReplyGetSdModel
import com.elneren.remotedevice.cmd.ReplyGetWifiModel
import com.elneren.remotedevice.cmd.ReplyGetAlarmModel
import com.elneren.remotedevice.cmd.ReplyGetDateTimeModel
import com.elneren.shomecam.core.utils.string.StringAndDateUtil
import kotlinx.coroutines.withContext
import `object`.p2pipcam.nativecaller.NativeCaller
import com.elneren.remotedevice.cmd.DeviceUserModel
import com.elneren.remotedevice.cmd.ReplyGetCloudInfoModel
import com.elneren.remotedevice.cmd.ReplyGetCloudSupportModel
import com.elneren.remotedevice.cmd.ReplyGetShareUsersModel
import com.elneren.remotedevice.cmd.ShareDeviceModel
import com.elneren.shomecam.core.http.AppInfoModel
import com.elneren.shomecam.core.http.HttpException
import java.util.UUID
import com.elneren.remotedevice.cmd.ReplyChangeCloudKeyModel
import com.elneren.remotedevice.cmd.ReplyGetCloudParmsModel
import com.elneren.remotedevice.cmd.ReplyGetTrackModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elneren.remotedevice.cmd.ReplyGetRestartTimeModel
import com.elneren.shomecam.core.utils.json.TCGson
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the four DeviceMessageManager callback interfaces, so one instance receives replies,
 * status notices, snapshots, video and Wi-Fi results for every device. DeviceCache defaults to a
 * fresh instance when none is injected.
 */
class DeviceRepository(private val p2pManager: P2PManager,
                       internal val logManager: LogManager,
                       private val pathUtils: PathUtils,
                       internal val preferencesUtils: PreferencesUtils,
                       private val customVideoRecord: CustomVideoRecord,
                       private val decoderThreadFactory: DecoderThreadFactory,
                       private val httpRepository: HttpRepository,
                       internal val deviceCache: DeviceCache = DeviceCache()): DeviceMessageManager.DeviceMessageListener,
    DeviceMessageManager.PicTransInterface, DeviceMessageManager.VideoTransInterface,
    DeviceMessageManager.ConfigWifiListener {

    companion object {
        /**
         * addDevice refuses a new device once the list already holds this many; with 20 stored,
         * the 21st add posts a failure, while updating an already stored device is still allowed.
         */
        private const val MAX_DEVICES = 20
        /**
         * Message type whose param field carries a connection status code; PPPPMsgNotifyCallback
         * turns that code into a DevicePPPPStatus.
         */
        private const val PPPP_MSG_TYPE_PPPP_STATUS = 0
        const val TAG: String = "A-DRepo"
    }

    /**
     * True between a successful getRecPicList and a successful stopRecPicList; while it is true,
     * getRecPicOne refuses single cover requests.
     */
    private var sendingRecPicList = false
    /**
     * The SupervisorJob keeps one failing child from cancelling its siblings. free() cancels this
     * scope, and after that every launch on it is cancelled at once, so the repository cannot be
     * reused.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * A kotlinx Mutex is not reentrant: code that already holds it must not suspend on it again,
     * which is why saveDevices launches a new coroutine instead of locking inline.
     */
    internal val deviceLock = Mutex()
    /**
     * Ordered device list; addDevice inserts at the front and restoreDevice appends in saved
     * order. Lookups read it without the lock.
     */
    private val devices: MutableList<BaseDevice> = mutableListOf<BaseDevice>()
    /**
     * Last status reported for each p2pId, kept even when no device in the list matches, so
     * addDevice can start a new device from the status already reported for it.
     */
    private val statusHashMap = ConcurrentHashMap<String, DevicePPPPStatus>()
    /**
     * The running job from startPhoneRecordTimer; it is cancelled before a new timer starts and by
     * stopPhoneRecordTimer or free().
     */
    private var phoneRecordTimerJob: Job? = null

    /**
     * postValue may be called from any thread; if several values are posted before the main thread
     * runs, observers see only the last one.
     */
    val configWifiResult = MutableLiveData<ConfigWifiModel>()
    val checkUserUpdate = MutableLiveData<Event<Pair<String, ReplyCheckUserModel>>>()
    val getDeviceTfRecordYears = MutableLiveData<Event<YearsModel?>>()
    val getDeviceTfRecordList = MutableLiveData<Event<List<ItemSDVideoModel>?>>()
    val pushPlayFile = MutableLiveData<Event<Pair<String, ReplyPushPlayFile>>>()
    val scanWifi = MutableLiveData<ReplyScanWifiModel>()
    val removeDeviceResultLD = MutableLiveData<Event<Pair<Boolean, String>>>()
    val addDeviceResult = MutableLiveData<Event<Pair<Boolean, String>>>()

    val deviceUpgradingNotify = MutableLiveData<Event<Boolean>>()
    val deviceNewVersionNotify = MutableLiveData<Event<Boolean>>()
    val refreshLiveCoverImage = MutableLiveData<Event<String>>()
    val updateDeviceNameLD = MutableLiveData<Event<Pair<String, String>>>()
    val initDeviceSucceed = MutableLiveData<Event<Boolean>>()
    val refreshDeviceListResult = MutableLiveData<Event<Pair<Boolean, Int>>>()
    val checkOtaProgress = MutableLiveData<Event<ReplyCheckOtaModel>>()

    /**
     * devicesSize and onLineDevicesSize are set only by updateDevicesSize, which counts devices
     * whose isOnline() is true.
     */
    val devicesSize = ObservableField<Int>(0)
    val onLineDevicesSize = ObservableField<Int>(0)
    /**
     * Holds mm:ss text written once per second by the phone-record timer, and is set back to empty
     * by stopPhoneRecordTimer.
     */
    val phoneRecordTime = ObservableField<String>("") // 录像时间

    /**
     * Each shared flow buffers up to 64 extra items for slow collectors; emit suspends when that
     * buffer is full and drops the value when nobody is collecting.
     */
    private val _deviceStatusFlow = MutableSharedFlow<Pair<String, DevicePPPPStatus>>(extraBufferCapacity = 64)
    val deviceStatusFlow = _deviceStatusFlow.asSharedFlow()
    private val _updateDeviceFeaturesFlow = MutableSharedFlow<String>(extraBufferCapacity = 64)
    val updateDeviceFeaturesFlow = _updateDeviceFeaturesFlow.asSharedFlow()
    private val _coverImageFlow = MutableSharedFlow<String>(extraBufferCapacity = 64)
    val coverImageFlow = _coverImageFlow.asSharedFlow()

    private val _downloadDataFlow = MutableSharedFlow<DownloadModel>(extraBufferCapacity = 64)
    val downloadDataFlow = _downloadDataFlow.asSharedFlow()

    /**
     * Day folder name that picTransSnapshot uses to choose where covers are saved; set by
     * getRecPicList and getRecPicOne before the device sends images.
     */
    private var coverThumbYmd = ""
    /**
     * Name of the SD file being played back, set by startVideoFiles and dragSdTimeLine and reused
     * by replay, pause and the playback-audio calls.
     */
    internal var sdVideoName = ""
    /**
     * Attached to every DownloadModel emitted by VideoTrans_H264H265; it changes only when
     * startDownload succeeds.
     */
    private var currentDownloadFileName = ""
    /**
     * The date last passed to getRecordList; deleteVideoFile joins it to the did to find the
     * cached list to trim.
     */
    internal var querySdDate = ""

    /**
     * Must run after construction; the snapshot interface is registered here, while the message
     * listener was already set in init.
     */
    fun initRepository() {
        DeviceMessageManager.picTransInterface = this
        DeviceMessageManager.videoTransInterface = this

        // Devices are restored and connected only once the P2P layer reports it has finished
        // starting.
        p2pManager.initP2P(object : P2PManager.InitP2PCallback{
            override fun initFinished() {
                logManager.logD("init p2p")
                initDevices()

            }
        })

    }

    /**
     * Exits P2P first, then stops the record timer and cancels every coroutine still running on
     * the repository scope.
     */
    fun free() {
        p2pManager.exitP2P()
        phoneRecordTimerJob?.cancel()
        coroutineScope.cancel()
    }

    /**
     * p2p 监听
     */
    override fun picTransSnapshot(p2pId: String, fileName: String, bImage: ByteArray) {
        // Runs under deviceLock, so snapshots are written one at a time and never while the device
        // list is being changed.
        coroutineScope.launch {
            deviceLock.withLock {
                val device = getDeviceByP2PId(p2pId)?: return@launch

                // Bytes that do not decode to a bitmap are dropped, and no path is emitted for
                // them.
                val bitmap = BitmapFactory.decodeByteArray(bImage, 0, bImage.size) ?: return@launch
                // The folder comes from the device's p2pId and the current coverThumbYmd, so a
                // snapshot that arrives after the day changes lands in the new day's folder.
                val parentDir = File(pathUtils.getSDTimePlaybackCoverImageParentPath(device.p2pId, coverThumbYmd))
                if (!parentDir.exists()) {
                    parentDir.mkdirs()
                }
                try {
                    val file = File(parentDir, fileName)
                    // A fileName that resolves outside parentDir, for example one containing
                    // "../", is dropped and no file is written.
                    if (!isInsideDir(parentDir, file)) {
                        return@launch
                    }
                    FileOutputStream(file).use { fos ->
                        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 40, fos)) {
                            // The stream is flushed only when compress reports success; use closes
                            // the stream in both cases.
                            fos.flush()
                        }
                    }
                    logManager.logD("cover path: ${file.absolutePath}")
                    // Collectors of coverImageFlow receive the absolute path of the saved JPEG,
                    // not the image bytes.
                    _coverImageFlow.emit(file.absolutePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * The native callback returns at once; onReplyMessage then handles the reply text on the IO
     * scope.
     */
    override fun ReplyMessageCallback(p2pId: String, replyMessage: String) {
        logManager.logD("p2pId: $p2pId\nreplyMessage: $replyMessage")
        coroutineScope.launch {
            onReplyMessage(replyMessage, p2pId)
        }
    }

    /**
     * Result fields are wrapped as they arrive, with no lookup of the device.
     */
    override fun receiveConfigWifiResult(config: Int, p2pId: String, wifiName: String, wifiPwd: String) {
        configWifiResult.postValue(ConfigWifiModel(config, p2pId, wifiName, wifiPwd))
    }

    /**
     * checkUser replies are handed to onCheckUser on the IO scope, outside any lock.
     */
    override fun checkUserCallback(p2pId: String, replyMessage: String) {
        coroutineScope.launch {
            onCheckUser(replyMessage, p2pId)
        }
    }

    /**
     * Compares canonical paths with a trailing separator added: for dir /a/b the prefix is /a/b/,
     * so /a/b/x.jpg passes and /a/bc/x.jpg does not.
     */
    private fun isInsideDir(dir: File, file: File): Boolean {
        val basePath = dir.canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return file.canonicalPath.startsWith(prefix)
    }

    /**
     * 处理 checkUser 成功
     */
    internal suspend fun handleCheckUserSuccess(device: BaseDevice, model: ReplyCheckUserModel) {
        // Fetches params and attributes one after another, caches whatever arrived, may swap the
        // device for a BinocularDevice, sets the device clock, turns on cloud push and then
        // notifies the UI. A failure in any one step is logged and the later steps still run.
        val p2pId = device.p2pId
        logManager.logD("checkUser success for $p2pId")

        var paramsResult: ReplyGetParamsModel? = null
        var attrResult: ReplyGetAttributeModel? = null

        logManager.logD("$p2pId - start getting params and attributes")
        
        // Get params
        try {
            // getOrNull turns a failed Result into null; thrown exceptions are caught so the
            // attribute request still runs.
            val paramResult = device.getAllParams()
            paramsResult = paramResult.getOrNull()

        } catch (e: Exception) {
            logManager.logE("Failed to get params for $p2pId: ${e.message}")
        }
        
        // Get attribute
        try {
            val attrResultRaw = device.getAttribute()
            attrResult = attrResultRaw.getOrNull()
            // cloudAk is overwritten with a fixed value before the model is cached and saved.
            attrResult?.cloudAk = "CYONE"

        } catch (e: Exception) {
            logManager.logE("Failed to get attribute for $p2pId: ${e.message}")
        }
        
        // Each model is cached only if its own request succeeded, so a device may end up with
        // params cached and no attribute, or the reverse.
        logManager.logD("$p2pId - paramsResult: ${paramsResult != null}, attrResult: ${attrResult != null}")
        
        // Cache data immediately (write-through cache)
        if (paramsResult != null) {
            deviceCache.putParams(p2pId, paramsResult)
            logManager.logD("$p2pId - params cached")
        }
        
        if (attrResult != null) {
            // The same cloudAk is also saved to preferences under p2pId + "CLOUDAK", beside the
            // cached attribute.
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
        // A product value of 1 upgrades the device to a BinocularDevice built from the same
        // credentials, status and checkUser reply; a device that is already binocular is left as
        // it is.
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
            binocularDevice.checkUserModel = model

            // 替换列表中的设备引用
            deviceLock.withLock {
                // If the device was removed from the list meanwhile, the index is -1, nothing is
                // replaced and the old object is used for the rest of this method.
                val index = devices.indexOf(device)
                if (index != -1) {
                    logManager.logD("Upgrading device ${device.p2pId} to BinocularDevice")
                    devices[index] = binocularDevice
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
            // Both values are in seconds; in a zone eight hours ahead of UTC the offset is 28800.
            val timestamp = System.currentTimeMillis() / 1000
            // Clock setting and push setup share one try block, so an exception from setDateTime
            // also skips setCyPushCloudVideo.
            finalDevice.setDateTime(timeZoneOffset, timestamp)

            // 启用推送云存储的图片和视频
            setCyPushCloudVideo(finalDevice.p2pId, true, true)
        } catch (e: Exception) {
            logManager.logE("Failed to set datetime/push for $p2pId: ${e.message}")
        }

        // 使用最终设备对象（可能已升级）
        // 发送 LiveData 通知（刷新UI）
        checkUserUpdate.postValue(Event(Pair(finalDevice.p2pId, model)))

        //  发送设备特征更新事件
        _updateDeviceFeaturesFlow.emit(finalDevice.p2pId)

        // Reads only the finished state for logging; canViewLive also checks that params and
        // attributes are now cached.
        val canViewLive = canViewLive(finalDevice.p2pId)
        val isOnlineAfter = finalDevice.isOnline()
        logManager.logD("$p2pId - features updated, canViewLive: $canViewLive, isOnline: $isOnlineAfter")
    }

    /**
     * 处理用户不存在
     */
    internal fun handleUserNonexistent(device: BaseDevice, model: ReplyCheckUserModel) {
        // Marks the device's permission as unknown, moves it to INVALID_USER and stops its P2P
        // session, so it stays offline until reconnected.
        logManager.logD("nonexist user did: ${device.p2pId} user: ${device.user}")
        device.devicePermissionGroup = DevicePermissionGroup.DEVICE_PERMISSION_GROUP_UNKNOWN
        updateDeviceStatus(device, DevicePPPPStatus.DEVICE_PPPP_STATUS_INVALID_USER)
        device.stopP2P()
    }
    
    /**
     * 处理密码错误
     */
    internal fun handlePasswordError(device: BaseDevice, model: ReplyCheckUserModel) {
        // Same steps as a missing user, except that the status becomes ERROR.
        logManager.logD("Password error for ${device.p2pId}")
        device.devicePermissionGroup = DevicePermissionGroup.DEVICE_PERMISSION_GROUP_UNKNOWN
        updateDeviceStatus(device, DevicePPPPStatus.DEVICE_PPPP_STATUS_ERROR)
        device.stopP2P()
    }

    val selectCameraList = mutableListOf<BaseDevice>()

    /**
     * Runs at construction, so listeners are registered before initRepository starts P2P;
     * configWifiListeners is added to, not replaced.
     */
    init {
        // P2P itself is started by initRepository(), which RemoteDeviceModule calls once.
        DeviceMessageManager.apply {
            messageListener = this@DeviceRepository
            videoTransInterface = this@DeviceRepository
            configWifiListeners.add(this@DeviceRepository)
        }
    }

    /**
     * Status messages are handled on the IO scope under deviceLock; any type other than status and
     * 9090 is ignored.
     */
    override fun PPPPMsgNotifyCallback(model: BSMsgModel) {
        val statusCode = model.param
        val p2pId = model.p2pId

        when (model.type) {
            PPPP_MSG_TYPE_PPPP_STATUS -> {
                // The code is converted before launching, and the raw status is recorded in
                // statusHashMap even when no device matches the p2pId.
                val status = DevicePPPPStatus.fromCode(statusCode)

                coroutineScope.launch {
                    deviceLock.withLock {
                        statusHashMap[p2pId] = status

                        val device = getDeviceByP2PId(p2pId)

                        if (device == null) {
                            logManager.logD("p2pID: $p2pId device not found, status: $status")
                            return@launch
                        }

                        // A cached checkUser result of -1 forces INVALID_USER and -3 forces ERROR,
                        // whatever status was reported; either way the reported status is not
                        // applied.
                        logManager.logD("p2pID: $p2pId status changed to: $status")

                        // Handle special case for invalid user
                        if (deviceCache.getCheckUser(p2pId)?.result == -1) {
                            if (updateDeviceStatus(
                                    device,
                                    DevicePPPPStatus.DEVICE_PPPP_STATUS_INVALID_USER
                                )) {
                                handleStatusChange(device, DevicePPPPStatus.DEVICE_PPPP_STATUS_INVALID_USER)

                            }
                            return@launch
                        }
                        // With a cached result of -3, a reported ONLINE still becomes ERROR, and
                        // handleStatusChange then runs the disconnect branch.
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

            // Only posts a new-version event; p2pId and param are not read for this type.
            9090 -> {
                deviceNewVersionNotify.postValue(Event(true))
            }
        }
    }

    /**
     * Called only when updateDeviceStatus reports a real change, so a repeated status does not run
     * checkUser or disconnect twice.
     */
    private fun handleStatusChange(device: BaseDevice, status: DevicePPPPStatus) {
        when (status) {
            DevicePPPPStatus.DEVICE_PPPP_STATUS_ONLINE->{
                // Going online starts check_user; the reply comes back through checkUserCallback
                // and onCheckUser.
                logManager.logD("Device ${device.did} is now online")
                // check_user -> get_parms / get_attribute (onCheckUser) starts here
                device.checkUser()
            }
            // Disconnect scenarios
            DevicePPPPStatus.DEVICE_PPPP_STATUS_INVALID_ID,
            DevicePPPPStatus.DEVICE_PPPP_STATUS_OTHER_LOGIN,
            DevicePPPPStatus.DEVICE_PPPP_STATUS_CONNECT_FAILED,
            DevicePPPPStatus.DEVICE_PPPP_STATUS_TIMEOUT,
            DevicePPPPStatus.DEVICE_PPPP_STATUS_ERROR,
            DevicePPPPStatus.DEVICE_PPPP_STATUS_DISCONNECT -> {
                logManager.logD("Device ${device.did} disconnected with status: $status")
                // Stopping P2P runs in its own coroutine; disConnectDevice looks the device up
                // again by did and does nothing if it is gone.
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
     * h264, type, h45 and framno are passed through unchanged; each chunk becomes one
     * DownloadModel on downloadDataFlow.
     */
    override fun VideoTrans_H264H265(
        p2pId: String, h264: ByteArray, type: Int, h45: Int, framno: Int
    ) {

        // Empty chunks are dropped before any coroutine is launched.
        if (h264.isEmpty()) return
        coroutineScope.launch {
            // Fields as the native callback gives them: h45 is the chunk count, framno the
            // 1-based chunk number.
            _downloadDataFlow.emit(
                DownloadModel(p2pId, h264, type, h45, framno, currentDownloadFileName)
            )
        }
    }

    /**
     * Returns the same (success, id or message) pair it posts to addDeviceResult. A known did is
     * updated in place and reconnected, while a new one is added only below MAX_DEVICES.
     */
    suspend fun addDevice(
        name: String,
        p2pId: String,
        user: String,
        pwd: String,
        accessType: String
    ): Pair<Boolean, String> {

        return deviceLock.withLock {
            // Lookup is by did, using the p2pId argument as the did.
            val device = getDeviceByDid(p2pId)
            if (device != null) {
                logManager.logD("Updating existing device: $p2pId")
                device.name = name
                device.user = user
                device.pwd = pwd
                device.accessType = accessType
                saveDevices()
                addDeviceResult.postValue(Event(Pair(true, device.did)))
                // The reconnect is launched so it runs apart from this lock block; reconnectDevice
                // takes about 100 ms and does not take deviceLock.
                coroutineScope.launch {
                    reconnectDevice(p2pId)
                }
                return@withLock Pair(true, device.did)
            }

            // The limit applies only to new devices.
            if (devices.size >= MAX_DEVICES) {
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

            // New devices go to the front of the list, so they come first in devicesDid and in the
            // saved order.
            devices.add(0, newDevice)
            saveDevices()

            addDeviceResult.postValue(Event(Pair(true, p2pId)))

            // Update status and start connection
            val currentStatus = statusHashMap[p2pId] ?: DevicePPPPStatus.DEVICE_PPPP_STATUS_CONNECTING
            // Starts from the last status reported for this p2pId, or CONNECTING when none has
            // arrived yet.
            updateDeviceStatus(newDevice, currentStatus)
            newDevice.startP2P()
            updateDevicesSize()

            return@withLock Pair(true, p2pId)
        }
    }

    fun notifyLiveCoverImageUpdate(did:String){
        refreshLiveCoverImage.postValue(Event(did))
    }

    // 已经在线
    fun isOnline(did: String): Boolean {
        // An unknown did counts as offline.
        return getDeviceByDid(did)?.isOnline() ?: false
    }

    // 视频流数量
    fun getDeviceCameraCount(did: String): Int {
        // An unknown did reports one camera stream.
        return getDeviceByDid(did)?.getCameraCount() ?: 1
    }

    // 是否支持实时预览
    fun canViewLive(did: String): Boolean {
        // Live view needs all four: the device's own capability, being online, and params and
        // attributes already cached, read with the peek calls; an unknown did gives false.
        val device = getDeviceByDid(did)
        return device?.canViewLive() ?: false
                && device?.isOnline() ?: false
                && deviceCache.getParamsPeek(did) != null
                && deviceCache.getAttributePeek(did) != null
    }

    // 是否支持云端视频播放
    fun canViewCloudPlayback(did: String): Boolean {
        // Cloud playback checks only the device's capability, with no online or cache condition.
        val device = getDeviceByDid(did)
        return device?.canViewPlayback() ?: false
    }

    // 是否支持SD卡视频播放
    fun canViewSdPlayback(did: String): Boolean {
        // SD playback needs the same online and cache conditions as live view, on top of the
        // playback capability.
        val device = getDeviceByDid(did)
        return device?.canViewPlayback() ?: false
                && device?.isOnline() ?: false
                && deviceCache.getParamsPeek(did) != null
                && deviceCache.getAttributePeek(did) != null
    }

    // 是否支持功能设置
    fun canSetting(did: String): Boolean {
        getDeviceByDid(did)
        return true
    }

    // 是否支持视频共享
    fun canSharing(did: String): Boolean {
        // Sharing, reset, cloud clearing and password change each defer to the matching device
        // method and are false for an unknown did.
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
        // A missing attribute cache gives false here, unlike the white-light, ICUT and PTZ checks
        // below.
        return deviceCache
            .getAttribute(did)?.hta == 1
    }

    // 是否支持补光灯
    suspend fun supportWhiteLight(did: String): Boolean {
        // 设备是否支持
        getDeviceByDid(did) ?: return false
        // Elvis binds tighter than ==, so this is (supWL ?: 1) == 1: with nothing cached it
        // reports support, with supWL 0 it reports none.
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
        // Reads only the cache and does not check the device: with no cached params, resolution is
        // 1 and rotmir is 0.
        return deviceCache.getParams(did)?.stream ?: 1
    }

    // 翻转 镜像
    suspend fun getRotMir(did: String): Int {
        return deviceCache.getParams(did)?.rotmir ?: 0
    }

    // 设备
    val deviceSize: Int
        get() = devices.size

    /**
     * Snapshot of ids in list order, read without the lock.
     */
    val devicesDid: List<String>
        get() = devices.map { it.did }

    // 视频流数据
    @Throws(DeviceException::class)
    fun getVideoDataFlows(did: String): List<Flow<Bitmap>> {
        // Throws DeviceException -503 for an unknown did instead of returning an empty list.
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

    /**
     * An unknown did is reported as success with a message, since there is nothing left to delete.
     */
    suspend fun removeDevice(did: String): Boolean {
        logManager.logD("run removeDevice did: $did")
        val device = getDeviceByDid(did)
        if (device == null) {
            logManager.logD("run getDeviceByDid is null: $did")
            removeDeviceResultLD.postValue(Event(Pair(true, "当前设备已被删除")))
            return true
        }

        // 加锁 独占设备去删除
        val unbindSucceed = deviceLock.withLock {
            // Stops the P2P session before taking the device out of the list, while still holding
            // the lock.
            val p2pId = device.p2pId
            logManager.logD("run disConnectDevice p2pId: $p2pId")
            // 取消连接P2P
            disConnectDevice(p2pId)
            // 移除设备
            val indexState = devices.removeIf {
                // Matches the exact p2pId only.
                it.p2pId == p2pId
            }
            // The list is saved and the cache cleared only when removeIf found a match; otherwise
            // a failure is posted.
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

/**
 * Suspend calls on devices looked up by did. Parameters and attributes are served
 * from the device cache when present and stored there after a successful request.
 */
    suspend fun supportSpeak(did: String): Boolean {
        // Only a cached attribute is checked, so speaking counts as unsupported until attributes
        // have been fetched.
        getDeviceByDid(did) ?: return false
        val attr = deviceCache.getAttribute(did)
        return attr?.speak == 1
    }

    /**
     * Drops every cached model for all devices; the next getter calls will query the devices
     * again.
     */
    suspend fun resetAllCacheModel() {
        deviceCache.clearAll()
    }

    /**
     * Read-through cache: a cached model is returned with no device request, and a successful
     * reply is stored for later calls.
     */
    suspend fun getAllParams(did: String): Result<ReplyGetParamsModel> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        deviceCache.getParams(did)?.let { return Result.success(it) }
        val result = device.getAllParams()
        if (result.isSuccess) {
            deviceCache.putParams(did, result.getOrThrow())
        }
        return result
    }

    /**
     * Like getAllParams, but a fresh reply also gets the fixed cloudAk and saves it under did +
     * "CLOUDAK", as in handleCheckUserSuccess.
     */
    suspend fun getAttribute(did: String): Result<ReplyGetAttributeModel> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")

        deviceCache.getAttribute(did)?.let { return Result.success(it) }

        val result = device.getAttribute()
        return if (result.isSuccess) {
            val attr = result.getOrThrow()
            attr.cloudAk = "CYONE"
            deviceCache.putAttribute(did, attr)
            preferencesUtils.putString(did + "CLOUDAK", attr.cloudAk)
            result
        } else {
            result
        }
    }

    suspend fun openLamp(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.openLamp()
    }

    suspend fun closeLamp(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.closeLamp()
    }

    /**
     * Returns cached params when present; a device reply is passed back without being cached.
     */
    suspend fun getIcut(did: String): Result<ReplyGetParamsModel> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        deviceCache.getParams(did)?.let { return Result.success(it) }
        return device.getIcut()
    }

    suspend fun closeIcut(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        // ICUT modes written to the cache: close 0, open 1, auto 2, the same values sent to
        // setIcut.
        val result = device.setIcut(0)
        if (result.isSuccess) {
            deviceCache.updateParams(did) { it.icut = 0 }
        }
        return result
    }

    suspend fun openIcut(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(
            -503,"当前设备不存在")
        val result = device.setIcut(1)
        if (result.isSuccess) {
            deviceCache.updateParams(did) {
                it.icut = 1
            }
        }
        return result
    }

    suspend fun autoIcut(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(
            -503,"当前设备不存在")
        val result = device.setIcut(2)
        if (result.isSuccess) {
            deviceCache.updateParams(did) {
                it.icut = 2
            }
        }
        return result
    }

    suspend fun getWhiteLight(did: String): Result<ReplyGetWhiteLightModel> {
        val device = getDeviceByDid(did) ?: throw DeviceException(
            -503,"当前设备不存在")
        
        // Read-through cache for the white-light state, filled by onSuccess only when the device
        // answers.
        deviceCache.getWhiteLight(did)?.let { return Result.success(it) }
        
        return device.getWhiteLight().onSuccess {
            deviceCache.putWhiteLight(did, it)
        }
    }

    suspend fun autoWhiteLight(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(
            -503,"当前设备不存在")
        // White-light status values mirror the calls: auto 2, open 1, close 0; the cache changes
        // only after success.
        val result = device.setWhiteLight(2)
        if (result.isSuccess) {
            deviceCache.updateWhiteLight(did) { it.status = 2 }
        }
        return result
    }
    
    suspend fun openWhiteLight(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(
            -503,"当前设备不存在")
        val result = device.setWhiteLight(1)
        if (result.isSuccess) {
            deviceCache.updateWhiteLight(did) { it.status = 1 }
        }
        return result
    }
    
    suspend fun closeWhiteLight(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(
            -503,"当前设备不存在")
        val result = device.setWhiteLight(0)
        if (result.isSuccess) {
        deviceCache.updateWhiteLight(did) { it.status = 0 }
        }
        return result
    }

    suspend fun resetVideoOri(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(
            -503,"当前设备不存在")
        // rotmir values kept in the cache: 0 after reset, 1 horizontal, 2 vertical, 3 both.
        val result = device.resetVideoOri()
        if (result.isSuccess) deviceCache.updateParams(did){it.rotmir = 0}
        return result
    }

// Forwards flip, reboot, reset, SD card and recording-parameter requests to the matching
// device and keeps the cached parameters in step with the replies.
    //控制翻转
    suspend fun horizontalFlip(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(-503,"当前设备不存在")
        // The cached rotmir is set to a fixed value for each call, not toggled from the previous
        // state.
        return device.horizontalFlip().onSuccess {
            deviceCache.updateParams(did){ params: ReplyGetParamsModel ->
                params.rotmir = 1
            }
        }
    }

    suspend fun verticalFlip(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(-503,"当前设备不存在")
        return device.verticalFlip().onSuccess {
            deviceCache.updateParams(did){ params: ReplyGetParamsModel ->
                params.rotmir = 2
            }
        }
    }

    suspend fun horizontalVerticalFlip(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(-503,"当前设备不存在")
        return device.horizontalVerticalFlip().onSuccess {
            deviceCache.updateParams(did){ params: ReplyGetParamsModel ->
                params.rotmir = 3
            }
        }
    }

    //重启
    suspend fun controlReboot(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(-503,"当前设备不存在")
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
        // Read-through cache for recording parameters; a failed request leaves the cache empty.
        val device = getDeviceByDid(did) ?: throw DeviceException(-503,"当前设备不存在")
        deviceCache.getRecordParam(did)?.let {
            return Result.success(it)
        }
        return device.getRecordParam().onSuccess {
            deviceCache.putRecordParam(did,it)
        }
    }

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
        // Each argument left null falls back first to the cached value, then to a default.
        val device =
            getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        
        // 从缓存获取当前录像参数
        val currentParam = deviceCache.getRecordParam(did)
        
        // 自动补充缺失的参数：优先使用传入参数，其次使用缓存值，最后使用默认值
        val finalRecordcov = recordcov ?: currentParam?.recordcov ?: 0
        // Example: with record_time 300 cached and only recordAudio = 1 given, the device receives
        // (0 or the cached recordcov, 300, 0 or the cached videoRecord, 1).
        val finalRecordTime = record_time ?: currentParam?.record_time ?: 180
        val finalVideoRecord = videoRecord ?: currentParam?.videoRecord ?: 0
        val finalRecordAudio = recordAudio ?: currentParam?.recordAudio ?: 0
        
        // All four values are sent together, so a single changed field never resets the others to
        // defaults.
        val result =
            device.setRecordParam(
                finalRecordcov,
                finalRecordTime,
                finalVideoRecord,
                finalRecordAudio
            )
        
        // The cache receives exactly the values that were sent, and only after the device accepts
        // them.
        if (result.isSuccess) {
            // 更新缓存中的录像参数
            deviceCache.updateRecordParam(did) { param ->
                param.recordcov = finalRecordcov
                param.record_time = finalRecordTime
                param.videoRecord = finalVideoRecord
                param.recordAudio = finalRecordAudio
            }
        }
        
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

// PTZ control entry points: each one looks up a device by its id and forwards
// the command to that device.
//
// Members used here but declared elsewhere in the class:
//   private fun getDeviceByDid(did: String): BaseDevice?

    //region 方向控制-下
    suspend fun ptzControlDown(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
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
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.ptzControlReset()
    }
    //endregion

    suspend fun setDateTime(
        did: String,
        ntpSwitch: Int,
        dstSwitch: Int,
        timeZone: Int,
        time: Int,
        ntpServer: String
    ): Result<BaseReplyHeader> {
        val baseDevice =
            getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        return baseDevice.setDateTime(ntpSwitch, dstSwitch, timeZone, time, ntpServer)
    }

    suspend fun setDateTime(
        did: String,
        timeZone: Int,
        time: Long
    ): Result<BaseReplyHeader> {
        val baseDevice =
            getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        return baseDevice.setDateTime(timeZone, time)
    }

    suspend fun getDateTime(
        did: String
    ): Result<ReplyGetDateTimeModel> {
        val baseDevice =
            getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        return baseDevice.getDateTime()
    }

    /**
     * Serves the cached alarm when present; otherwise asks the device, caches a success and logs a
     * failure before returning it.
     */
    suspend fun getAlarm(did: String): Result<ReplyGetAlarmModel> {
        val baseDevice =
            getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        
        // 先检查缓存
        val cachedAlarm = deviceCache.getAlarm(did)
        if (cachedAlarm != null) {
            return Result.success(cachedAlarm)
        }
        
        val result = baseDevice.getAlarm()
        // 如果请求成功，更新缓存
        if (result.isSuccess) {
            deviceCache.putAlarm(did, result.getOrThrow())
        }
        result.exceptionOrNull()?.let { exception ->
            logManager.logE("failed to getAlarm, error message: ${exception.message}")
        }
        return result
    }

    suspend fun setAlarm(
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
        // Same fallback as setRecordParam: with nothing cached and only pirenable = 1 given, the
        // device receives (1, 1, 180, 0, 180).
        val finalPirsensitive = pirsensitive ?: currentAlarm?.pirsensitive ?: 1
        val finalPirDelayTime = pirDelayTime ?: currentAlarm?.pirDelayTime ?: 180
        val finalPirPush = pirPush ?: currentAlarm?.pirPush ?: 0
        val finalPirvideotime = pirvideotime ?: currentAlarm?.pirvideotime ?: 180
        
        val result = baseDevice.setAlarm(
            finalPirenable, 
            finalPirsensitive, 
            finalPirDelayTime, 
            finalPirPush, 
            finalPirvideotime
        )
        
        // 如果请求成功，更新缓存
        if (result.isSuccess) {
            // The cached alarm is updated field by field after a success, so later partial calls
            // start from what was last sent.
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

    /**
     * An unknown did is ignored without an error.
     */
    suspend fun openPrimaryStream(did: String) {
        logManager.logD("openPrimaryStream")
        val baseDevice = getDeviceByDid(did) ?: return
        // A running TF-card playback is stopped first; stopVideoFiles would fail with -507 if
        // playback were not open, hence the check.
        if (baseDevice.tfTimePlaybackIsOpen) {
            // 如果处于TF卡回放中，则先停止播放
            stopVideoFiles(did)
        }
        baseDevice.liveStreamIsOpen = true
        // Cleared on every open, so closeLiveStream can tell whether this session received any
        // frames.
        baseDevice.hasReceivedVideoData = false
        baseDevice.setPrimaryStream()
    }

    /**
     * Same steps as openPrimaryStream, but switches to the sub stream.
     */
    suspend fun openSubStream(did: String) {
        logManager.logD("openSubStream")
        val device = getDeviceByDid(did) ?: return
        if (device.tfTimePlaybackIsOpen) {
                stopVideoFiles(did)
        }
        device.liveStreamIsOpen = true
        device.hasReceivedVideoData = false
        device.setSubStream()
    }

    /**
     * Reads hasReceivedVideoData before closing; a stream that never produced data is then passed
     * to closeLiveStreamReconnect on the IO scope.
     */
    fun closeLiveStream(did: String) {
        val device = getDeviceByDid(did) ?: return
        logManager.logD("closeLiveStream")
        val hasData = device.hasReceivedVideoData
        device.liveStreamIsOpen = false
        device.closeLiveStream()
        if (!hasData) {
            logManager.logD("closeLiveStream: no video data received, clearing channel and reconnecting")
            coroutineScope.launch { closeLiveStreamReconnect(device, did) }
        }
    }

    fun openLiveAudio(did: String) {
        val device = getDeviceByDid(did) ?: return
        logManager.logD("openLiveAudio")
        device.openLiveAudio()
    }

    /**
     * Uses sdVideoName from the last startVideoFiles or dragSdTimeLine, so playback must have been
     * started before this call.
     */
    fun openSdPlaybackAudio(did: String) {
        getDeviceByDid(did) ?: return
        logManager.logD("openSdPlaybackAudio")
        NativeCaller.StartPlayBack(did, sdVideoName, 0)
    }

    /**
     * Stops playback, then starts the same file again with 100 as the last argument, where
     * openSdPlaybackAudio passes 0.
     */
    fun closeSdPlaybackAudio(did: String) {
        getDeviceByDid(did) ?: return
        logManager.logD("closeSdPlaybackAudio")
        NativeCaller.StopPlayBack(did)
        NativeCaller.StartPlayBack(did, sdVideoName, 100)
    }

    /**
     * 开启对讲
     */
    suspend fun startTalk(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(
            -503, "当前设备不存在"
        )

        return device.startTalk()
    }

    /**
     * 发送对讲音频数据
     */
    fun sendTalkData(did: String, data: ByteArray, len: Int) {
        // Audio for an unknown did is dropped without an error.
        val device = getDeviceByDid(did) ?: return
        device.sendTalkData(data, len)
    }

    /**
     * 结束对讲
     */
    suspend fun endTalk(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(
            -503, "当前设备不存在"
        )
        return device.endTalk()
    }

    fun getVol(did: String) {
        val device = getDeviceByDid(did) ?: return
        logManager.logD("getVol")
        device.getVol()
    }

    fun closeLiveAudio(did: String) {
        val device = getDeviceByDid(did) ?: return
        logManager.logD("closeLiveAudio")
        device.closeLiveAudio()
    }

    fun getRecordDay(did: String, year: Int){
        getDeviceByDid(did)?.getRecordDay(year)
    }

    /**
     * 获取设备指定日期的录像列表，非当天且有缓存时使用缓存
     */
    suspend fun getRecordList(did: String, ymd: String): Unit = withContext(Dispatchers.IO) {
        // querySdDate is recorded before the lookup, so deleteVideoFile uses this date even when
        // the did is unknown.
        querySdDate = ymd
        val device = getDeviceByDid(did) ?: return@withContext
        val today = StringAndDateUtil.getTodayString()
        val videoList: List<ItemSDVideoModel>? = deviceCache.getSdVideos(did + ymd)

        // Underscores are stripped before comparing with today's string. Today's list is always
        // requested again, and so is any day with no cached list; other days are posted from the
        // cache keyed by did + ymd.
        if (today == ymd.replace("_", "") || videoList == null) { ///当前日期
            device.getRecordList(ymd)
        } else {
            getDeviceTfRecordList.postValue(Event(videoList))
        }
    }

    /**
     * 请求封面图列表
     */
    suspend fun getRecPicList(did: String, ymd: String): Result<BaseReplyHeader> {

        // The date is stored before the request, so snapshots that arrive during this batch are
        // saved under this day's folder.
        coverThumbYmd = ymd
        val device = getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")

        val result = device.getRecPicList(ymd)
        if (result.isSuccess) {
            val baseReplyHeader = result.getOrNull()
            sendingRecPicList = true
        }
        return result
    }

    /***
     * 终止请求封面图
     */
    suspend fun stopRecPicList(did: String, ymd: String): Result<BaseReplyHeader> {

        val device = getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        val result = device.stopRecPicList(ymd)

        if (result.isSuccess) {
            val baseReplyHeader = result.getOrNull()
            sendingRecPicList = false
        }
        return result
    }

    /**
     * 请求封面图
     */
    suspend fun getRecPicOne(did: String, fileName: String, ymd: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        // Single requests are refused with -506 while a batch is running, and the current
        // coverThumbYmd is left as it is.
        if (sendingRecPicList) {
            return Result.failure(
                DeviceException(
                    -506, "正在批量获取封面图，因此不需要请求单张"
                )
            )
        }

        coverThumbYmd = ymd

        return device.getRecPicOne(fileName, ymd)
    }

    // ========== SD卡回放===============
    suspend fun startVideoFiles(did: String,start_time: Int, wsec: Int, filename: String):Result<BaseReplyHeader> {
        // The name is stored even if the request later fails; a live stream is closed first, and
        // the playback flag is set only on success.
        sdVideoName = filename
        val device =  getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        if(device.liveStreamIsOpen){
            closeLiveStream(did)
        }
        val result = device.startVideoFiles(start_time , wsec , filename)
        result.onSuccess {
            device.tfTimePlaybackIsOpen = true
        }
        return result
    }
     
    /**
     * Repeats startVideoFiles step for step; a drag restarts playback of the file from the new
     * start_time.
     */
    suspend fun dragSdTimeLine(did: String,start_time: Int, wsec: Int, filename: String):Result<BaseReplyHeader> {
        sdVideoName = filename
        val device =  getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        if(device.liveStreamIsOpen){
            closeLiveStream(did)
        }
        val result = device.startVideoFiles(start_time , wsec , filename)
        result.onSuccess {
            device.tfTimePlaybackIsOpen = true
        }
        return result
    }
    
    suspend fun stopVideoFiles(did: String):Result<BaseReplyHeader> {
        logManager.logD("stopVideoFiles")
        val device =  getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        // Closing when playback is not open returns a -507 failure without contacting the device.
        if(!device.tfTimePlaybackIsOpen){
            return Result.failure(DeviceException(-507, "重复关闭回放流"))
        }
        val result =  device.stopVideoFiles()
        result.onSuccess {
            device.tfTimePlaybackIsOpen = false
        }
        return result
    }

    suspend fun replayVideoFile(did: String):Result<BaseReplyHeader> {
        logManager.logD("replayVideoFile")
        val device =  getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        // Replay and pause act on sdVideoName, not on a name passed by the caller.
        return device.replayVideoFiles(sdVideoName)
    }

    suspend fun pauseVideoFile(did: String):Result<BaseReplyHeader> {
        logManager.logD("pauseVideoFile")
        val device =  getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        return device.pauseVideoFiles(sdVideoName)
    }

    suspend fun deleteVideoFile(did:String, fileName: String):Result<BaseReplyHeader> {
        logManager.logD("deleteVideoFiles")
        val device =  getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        // Only a successful delete removes the file from the cached list for did + querySdDate.
        val result = device.deleteVideoFile(fileName)
        result.onSuccess {
            val cacheKey = did+querySdDate
            deviceCache.removeSdVideo(cacheKey,fileName)
        }
        return result
    }

    suspend fun startDownload(did:String,fileName: String):Result<BaseReplyHeader> {
        val device =  getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        // Download chunks carry this name from now on; a failed start leaves the previous name
        // attached.
        val result = device.startDownload(fileName) 
        result.onSuccess { 
            currentDownloadFileName = fileName
        }
        return result
    }

    suspend fun stopDownload(did:String,fileName: String):Result<BaseReplyHeader> {
        val device =  getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        return device.stopDownload(fileName) 
    }

    // 获取设备支持的云存服务（带缓存）
    suspend fun getCloudSupport(did: String): Result<ReplyGetCloudSupportModel> {
        // Read-through cache for cloud support; a failure is returned and not cached.
        val device = getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        // cache
        val cacheData: ReplyGetCloudSupportModel? = deviceCache.getCloudSupport(did)
        if (cacheData != null) {
            return Result.success(cacheData)
        }
        val result: Result<ReplyGetCloudSupportModel> = device.getCloudSupport()
        if (result.isSuccess) {
            deviceCache.putCloudSupport(did, result.getOrThrow())
        }
        return result
    }

    // 开始升级
    fun checkOta(did: String, md5_path: String, bin_path: String, otaType: Int) {
        // Fire and forget: progress arrives through the device's own callbacks, and an unknown did
        // is ignored.
        val device = getDeviceByDid(did) ?: return
        device.checkOta(md5_path, bin_path, otaType)
    }

    // 获取设备的存储状态
    suspend fun getCloudInfo(did: String): Result<ReplyGetCloudInfoModel> {
        val device = getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        return device.getCloudInfo()
    }

    // 同步存储状态
    suspend fun setCloudInfo(
        did: String,
        cloudEnd: Long,
        cloudBuyType: Int,
        cloudCycleDays: Int
    ): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        return device.setCloudInfo(cloudEnd, cloudBuyType, cloudCycleDays)
    }

    // 删除云存信息
    suspend fun deleteCloudInfo(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        return device.deleteCloudInfo()
    }

    // 设置云存的推送
    suspend fun setCyPushCloudVideo(
        p2pId: String,
        pushPic: Boolean,
        pushVideo: Boolean
    ): Result<BaseReplyHeader> {
        // Looks up by p2pId rather than did. Push settings come from the app info returned by
        // httpRepository: a random ip and port, the scloud value or the default "SHIXONE", and
        // cyToken or an empty string.
        val device: BaseDevice = getDeviceByP2PId(p2pId) ?: throw DeviceException(-503, "当前设备不存在")
        val appInfoModel: AppInfoModel = httpRepository.getAppInfo()
        val pic_push = if (pushPic) 1 else 0
        val video_push = if (pushVideo) 1 else 0
        // A missing push address throws HttpException -62 instead of returning a failed Result.
        val ipPort: Pair<String, Int> = appInfoModel.getRandomIpPort()
            ?: throw HttpException(-62, "配置文件中没有推送配置")
        val ip: String = ipPort.first
        val port: Int = ipPort.second
        val ptNo: String = appInfoModel.scloud ?: "SHIXONE"
        val cyToken: String = appInfoModel.cyToken ?: ""
        return device.setCyPushCloudVideo(ip, port, ptNo, cyToken, pic_push, video_push)
    }

    // 生成二维码
    suspend fun generateShareUserQrCode(
        shareName: String,
        did: String,
        shareAuth: Int
    ): ShareDeviceModel {
        // A failed share-user query counts as no users. The limit check is size > 3, so up to
        // three existing shares allow one more and a fourth existing share blocks the next.
        val device = getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        // 查询当前设备的吧所有被分享的信息
        val model: ReplyGetShareUsersModel? = device.getShareUsers().getOrNull()
        val shareUsers: List<DeviceUserModel> = model?.data ?: emptyList()
        if (shareUsers.size > 3) {
            throw DeviceException(-504, "当前设备被分享达到上限")
        }
        // Each code is the first 6 hex digits of a random UUID in upper case; shareId and
        // deviceToken come from separate UUIDs.
        val shareId: String = UUID.randomUUID().toString().replace("-", "").substring(0, 6).uppercase()
        val deviceToken: String =
            UUID.randomUUID().toString().replace("-", "").substring(0, 6).uppercase()
        val createTime: Long = System.currentTimeMillis() / 1000
        // getOrThrow makes a failed add throw, so no ShareDeviceModel is returned in that case.
        device.addShareUsers(shareName, shareId, deviceToken, shareAuth, createTime)
            .getOrThrow()
        return ShareDeviceModel(did, device.name, shareId, deviceToken, shareAuth, createTime)
    }

    /**
     * 获取分享用户列表
     *
     * @param did 设备ID
     */

    suspend fun getShareUsers(did: String): Result<ReplyGetShareUsersModel> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.getShareUsers()
    }

    /**
     * 删除分享用户
     *
     * @param did 设备ID
     * @param delUser 要删除的分享用户
     */

    suspend fun delShareUsers(did: String, delUser: String): Result<ReplyGetShareUsersModel> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.delShareUsers(delUser)
    }

    /**
     * 设置分享用户
     *
     * @param did 设备ID
     * @param shareUser 分享用户
     * @param shareName 备注名
     * @param shareAuth 权限
     */

    suspend fun editShareUsers(
        did: String,
        shareUser: String,
        shareName: String,
        shareAuth: Int
    ): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.editShareUsers(shareUser, shareName, shareAuth)
    }

    /**
     * 更新设备密码
     *
     * @param did 设备ID
     * @param pwd 设备的密码
     */

    suspend fun updateDevicePwd(did: String, pwd: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")

        // The device must accept the new password before the stored copy changes; on failure
        // nothing is saved and there is no reconnect.
        val result = device.editUser(pwd)
        if (result.isFailure) return result
        deviceLock.withLock {
            device.pwd = pwd
            saveDevices()

        }
        // Reconnects with the new password after saveDevices has been queued; the reconnect runs
        // outside the lock.
        reconnectDevice(did)
        return result
    }

    /**
     * 测试云端上传
     *
     * @param did 设备ID
     * @param cloudUploadType 云端上传类型
     */

    suspend fun testCloudUpload(did: String, cloudUploadType: Int): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.testCloudUpload(cloudUploadType)
    }

    /**
     * 更换云端加密密钥
     *
     * @param did 设备ID
     */

    suspend fun changeCloudKey(did: String): Result<ReplyChangeCloudKeyModel> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        // On success the cloudKey in the cached checkUser reply is replaced, which changes the
        // path built by getCloudRecordsParentPath.
        val result = device.changeCloudKey()
        if (result.isSuccess) {
            deviceCache.updateCheckUser(did) { device ->
                device.cloudKey = result.getOrThrow().cloudKey
            }
        }
        return result
    }

    /**
     * 根据设备ID获取云端存储参数
     *
     * @param did 设备ID
     */
    suspend fun getCloudParms(did: String): Result<ReplyGetCloudParmsModel> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        // 优先使用缓存的参数
        deviceCache.getCloudParams(did)?.let {
            return Result.success(it)
        }
        // A successful reply is cached. Any failure caches a model built with 701 and 0 while the
        // failure is still returned, so later calls return that cached model as success until the
        // cache is cleared.
        val result = device.getCloudParms()
        if (result.isSuccess)
            deviceCache.putCloudParams(did, result.getOrThrow())
        // 获取失败时缓存一个错误码为701的参数
        if (result.exceptionOrNull() != null) {
            val parms = ReplyGetCloudParmsModel(701, 0)
            deviceCache.putCloudParams(did, parms)
        }
        return result

    }

// This file shows part of the class DeviceRepository. This part holds the operations that
// set cloud recording parameters and read or change the human-track setting of a device.
// Members used here but declared elsewhere in the class:
//   suspend fun getCloudParms(did: String): Result<ReplyGetCloudParmsModel>
//   private fun getDeviceByDid(did: String): BaseDevice?

    /** ---------------------- 其他设备信息类 **/
    /**
     * 设置设备的云录像参数，参数为空时取缓存值，缓存也没有时取默认值
     *
     * @param did 设备编号
     * @param cloudSwitch 云录像开关，默认：1
     * @param bitStream 码流类型，默认：2
     * @param cloudUploadType 上传时间类型，默认：3
     * @param aovSpace AOV空间优先，默认：2
     * @param audioRecord 录音开关，默认：1
     * @param alarmRecTime 报警上传时长，默认：60
     * @param allRecTime 全天上传时长，默认：180
     */
    suspend fun setCloudParms(
        did: String,
        cloudSwitch: Int? = null,
        bitStream: Int? = null,
        cloudUploadType: Int? = null,
        aovSpace: Int? = null,
        audioRecord: Int? = null,
        alarmRecTime: Int? = null,
        allRecTime: Int? = null
    ): Result<ReplyGetCloudParmsModel> {
        // Each argument left null falls back to the cached cloud params, then to the defaults
        // listed above.
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        val cacheCloudParmModel = deviceCache.getCloudParams(did)
        // Example: with nothing cached and only allRecTime = 240 given, the device receives (1, 2,
        // 3, 2, 1, 60, 240).
        val trueCloudSwitch = cloudSwitch ?: cacheCloudParmModel?.cloudSwitch ?: 1
        val trueBitStream = bitStream ?: cacheCloudParmModel?.bitStream ?: 2
        val trueCloudUploadType = cloudUploadType ?: cacheCloudParmModel?.cloudUploadType ?: 3
        val trueAOVSpace = aovSpace ?: cacheCloudParmModel?.aovSpace ?: 2
        val trueAudioRecord = audioRecord ?: cacheCloudParmModel?.audioRecord ?: 1
        val trueAlarmRecTime = alarmRecTime ?: cacheCloudParmModel?.alarmRecTime ?: 60
        val trueAllRecTime = allRecTime ?: cacheCloudParmModel?.allRecTime ?: 180
        val result = device.setCloudParms(
            cloudSwitch = trueCloudSwitch,
            bitStream = trueBitStream,
            cloudUploadType = trueCloudUploadType,
            aovSpace = trueAOVSpace,
            audioRecord = trueAudioRecord,
            alarmRecTime = trueAlarmRecTime,
            allRecTime = trueAllRecTime
        )
        // The cache changes only after a successful set. A failed set returns its failure;
        // otherwise the caller gets the re-queried params.
        if (result.isSuccess) {
            deviceCache.updateCloudParams(did) { cacheData ->
                cacheData.cloudSwitch = trueCloudSwitch
                cacheData.bitStream = trueBitStream
                cacheData.cloudUploadType = trueCloudUploadType
                cacheData.aovSpace = trueAOVSpace
                cacheData.audioRecord = trueAudioRecord
                cacheData.alarmRecTime = trueAlarmRecTime
                cacheData.allRecTime = trueAllRecTime
            }
        }
        // On success the result comes from getCloudParms, which serves the cache first, so the
        // caller gets the cached model just updated rather than a new device reply.
        result.exceptionOrNull()?.let { return Result.failure(it) }
        // 再次查询
        return this.getCloudParms(did)
    }

    /**
     * 智能云台设备的人形追踪获取，优先取缓存。
     *
     * @param did 设备id
     * @return Result<ReplyGetTrackModel> failure(e) 异常
     */
    suspend fun getTrack(did: String): Result<ReplyGetTrackModel> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        // Read-through cache for the tracking state; onSuccess stores the reply only when the
        // device answers.
        val cacheTrackModel = deviceCache.getTrack(did)
        if (cacheTrackModel != null) {
            return Result.success(cacheTrackModel)
        }
        val result = device.getTrack()
        result.onSuccess { trackModel ->
            deviceCache.putTrack(did, trackModel)
        }
        return result
    }

    /**
     * 开启或关闭人形追踪功能
     *
     * @param did 设备编号
     */
    suspend fun switchHumTrack(did: String): Result<out BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        val cacheTrackModel = deviceCache.getTrack(did)
        // Toggles from the cached state: cached humTrack 1 gives 0, and 0 or no cache gives 1;
        // humFrame is resent as cached, or 0.
        val trueHumTrack = if ((cacheTrackModel?.humTrack ?: 0) != 0) 0 else 1
        val humFrame = cacheTrackModel?.humFrame ?: 0
        val result = device.setTrack(
            humFrame = humFrame,
            humTrack = trueHumTrack
        )
        if (result.isSuccess) {
            deviceCache.updateTrack(did) {
                it.humTrack = trueHumTrack
            }
        }
        return result
    }

    // 切换人形框显示开关，成功后同步更新缓存
    suspend fun switchHumFrame(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        val reply = deviceCache.getTrack(did)
        // Mirror of switchHumTrack: humFrame flips (0 or no cache gives 1, anything else gives 0)
        // and humTrack is resent unchanged.
        val newHumFrame = if ((reply?.humFrame ?: 0) == 0) 1 else 0
        val track = reply?.humTrack ?: 0
        val result = device.setTrack(newHumFrame, track)
        if (result.isSuccess) {
            deviceCache.updateTrack(did) { it.humFrame = newHumFrame }
        }
        return result
    }

    // 获取设备重启时间，优先读取缓存
    suspend fun getRestartTime(did: String): Result<ReplyGetRestartTimeModel> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        // Read-through cache for the restart schedule; setRestartTime does not update this cache.
        val cached = deviceCache.getRestartTime(did)
        if (cached != null) return Result.success(cached)

        val result = device.getRestartTime()
        if (result.isSuccess) {
            deviceCache.putRestartTime(did, result.getOrThrow())
        }
        return result
    }

    // 设置设备重启时间和重启周期
    suspend fun setRestartTime(
        did: String,
        restartTime: Int,
        restartCycle: Int
    ): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.setRestartTime(
            restartTime,
            restartCycle
        )
    }

    /**
     * Counts online devices by iterating the list without taking deviceLock.
     */
    private fun updateDevicesSize() {
        devicesSize.set(devices.size)
        var onLineDeviceSize = 0;
        devices.forEach {
            if (it.isOnline()) {
                ++onLineDeviceSize
            }
        }
        onLineDevicesSize.set(onLineDeviceSize)
        logManager.logD("updateDevicesSize: ${devices.size} onLineDevicesSize: ${onLineDeviceSize}")
    }

    fun getDeviceP2PStatus(did: String): DevicePPPPStatus {
        // An unknown did reports ERROR rather than throwing.
        return getDeviceByDid(did)?.p2pStatus ?: DevicePPPPStatus.DEVICE_PPPP_STATUS_ERROR
    }

    /**
     * Returns true only when the status changes; callers use that to run handleStatusChange once
     * per transition. The field is set at once, and the flow emit and counters follow in a
     * separate coroutine.
     */
    internal fun updateDeviceStatus(device: BaseDevice, status: DevicePPPPStatus): Boolean {
        if (device.p2pStatus == status) {
            logManager.logD("Device ${device.did} status unchanged: $status")
            return false
        }

        logManager.logD("Device ${device.did} status: ${device.p2pStatus} -> $status")
        device.p2pStatus = status
        coroutineScope.launch {
            _deviceStatusFlow.emit(Pair(device.did, status))
            updateDevicesSize()
        }
        return true
    }

    /**
     * Launched instead of locking inline because most callers already hold deviceLock; the write
     * happens after the caller releases it, so it saves the list as it is then.
     */
    private fun saveDevices() {
        coroutineScope.launch {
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

    /**
     * Callers hold deviceLock. The list is cleared first, so an empty or unparsable preference
     * leaves it empty.
     */
    private suspend fun restoreDevice() {
        logManager.logD("start restoreDevice")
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
            // A saved checkUser reply under did + "checkUserModel" is put on the device and into
            // the cache, so its -1 or -3 result affects status handling at once.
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

    /**
     * Posts initDeviceSucceed true once the list is restored, then starts every device; any
     * exception posts false and still refreshes the counters.
     */
    fun initDevices() {
        coroutineScope.launch {
            try {
                // Under the device lock, so a device added meanwhile is neither cleared nor lost.
                deviceLock.withLock { restoreDevice() }
                logManager.logD("post initDeviceSucceed,value: true")
                initDeviceSucceed.postValue(Event(true))
                updateDevicesSize()
                // One second passes between restoring and starting P2P; the loop then walks the
                // list without holding the lock.
                delay(1000)
                // start P2P on every restored device
                devices.forEach {
                    it.startP2P()
                }
            } catch (e: Exception) {
                // The false event can also follow a failure inside startP2P, after true was
                // already posted.
                logManager.logD("post initDeviceSucceed,value: false")
                initDeviceSucceed.postValue(Event(false))
                updateDevicesSize()
            }
        }
    }

    /**
     * Caches are cleared and the refresh event posted before any reconnect starts; the reconnects
     * then run in the background.
     */
    suspend fun refreshDevices() {
        resetAllCacheModel()
        refreshDeviceListResult.postValue(Event(Pair(true, 0)))
        coroutineScope.launch {
            // A copy of the list is taken under the lock, and each device is reconnected in turn
            // outside it, so n devices take at least n × 100 ms.
            deviceLock.withLock { devices.toList() }.forEach {
                reconnectDevice(it.p2pId)
            }
            updateDevicesSize()
        }
    }

    /**
     * Does nothing for an unknown id; otherwise stops, pauses 100 ms and starts again.
     */
    suspend fun reconnectDevice(p2pId: String) {
        getDeviceByDid(p2pId)?.let {
            it.stopP2P()
            // short pause before restarting the connection
            delay(100)
            it.startP2P()
        }
    }

    /**
     * Stops P2P only; the device stays in the list and in storage.
     */
    fun disConnectDevice(did: String) {
        val device = getDeviceByDid(did)
        if (device == null) {
            logManager.logD("device == null")
            return
        }
        logManager.logD("disConnectDevice stopP2P")
        device.stopP2P()
    }

    /**
     * Both lookups return the first match in list order and read the list without the lock; one
     * compares p2pId, the other did.
     */
    internal fun getDeviceByP2PId(p2pId: String): BaseDevice? {
        return devices.firstOrNull {
            it.p2pId == p2pId
        }
    }

    private fun getDeviceByDid(did: String): BaseDevice? {
        return devices.firstOrNull {
            it.did == did
        }
    }

    /**
     * A null name and an unknown did both give "UNKNOWN".
     */
    fun getDeviceName(did: String): String {
        getDeviceByDid(did)?.let {
            return it.name ?: "UNKNOWN"
        }
        return "UNKNOWN"
    }

    /**
     * Returns false for an unknown did; on a match the name is saved and an event posted while the
     * lock is still held.
     */
    suspend fun updateDeviceName(did: String, name: String): Boolean {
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

    /**
     * Cache first, then a device request for attributes and cloud support, without storing the
     * replies. Missing parts appear as "UNKNOW", or as "null" inside the joined strings, e.g.
     * "null_null".
     */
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

    /**
     * Throws DeviceException -503 for an unknown did.
     */
    fun getTimePlaybackNow(did: String): Int {
        return getDeviceByDid(did)?.let {
            it.timePlaybackNow
        } ?: throw DeviceException(-503, "当前设备不存在")
    }

    /**
     * Formats seconds as mm:ss below an hour and hh:mm:ss from an hour on: 9 gives "00:09", 75
     * gives "01:15".
     */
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
            // Example: 3725 gives h = 1, mis = 125, m = 2, s = 5, so "01:02:05".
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

    /**
     * 解析扫描WiFi响应
     */
    internal fun parseScanWifiModel(jsonStr: String): ReplyScanWifiModel? {
        // Gson reads the header fields, then org.json reads the indexed keys ssid[i], signal[i]
        // and encryption[i] for i below count.
        try {
            // 首先解析基础信息
            val baseModel = TCGson.fromJson(jsonStr, ReplyScanWifiModel::class.java)
            if (baseModel == null) {
                return null
            }

            // 解析JSON获取WiFi信息数组
            val jsonObject = JSONObject(jsonStr)
            val wifiList = mutableListOf<WifiModel>()
            
            // A missing key inside the loop is caught per field, while malformed JSON makes the
            // whole call return null.
            val count = baseModel.count
            for (i in 0 until count) {
                val ssidKey = "ssid[$i]"
                val signalKey = "signal[$i]"
                val encryptionKey = "encryption[$i]"
                
                logManager.logD("key1: $ssidKey  key2: $signalKey  key3: $encryptionKey")
                
                val name = try { jsonObject.getString(ssidKey) } catch (_: Exception) { "" }
                val encryption = try { jsonObject.getInt(encryptionKey) } catch (_: Exception) { null }
                val rawSignal = try { jsonObject.getInt(signalKey) } catch (_: Exception) { null }
                // Negative levels get +100, or +120 when that still gives under 60; non-negative
                // levels under 60 get +20. Examples: -30 gives 70, -70 gives 50, 45 gives 65, 80
                // stays 80.
                val signal = rawSignal?.let { level ->
                    if (level < 0) {
                        // 信号强度为负数时换算为正值
                        val adjusted = level + 100
                        if (adjusted < 60) {
                            level + 120
                        } else {
                            adjusted
                        }
                    } else {
                        // 调整信号强度
                        if (level < 60) {
                            level + 20
                        } else {
                            level
                        }
                    }
                }
                
                // Entries with an empty or missing SSID are skipped, so the list can be shorter
                // than count, which is still passed through.
                if (name.isNotEmpty()) {
                    wifiList.add(WifiModel(name, signal, encryption, 0))
                }
            }

            return ReplyScanWifiModel(
                baseModel.cmd,
                baseModel.result,
                baseModel.count,
                wifiList
            )
        } catch (e: JSONException) {
            logManager.logE("Failed to parse scan wifi model: ${e.message}")
            e.printStackTrace()
            return null
        }
    }

    /**
     * 解析SD卡视频分组JSON
     */
        internal fun parseSdVideoGroupJson(
        deviceUid: String,
        jsonStr: String
    ): List<ItemSDVideoModel> {
        // Builds one ItemSDVideoModel per record_name[i] key for i below record_num, skips missing
        // keys and reverses the order; any JSONException gives an empty list.
        return try {
            val json = JSONObject(jsonStr)
            val picCount = json.getInt("record_num")
            json.getInt("needDown")

            // 解析录像文件列表信息
            val picList = (0 until picCount).map { i ->
                val recordNameKey = "record_name[$i]"
                // Example: record_num 3 with record_name[1] missing gives the files for indexes 2
                // and 0, in that order.
                if (json.has(recordNameKey)) {
                    val recordName = json.getString(recordNameKey)
                    ItemSDVideoModel(deviceUid, recordName, true, pathUtils)
                } else {
                    null
                }
            }
            // Filter non-null values and reverse order
            picList.filterNotNull().reversed()
        } catch (e: JSONException) {
            logManager.logE(e.message ?: "Parse SD video error")
            listOf()
        }
    }

    /**
     * 开始手机录像
     */
    fun startPhoneRecord(did: String, type: Int, fileName: String, listener: (CustomVideoRecord.VideoRecordErrorState) -> Unit) {
        // Recording starts first and the timer second; an unknown did throws DeviceException -503.
        getDeviceByDid(did)?.let {
            it.startPhoneRecord(type, fileName, listener)
            startPhoneRecordTimer(did)
        } ?: throw DeviceException(-503, "当前设备不存在")
    }

    /**
     * 是否在录制手机录像
     */
    fun isPhoneRecording(did: String): Boolean {
        return getDeviceByDid(did)?.isPhoneRecording() ?: throw DeviceException(-503, "当前设备不存在")
    }

    /**
     * 停止手机录像
     */
    fun stopPhoneRecord(did: String) {
        // An unknown did throws before the timer is stopped, leaving any running timer as it was.
        getDeviceByDid(did)?.stopPhoneRecord() ?: throw DeviceException(-503, "当前设备不存在")
        stopPhoneRecordTimer()
    }

    /**
     * 开始手机录像时间
     */
        private fun startPhoneRecordTimer(deviceUid: String) {
        // Cancels any earlier timer, so only one device's time is shown at a time.
        phoneRecordTimerJob?.cancel()
        val device = getDeviceByDid(deviceUid) ?: throw DeviceException(-503, "当前设备不存在")
        phoneRecordTimerJob = coroutineScope.launch {
            // 每秒更新一次录像时长（mm:ss）
            var seconds = 0
            // Stops by itself once the device is no longer recording, leaving the last text shown
            // until stopPhoneRecordTimer clears it.
            while (isActive && device.isPhoneRecording()) {
                // Example: 125 seconds shows "02:05"; minutes are not wrapped into hours, so 6000
                // seconds shows "100:00".
                phoneRecordTime.set("%02d:%02d".format(seconds / 60, seconds % 60))
                delay(1000)
                seconds++
            }
        }
    }

    /**
     * 停止手机录像时间统计
     */
    private fun stopPhoneRecordTimer() {
        // Cancels the timer, drops the job and clears the shown time.
        phoneRecordTimerJob?.cancel()
        phoneRecordTimerJob = null
        phoneRecordTime.set("")
    }

    /**
     * 获取云存储对应的路径
     */
        suspend fun getCloudRecordsParentPath(
        did: String
    ): String {
        // Joins did and the cached cloudKey with no separator: did "ABC" with key "k1" gives
        // "ABCk1/records/", and a missing checkUser reply gives "ABCnull/records/".
        val checkUser = deviceCache.getCheckUser(did)
        return "$did${checkUser?.cloudKey ?: "null"}/records/"
    }

    /**
     * One download chunk with the file name current at emit time.
     */
    data class DownloadModel(
        val p2pId: String,
        val h264: ByteArray, // data
        val type: Int,
        val h45: Int,
        val framno: Int,
        val fileName: String, // File name
    ) {
        /**
         * Arrays are compared by contents, so two chunks with the same bytes are equal even when
         * they are different array objects.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as DownloadModel

            if (p2pId != other.p2pId) return false
            if (!h264.contentEquals(other.h264)) return false
            if (type != other.type) return false
            if (h45 != other.h45) return false
            if (framno != other.framno) return false
            if (fileName != other.fileName) return false

            return true
        }

        /**
         * Matches equals: array contents are hashed with contentHashCode and each field is folded
         * in with the usual 31 multiplier.
         */
        override fun hashCode(): Int {
            var result = p2pId.hashCode()
            result = 31 * result + h264.contentHashCode()
            result = 31 * result + type
            result = 31 * result + h45
            result = 31 * result + framno
            result = 31 * result + fileName.hashCode()
            return result
        }
    }

}
