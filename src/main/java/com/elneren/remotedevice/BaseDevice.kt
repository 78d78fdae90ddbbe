/*
 * Represents one remote camera reached over P2P. It holds the login fields (user, pwd, did), the
 * caller's permission group, one video flow per lens and a single audio flow, all fed by native
 * decoder callbacks. Most operations are suspend functions that send a request through
 * deviceCommandApi, await the reply on the IO dispatcher and return it wrapped in a Result.
 * deviceCommandApi is built from a RequestQueueManager and a NativeCommandSender keyed by p2pId.
 * P2P start and stop, the live stream and audio, talk, and several fire-and-forget JSON messages
 * go straight to NativeCaller instead. Live video and playback put this object into
 * DeviceMessageManager's shared receiver slot and call openDecoderThread; decoded bitmaps handed
 * to VideoDecoder_Bitmap are then routed to the flow for their lens.
 */
package com.elneren.remotedevice

import android.graphics.Bitmap
import com.elneren.remotedevice.cmd.requestSys.DeviceCommandSender
import com.elneren.remotedevice.cmd.requestSys.DeviceCommandService
import com.elneren.remotedevice.cmd.requestSys.NativeCommandSender
import com.elneren.remotedevice.cmd.requestSys.RequestQueueManager
import com.elneren.remotedevice.cmd.requestSys.commandApi.DeviceCommandApi
import com.elneren.shomecam.core.decoder.DecoderThreadFactory
import com.elneren.shomecam.core.recorder.CustomVideoRecord
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetParamsModel
import kotlinx.coroutines.withContext
import com.elneren.remotedevice.cmd.ReplyGetAlarmModel
import com.elneren.remotedevice.cmd.ReplyGetSdModel
import com.elneren.remotedevice.cmd.ReplyGetRecordParamModel
import com.elneren.remotedevice.cmd.ReplyGetWifiModel
import `object`.p2pipcam.nativecaller.NativeCaller
import com.elneren.remotedevice.cmd.ReplyGetAttributeModel
import com.elneren.remotedevice.cmd.ReplyGetDateTimeModel
import com.elneren.remotedevice.cmd.ReplyGetWhiteLightModel
import com.elneren.remotedevice.cmd.RequestGetRecordDayModel
import com.elneren.remotedevice.cmd.RequestGetRecordListModel
import kotlin.math.abs
import com.elneren.remotedevice.cmd.ReplyGetCloudInfoModel
import com.elneren.remotedevice.cmd.ReplyGetCloudSupportModel
import com.elneren.remotedevice.cmd.BaseRequestHeader
import com.elneren.remotedevice.cmd.ReplyGetShareUsersModel
import com.elneren.remotedevice.cmd.RequestCheckOtaModel
import com.elneren.remotedevice.cmd.ReplyGetCloudParmsModel
import com.elneren.remotedevice.cmd.ReplyChangeCloudKeyModel
import com.elneren.remotedevice.cmd.ReplyGetTrackModel
import com.elneren.remotedevice.cmd.ReplyCheckUserModel
import com.elneren.remotedevice.cmd.ReplyGetRestartTimeModel
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Open base for device types. user and pwd are vars read on every command (pwd through p2PPwd), so
 * reassigning them affects later requests. did, however, is copied into p2pId once, during
 * construction.
 */
open class BaseDevice(
    protected val customVideoRecord: CustomVideoRecord,
    protected val decoderThreadFactory: DecoderThreadFactory,
    protected val logManager: LogManager,
    protected val preferencesUtils: PreferencesUtils,
    var user: String,
    var pwd: String,
    var did: String,
    var name: String,
    var accessType: String
) : DeviceInterface {

    protected val TAG = "czzw-BaseDevice"
    /**
     * The context is IO plus a plain Job, not a supervisor. An uncaught exception in any coroutine
     * launched here cancels the Job, and later launch calls on this scope then do nothing. dispose
     * cancels the same Job.
     */
    protected val coroutineScope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Holds one flow per lens. Index 0 is the single-lens stream or lens "-1-" in the multi-lens
     * match in VideoDecoder_Bitmap. initVideoFlows keeps this list and the two size lists the same
     * length.
     */
    protected val _videoDataFlows = mutableListOf<MutableSharedFlow<Bitmap>>()
    /**
     * Last decoded frame width per lens, paired by index with streamHeights. Entries stay 0 until
     * a frame for that lens arrives.
     */
    protected val streamWidths = mutableListOf<Int>()
    protected val streamHeights = mutableListOf<Int>()
    /**
     * Keeps up to 64 extra items. Under the default overflow policy, an emit with no subscribers
     * returns at once and the value is dropped. With a lagging subscriber and a full buffer, the
     * launched emit suspends until space frees up.
     */
    private val audioDataFlow = MutableSharedFlow<ByteArray>(extraBufferCapacity = 64) // 音频流，可能只有1个

    var heartbeat = false

    @Volatile
    var liveStreamIsOpen = false

    @Volatile
    var tfTimePlaybackIsOpen = false

    @Volatile
    var hasReceivedVideoData: Boolean = false

    var lastOnlineTime: String? = null
    /**
     * Starts UNKNOWN. In that state canViewLive, canViewPlayback and every owner or admin check
     * return false, until init or the checkUserModel setter assigns a group.
     */
    var devicePermissionGroup: DevicePermissionGroup = DevicePermissionGroup.DEVICE_PERMISSION_GROUP_UNKNOWN
    var p2pStatus: DevicePPPPStatus? = null
    /**
     * Set to 1 by openLiveAudio and back to 0 by closeLiveAudio. currentStreamIndex below is 1 for
     * the primary stream, 2 for the sub stream and 0 once closeLiveStream runs.
     */
    private var currentLiveAudioIndex = 0
    private var currentStreamIndex = 0
    var timePlaybackNow = 0
    /**
     * Number of lenses. It sizes the video flows, but only when initVideoFlows runs, so changing
     * it alone leaves the lists at their old length.
     */
    var lensNum: Int = 1
    /**
     * Evaluated once from the constructor's did. Later changes to did do not reach p2pId or the
     * NativeCommandSender built from it.
     */
    val p2pId: String = did

    /**
     * These four properties initialise in declaration order, and each uses the one before it: the
     * sender needs p2pId, the service needs the queue and the sender, and the API comes from the
     * service. Reordering them would read an uninitialised value.
     */
    val requestQueueManager = RequestQueueManager()
    protected var commandSender: DeviceCommandSender = NativeCommandSender(p2pId, logManager)
    protected var deviceService: DeviceCommandService = DeviceCommandService(requestQueueManager, commandSender)
    protected var deviceCommandApi: DeviceCommandApi = deviceService.create(DeviceCommandApi::class.java)

    /**
     * Returns the same private audio flow instance under a protected name, so subclasses can emit
     * into it without a second flow.
     */
    protected val audioDataFlow_2: MutableSharedFlow<ByteArray>
        get() = audioDataFlow

    init {
        // Only an accessType exactly equal to "1" makes the owner group here. Any other value
        // leaves UNKNOWN until checkUserModel is set.
        if (accessType == "1") {
            devicePermissionGroup = DevicePermissionGroup.DEVICE_PERMISSION_GROUP_OWNER
        }
    }

    /**
     * Reads pwd on every access instead of caching it. Every command built after pwd changes sends
     * the new value.
     */
    val p2PPwd: String
        get() = pwd

    /**
     * Returns a fixed literal; it reads no device field.
     */
    fun getKeyA(): String {
        return "5555"
    }

    /**
     * Replaces the lists instead of resizing them in place. A collector that took flows from
     * getVideoDataFlows before this call keeps the old instances and receives nothing more. For
     * example, lensNum 2 yields two flows and sizes [0, 0] and [0, 0].
     */
    protected fun initVideoFlows() {
        _videoDataFlows.clear()
        streamWidths.clear()
        streamHeights.clear()
        repeat(lensNum) {
            val flow = MutableSharedFlow<Bitmap>(extraBufferCapacity = 64)
            _videoDataFlows.add(flow)
            streamWidths.add(0)
            streamHeights.add(0)
        }
    }

    /**
     * Builds read-only views of the flows in the list at the time of the call; flows created by a
     * later initVideoFlows are not included.
     */
    override fun getVideoDataFlows(): List<Flow<Bitmap>> =
        _videoDataFlows.map { it.asSharedFlow() }

    override fun getAudioDataFlow(): Flow<ByteArray> =
        audioDataFlow.asSharedFlow()

    override fun getCameraCount(): Int {
        return lensNum
    }

    /**
     * Formats each lens as width*height, e.g. "1920*1080", or "0*0" before any frame. It indexes
     * the size lists up to lensNum - 1, so initVideoFlows must have run with the current lensNum.
     */
    override fun currentStreamSizes(): List<String> =
        (0 until lensNum).map { "${streamWidths[it]}*${streamHeights[it]}" }

    /**
     * copyOf(len) gives the flow its own array of exactly len bytes, so later writes to pcm by the
     * caller do not change what subscribers see. If len exceeds pcm.size, the copy is padded with
     * zeros.
     */
    override fun callBackAudioData(p2pId: String, pcm: ByteArray, len: Int) {
        coroutineScope.launch {
            audioDataFlow_2.emit(pcm.copyOf(len))
        }
        // Recording receives the original array synchronously on the callback thread, and only
        // while customVideoRecord reports an active recording.
        if (customVideoRecord.isRecordVideo()) {
            customVideoRecord.videoRecordData(110, pcm, 0, 0, 0)
        }
    }

    /**
     * AAC data follows the same path as PCM. It goes into the same flow with the same recorder
     * arguments, so a subscriber cannot tell from the flow alone which format arrived.
     */
    override fun AudioTrans_AAC(p2pId: String, aacData: ByteArray, len: Int) {
        coroutineScope.launch {
            audioDataFlow_2.emit(aacData.copyOf(len))
        }
        if (customVideoRecord.isRecordVideo()) {
            customVideoRecord.videoRecordData(110, aacData, 0, 0, 0)
        }
    }

    /**
     * Maps a decoder id to a lens index, stores the frame size and emits the bitmap. Frames whose
     * id matches no lens are dropped by the early returns.
     */
    override fun VideoDecoder_Bitmap(
        decoderUUID: String,
        btmap: Bitmap,
        w: Int,
        h: Int
    ) {
        hasReceivedVideoData = true
        // With one lens, the id only has to contain did; e.g. did "ABC" and id "ABC-dec" give
        // index 0, and any other id returns without emitting.
        val streamIndex = if (lensNum == 1) {
            // singleLens
            if (decoderUUID.contains(did)) 0 else return
        } else {
            // With several lenses, the first i from 1 upward whose "-i-" appears in the id wins.
            // For example, lensNum 2 and id "x-2-y" give i = 2 and index 1, and an id containing
            // both "-1-" and "-2-" resolves to index 0.
            val matchResult = (1..lensNum).firstOrNull { i ->
                // 匹配解码线程索引
                decoderUUID.contains("-$i-")
            } ?: return
            matchResult - 1
        }
        // The index is in range only if the size lists were built by initVideoFlows with at least
        // lensNum entries.
        streamWidths[streamIndex] = w
        streamHeights[streamIndex] = h
        logManager.logD("_videoDataFlows emit, index $streamIndex")
        // Emitting inside launch keeps the native callback from suspending. Coroutines launched
        // separately on the IO pool have no ordering among themselves.
        coroutineScope.launch {
            _videoDataFlows[streamIndex].emit(btmap)
        }
    }

    /**
     * 仅设备所有者可以推送消息
     */
    fun canPushMessage(): Boolean {
        // Gives the same answer as isOwner.
        return devicePermissionGroup == DevicePermissionGroup.DEVICE_PERMISSION_GROUP_OWNER
    }

    /** P2P 已连接（状态 2） */
    fun isOnline(): Boolean = p2pStatus == DevicePPPPStatus.DEVICE_PPPP_STATUS_ONLINE

    /**
     * Compares against the current group only, so the answer changes whenever checkUserModel is
     * set.
     */
    private fun isOwner() = devicePermissionGroup == DevicePermissionGroup.DEVICE_PERMISSION_GROUP_OWNER

    /**
     * Admin counts here but not in isOwner, which is why canReset and canViewPlayback accept
     * admins while canSharing does not.
     */
    private fun isOwnerOrAdmin() = isOwner() || devicePermissionGroup == DevicePermissionGroup.DEVICE_PERMISSION_GROUP_ADMIN

    /** 所有者、管理员和两种分享权限（shareAuth 1、2）都可看实时画面 */
    fun canViewLive(): Boolean = devicePermissionGroup != DevicePermissionGroup.DEVICE_PERMISSION_GROUP_UNKNOWN

    /** shareAuth 2 只能看实时画面，不能回放 */
    fun canViewPlayback(): Boolean =
        isOwnerOrAdmin() || devicePermissionGroup == DevicePermissionGroup.DEVICE_PERMISSION_GROUP_VIEW_LIVE_PLAYBACK

    /** 分享、清除云存储、修改设备密码：仅设备所有者 */
    fun canSharing(): Boolean = isOwner()

    fun canClearCloudStorage(): Boolean = isOwner()

    fun canChangePwd(): Boolean = isOwner()

    /** 恢复出厂设置：所有者或管理员 */
    fun canReset(): Boolean = isOwnerOrAdmin()

    /**
     * 读取全部参数
     */
    suspend fun getAllParams(): Result<ReplyGetParamsModel> = withContext(Dispatchers.IO) {
        // Sets the pattern used by the suspend wrappers below. await suspends until the reply
        // comes back, and either catch branch turns the thrown exception into Result.failure, so
        // callers never see it thrown.
        try {
            val result = deviceCommandApi.getParms(user, p2PPwd).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 开启灯光指令
     */
    suspend fun openLamp(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Lamp on and off differ only in the last argument: 1 here and 0 in closeLamp.
            val header = deviceCommandApi.setLamp(user, p2PPwd, 1).await()
            Result.success(header)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 关闭灯光指令
     */
    suspend fun closeLamp(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            val header = deviceCommandApi.setLamp(user, p2PPwd, 0).await()
            Result.success(header)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 设置红外模式
     */
    suspend fun setIcut(value: Int): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // value is forwarded unchanged; no range check happens on this side.
            val header = deviceCommandApi.setIcut(user, p2PPwd, value).await()
            Result.success(header)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }


    /**
     * 获取设备上的一些参数
     */
    suspend fun getIcut(): Result<ReplyGetParamsModel> = withContext(Dispatchers.IO) {
        try {
            // Sends the same getParms request as getAllParams and returns the whole parameter
            // model.
            Result.success(deviceCommandApi.getParms(user, p2PPwd).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 设置补光灯
     */
    suspend fun setWhiteLight(value: Int): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Forwards value as given, with no range check.
            Result.success(deviceCommandApi.setWhiteLight(user, p2PPwd, value).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 重置设备的图像翻转（setRotMir 0）
     */
    suspend fun resetVideoOri(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // The four rotation and mirror calls differ only in the last setRotMir argument: 0
            // here, then 1, 2 and 3 in the next three methods.
            Result.success(deviceCommandApi.setRotMir(user, p2PPwd, 0).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 水平翻转（setRotMir 1）
     */
    suspend fun horizontalFlip(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            Result.success(deviceCommandApi.setRotMir(user, p2PPwd, 1).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }


    /**
     * Set Vertical Flip
     */
    suspend fun verticalFlip(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Same as horizontalFlip apart from sending 2.
            val replyHeader = deviceCommandApi.setRotMir(user, p2PPwd, 2).await()
            Result.success(replyHeader)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Set Horizontal Vertical Flip
     */
    suspend fun horizontalVerticalFlip(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Sends 3, the last of the four setRotMir values.
            val replyHeader = deviceCommandApi.setRotMir(user, p2PPwd, 3).await()
            Result.success(replyHeader)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Restart Device
     */
    suspend fun controlReboot(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // No permission check runs here; canReset is a separate method.
            val replyHeader = deviceCommandApi.reboot(user, p2PPwd, 1).await()
            Result.success(replyHeader)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Restore Factory Defaults
     */
    suspend fun controlReset(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // No permission check runs here either.
            val replyHeader = deviceCommandApi.reset(user, p2PPwd, 1).await()
            Result.success(replyHeader)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

// Suspending calls that edit the user password, read and write alarm settings, and read
// the SD card status. Each call runs on the IO dispatcher and returns its outcome wrapped
// in a Result.

    suspend fun editUser(newPwd: String): Result<BaseReplyHeader> {
        return withContext(Dispatchers.IO) {
            try {
                // Only the device is told about newPwd. The local pwd stays unchanged, so later
                // commands still send the old value until pwd is reassigned.
                val res: BaseReplyHeader = deviceCommandApi.editUser(user, p2PPwd, newPwd).await()
                Result.success(res)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    suspend fun getAlarm(): Result<ReplyGetAlarmModel> {
        return withContext(Dispatchers.IO) {
            try {
                // Returns the device's alarm model as parsed by the command layer.
                val res: ReplyGetAlarmModel = deviceCommandApi.getAlarm(user, p2PPwd).await()
                Result.success(res)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    suspend fun setAlarm(
        pirenable: Int,
        pirsensitive: Int,
        pirdelaytime: Int,
        pirPush: Int,
        pirvideotime: Int
    ): Result<BaseReplyHeader> {
        return withContext(Dispatchers.IO) {
            try {
                // The five values are sent in the order they are declared, with no validation on
                // this side.
                val res: BaseReplyHeader = deviceCommandApi.setAlarm(
                    user,
                    p2PPwd,
                    pirenable,
                    pirsensitive,
                    pirdelaytime,
                    pirPush,
                    pirvideotime
                ).await()
                Result.success(res)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    suspend fun getSd(): Result<ReplyGetSdModel> {
        return withContext(Dispatchers.IO) {
            // Logs before the request is sent, so the log line appears even when the request then
            // fails.
            logManager.logD("getSd: ")
            try {
                val res: ReplyGetSdModel = deviceCommandApi.getSd(user, p2PPwd).await()
                Result.success(res)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }


    /**
     * 录制参数查询，查询相关的录制状态
     */
    suspend fun getRecordParam(): Result<ReplyGetRecordParamModel> =
        withContext(Dispatchers.IO) {
            // try is used as an expression, and its value becomes the withContext result.
            return@withContext try {
                Result.success(deviceCommandApi.getRecordParam(user, p2PPwd).await())
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * 设置录制参数
     */
    suspend fun setRecordParam(
        recordcov: Int, record_time: Int, videoRecord: Int, recordAudio: Int
    ): Result<BaseReplyHeader> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // The four recording values are sent unchanged, in the order declared.
                Result.success(
                    deviceCommandApi.setRecordParam(
                        user, p2PPwd, recordcov, record_time, videoRecord, recordAudio
                    ).await()
                )
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * 格式化SD卡
     */
    suspend fun formatSd(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        return@withContext try {
            // No confirmation or permission check happens here; the format request goes out at
            // once.
            Result.success(deviceCommandApi.formatSd(user, p2PPwd, 1).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 获取WIFI设置信息
     */
    suspend fun getWifi(): Result<ReplyGetWifiModel> = withContext(Dispatchers.IO) {
        return@withContext try {
            // Returns the device's current WiFi settings model.
            Result.success(deviceCommandApi.getWifi(user, p2PPwd).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }


    /**
     * 扫描WiFi列表
     */
    suspend fun scanWifi(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        // Returns only the reply header; no scan results are parsed in this method.
        try {
            // 直接使用 await() 获取返回结果
            val reply = deviceCommandApi.scanWifi(user, p2PPwd).await()
            return@withContext Result.success(reply) // 操作成功
        } catch (e: DeviceException) {
            return@withContext Result.failure(e) // 操作失败
        } catch (e: Exception) {
            return@withContext Result.failure(e) // 其他异常
        }
    }
    /**
     * 设置WiFi
     */
    suspend fun setWifi(wifissid: String, wifipwd: String): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // 直接使用 await() 获取返回结果
            val reply = deviceCommandApi.setWifi(user,p2PPwd,wifissid,wifipwd).await()
            return@withContext Result.success(reply) // 操作成功
        } catch (e: DeviceException) {
            return@withContext Result.failure(e) // 操作失败
        } catch (e: Exception) {
            return@withContext Result.failure(e) // 其他异常
        }
    }

    fun setPrimaryStream(){
        // The cast throws ClassCastException unless the runtime type implements
        // VideoTransNewDecoderInterface. The slot is shared, so this device replaces any receiver
        // registered before it.
        DeviceMessageManager.videoTransNewDecoderInterface = this as DeviceMessageManager.VideoTransNewDecoderInterface
        // The receiver and decoder are set up before StartPPPPLivestream, so the slot already
        // points at this device when the native stream starts.
        openDecoderThread()
        currentStreamIndex = 1
        NativeCaller.StartPPPPLivestream(p2pId, 1)
    }
    fun setSubStream(){
        // Same sequence as setPrimaryStream, but it requests stream 2 and records index 2.
        DeviceMessageManager.videoTransNewDecoderInterface = this as DeviceMessageManager.VideoTransNewDecoderInterface
        openDecoderThread()
        currentStreamIndex = 2
        NativeCaller.StartPPPPLivestream(p2pId, 2)
    }
    fun closeLiveStream(){
        // Clears the shared slot no matter which device registered last, then stops the decoder
        // and the native stream.
        DeviceMessageManager.videoTransNewDecoderInterface = null
        closeDecoderThread()
        currentStreamIndex = 0
        NativeCaller.StopPPPPLivestream(p2pId)
    }
    fun openLiveAudio(){
        // Only the native call and a local index change; no command goes through deviceCommandApi.
        NativeCaller.PPPPStartAudio(p2pId)
        currentLiveAudioIndex = 1
    }
    fun closeLiveAudio(){
        // Stops native audio and resets the index. Audio already emitted stays in the flow's
        // buffer for slow subscribers.
        NativeCaller.PPPPStopAudio(p2pId)
        currentLiveAudioIndex = 0
    }

    /**
     * PTZ控制 向上
     * ptzOp: 0=开始向上旋转,1=单步向上旋转
     */
    suspend fun ptzControlUp(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // 直接使用 await() 获取返回结果
            val reply = deviceCommandApi.ptzControl(user, p2PPwd,0,0).await()
            return@withContext Result.success(reply) // 操作成功
        } catch (e: DeviceException) {
            return@withContext Result.failure(e) // 操作失败
        } catch (e: Exception) {
            return@withContext Result.failure(e) // 其他异常
        }
    }
    /**
     * PTZ控制 向上单步
     * ptzOp: 0=开始向上旋转,1=单步向上旋转
     */
    suspend fun ptzControlUpOneStep(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // 直接使用 await() 获取返回结果
            val reply = deviceCommandApi.ptzControl(user, p2PPwd,1,0).await()
            return@withContext Result.success(reply) // 操作成功
        } catch (e: DeviceException) {
            return@withContext Result.failure(e) // 操作失败
        } catch (e: Exception) {
            return@withContext Result.failure(e) // 其他异常
        }
    }

// This file shows part of the BaseDevice class: the PTZ control commands that run
// on the IO dispatcher and return their reply header or the failure.
// Members used here but declared elsewhere in the class:
//   val user: String
//   protected val deviceCommandApi: DeviceCommandApi
//   val p2PPwd: String

    suspend fun ptzControlUpStop(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Pairs with ptzControlUp; a continuous move keeps going on the device until a stop
            // like this one is sent.
            val result = deviceCommandApi.ptzControl(user, p2PPwd, 0, 1).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun ptzControlDown(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Starts continuous downward motion, which ends with ptzControlDownStop.
            val result = deviceCommandApi.ptzControl(user, p2PPwd, 0, 2).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun ptzControlDownOneStep(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Single downward step, using the same direction code as ptzControlDown.
            val result = deviceCommandApi.ptzControl(user, p2PPwd, 1, 2).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun ptzControlDownStop(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Stop code for downward motion.
            val result = deviceCommandApi.ptzControl(user, p2PPwd, 0, 3).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

// Suspend functions that send PTZ control commands on the IO dispatcher
// and return each reply wrapped in a Result.

    suspend fun ptzControlLeft(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Starts continuous left motion, which ends with ptzControlLeftStop.
            Result.success(deviceCommandApi.ptzControl(user, p2PPwd, 0, 4).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun ptzControlLeftOneStep(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Single step left: first argument 1, direction 4.
            Result.success(deviceCommandApi.ptzControl(user, p2PPwd, 1, 4).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun ptzControlLeftStop(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Stop code for left motion.
            Result.success(deviceCommandApi.ptzControl(user, p2PPwd, 0, 5).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun ptzControlRight(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Starts continuous right motion, which ends with ptzControlRightStop.
            Result.success(deviceCommandApi.ptzControl(user, p2PPwd, 0, 6).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

// Suspending PTZ control and date-time commands. Each runs its device call on the IO dispatcher
// and returns the reply header wrapped in a Result.

    // ==================== Device Control - Suspend 函数 ====================
    suspend fun ptzControlRightOneStep(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Single step right: first argument 1, direction 6.
            val result = deviceCommandApi.ptzControl(user, p2PPwd, 1, 6).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun ptzControlRightStop(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Stop code for right motion.
            val result = deviceCommandApi.ptzControl(user, p2PPwd, 0, 7).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun ptzControlReset(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Unlike the moves above, this sends the pair 1 and 132 and has no matching stop call.
            val result = deviceCommandApi.ptzControl(user, p2PPwd, 1, 132).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun setDateTime(
        ntpSwitch: Int,
        dstSwitch: Int,
        timeZone: Int,
        time: Int,
        ntpServer: String?
    ): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // ntpServer may be null and is passed through as is; the command layer decides how
            // null is encoded.
            val result =
                deviceCommandApi.setDateTime(
                    user, p2PPwd,
                    ntpSwitch,
                    dstSwitch,
                    timeZone,
                    time,
                    ntpServer
                )
                    .await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * This overload takes a Long time and no NTP or DST fields, so Kotlin picks it by argument
     * count and types.
     */
    suspend fun setDateTime(timeZone: Int, time: Long): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            Result.success(deviceCommandApi.setDateTime(user, p2PPwd,timeZone, time).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getDateTime(): Result<ReplyGetDateTimeModel> = withContext(Dispatchers.IO) {
        try {
            // Returns the device clock settings as a parsed model.
            Result.success(deviceCommandApi.getDateTime(user, p2PPwd).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)        }
    }

    suspend fun getAttribute(): Result<ReplyGetAttributeModel> = withContext(Dispatchers.IO) {
        try {
            // Returns the device attribute model as parsed by the command layer.
            Result.success(deviceCommandApi.getAttribute(user, p2PPwd).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getWhiteLight(): Result<ReplyGetWhiteLightModel> = withContext(Dispatchers.IO) {
        try {
            // Reads back the value that setWhiteLight writes.
            Result.success(deviceCommandApi.getWhiteLight(user, p2PPwd).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun getRecordDay(year:Int){

        // Sent with TransferMessage directly, outside deviceCommandApi and the request queue, so
        // nothing is awaited and the method returns Unit.
        NativeCaller.TransferMessage(p2pId, RequestGetRecordDayModel(user, p2PPwd,year).toJson(), 0)
    }

    fun getRecordList(ymd:String){
        // ymd is put into the JSON unchanged; its format is not checked here.
        NativeCaller.TransferMessage(p2pId, RequestGetRecordListModel(user, p2PPwd, ymd).toJson(), 0)
    }

    /**
     * 实际网络连接距离是否接近
     * @param sourceDistance    原始距离
     * @param currentDistance   当前距离
     * @return                  true:接近，false:远离
     */
    protected fun isDistanceClose(sourceDistance: Int, currentDistance: Int): Boolean {
        // Returns true when the two readings differ by less than 10. For example, 100 and 109 give
        // 9, which is true, while 100 and 110 give 10, which is false.
        return abs(currentDistance - sourceDistance).toDouble() < 10.0
    }
    /**
     * 启动视频录像回放
     */
    suspend fun startVideoFiles(
        start_time: Int,
        wsec: Int,
        filename: String,
    ): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // The decoder receiver is registered only after the device accepts playback. If the
            // request fails, the slot and decoder are left untouched.
            val header = deviceCommandApi.startVideoFiles(
               user, p2PPwd,
                start_time, wsec, filename
            ).await()
            // This is the same shared slot and the same cast as setPrimaryStream, so starting
            // playback replaces a live receiver.
            DeviceMessageManager.videoTransNewDecoderInterface =
                this@BaseDevice as DeviceMessageManager.VideoTransNewDecoderInterface
            openDecoderThread()
            Result.success(header)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 停止视频录像回放
     */
    suspend fun stopVideoFiles(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // The slot is cleared and the decoder closed only after a successful reply; a failure
            // leaves both in place.
            val header = deviceCommandApi.stopVideoFiles(user, p2PPwd).await()
            DeviceMessageManager.videoTransNewDecoderInterface = null
            closeDecoderThread()
            Result.success(header)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 重放录像回放
     */
    suspend fun replayVideoFiles(fileName: String): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Calls the startVideoFiles overload that takes a fileName and a flag, here 0. Unlike
            // the method above, it does not touch the receiver slot or the decoder.
            val header = deviceCommandApi.startVideoFiles(user, p2PPwd, fileName, 0).await()
            Result.success(header)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 暂停录像回放
     */
    suspend fun pauseVideoFiles(fileName: String): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Same overload as replayVideoFiles, sending 1 instead of 0.
            val header = deviceCommandApi.startVideoFiles(user, p2PPwd, fileName, 1).await()
            Result.success(header)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

// Suspend calls that delete a recorded video file and that read or update
// cloud data, each run on the IO dispatcher and returning its outcome as a Result.

    // 删除设备上的录像文件
    suspend fun deleteVideoFile(fileName: String): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // The trailing comma is only syntax; the request carries user, pwd and fileName.
            val response = deviceCommandApi.delRecordFile(
                user, p2PPwd, fileName,
            ).await()
            Result.success(response)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // 更新云服务状态
    suspend fun updateCloud(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Returns only the reply header; no cloud model is parsed.
            val response = deviceCommandApi.devCloudUpdate(user, p2PPwd).await()
            Result.success(response)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // 获取设备云服务支持状态
    suspend fun getCloudSupport(): Result<ReplyGetCloudSupportModel> = withContext(Dispatchers.IO) {
        try {
            // Returns the support model as parsed from the device reply.
            val response = deviceCommandApi.getCloudSupport(user, p2PPwd).await()
            Result.success(response)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // 获取云信息
    suspend fun getCloudInfo(): Result<ReplyGetCloudInfoModel> = withContext(Dispatchers.IO) {
        try {
            // Returns the cloud info model as parsed from the reply.
            val response = deviceCommandApi.getCloudInfo(user, p2PPwd).await()
            Result.success(response)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }


    /**
     * 设置设备云配置信息
     *
     * @param cloudEnd 结束时间
     * @param cloudBuyType 购买类型
     * @param cloudCycleDays 循环天数
     * @return 设备的回复，出错时返回 failure
     */
    suspend fun setCloudInfo(
        cloudEnd: Long,
        cloudBuyType: Int,
        cloudCycleDays: Int
    ): Result<BaseReplyHeader> {
        return withContext(Dispatchers.IO) {
            logManager.logD("run setCloudInfo")
            return@withContext try {
                // All three values go through unchanged, and cloudEnd stays a Long end to end
                // here.
                val res = deviceCommandApi.setCloudInfo(user, p2PPwd, cloudEnd, cloudBuyType, cloudCycleDays)
                    .await()
                Result.success(res)
            } catch (e: DeviceException) {
                return@withContext Result.failure(e)
            } catch (e: Exception) {
                return@withContext Result.failure(e)
            }
        }
    }

    suspend fun deleteCloudInfo(): Result<BaseReplyHeader> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // No canClearCloudStorage check runs here; that check is separate.
                val res =
                    deviceCommandApi.delCloudInfo(user, p2PPwd)
                        .await()
                Result.success(res)
            } catch (e: DeviceException) {
                return@withContext Result.failure(e)
            } catch (e: Exception) {
                return@withContext Result.failure(e)
            }
        }

    }

    /**
     * 获取录像列表
     *
     * @param ymd 日期
     * @return 设备的回复，出错时返回 failure
     */
    suspend fun getRecPicList(
        ymd: String
    ): Result<BaseReplyHeader> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // The result is typed as a reply header, so no list is parsed in this method.
                val recPicList = deviceCommandApi.getRecPicList(user, p2PPwd, ymd).await()
                Result.success(recPicList)
            } catch (e: DeviceException) {
                return@withContext Result.failure(e)
            } catch (e: Exception) {
                return@withContext Result.failure(e)
            }
        }
    }

    /**
     * 停止接收录像列表
     *
     * @param ymd 日期
     * @return 设备的回复，出错时返回 failure
     */
    suspend fun stopRecPicList(ymd: String): Result<BaseReplyHeader> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // Sends the same ymd the caller used for getRecPicList.
                val res = deviceCommandApi.stopRecPicList(user, p2PPwd, ymd).await()
                Result.success(res)
            } catch (e: DeviceException) {
                return@withContext Result.failure(e)
            } catch (e: Exception) {
                return@withContext Result.failure(e)
            }
        }
    }

// Remote-recording picture request, cloud push setting and two-way talk start/stop.
// The device commands run on the IO dispatcher.

    /**
     * 获取指定日期远程录像存储的图片
     */
    suspend fun getRecPicOne(fileName: String, ymd: String): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // The method takes fileName then ymd, but the command is called with ymd then
            // fileName.
            val reply = deviceCommandApi
                .getRecPicOne(user, p2PPwd, ymd, fileName)
                .await()
            Result.success(reply)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 设置设备云推送参数（图片/录像）
     */
    suspend fun setCyPushCloudVideo(
        pushIp: String,
        pushPort: Int,
        cloudAk: String,
        cyToken: String,
        isPushPic: Int,
        isPushVideo: Int
    ): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Between pushPort and cyToken, and before cloudAk, fixed literals are sent. Callers
            // cannot change those fields through this method.
            val reply = deviceCommandApi
                .setCyPush(
                    user, p2PPwd, pushIp, pushPort, 180,
                    "admin", "admin123", cyToken, 1, cloudAk, isPushPic, isPushVideo
                )
                .await()
            Result.success(reply)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 开启对讲
     */
    suspend fun startTalk(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // The native talk channel opens only after the device accepts talkSend 1. If that
            // request throws, no native talk is started.
            val reply = deviceCommandApi.talkSend(user, p2PPwd, 1).await()
            // The native entry point is chosen by id prefix: for example, "AAA123" uses
            // PPPPStartTalk1 with 1, and any other id uses PPPPStartTalk.
            if (p2pId.startsWith("AAA")) {
                NativeCaller.PPPPStartTalk1(p2pId, 1)
            } else {
                NativeCaller.PPPPStartTalk(p2pId)
            }
            Result.success(reply)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 发送对讲数据
     */
    fun sendTalkData(data: ByteArray, len: Int) {
        val talkId = p2pId
        // Hands the buffer straight to the native call with no check that startTalk succeeded.
        NativeCaller.PPPPTalkAudioData(talkId, data, len)
    }

    /**
     * 关闭对讲
     */
    suspend fun endTalk(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // The native talk stops only after the device accepts talkSend 0. If that request
            // fails, the native channel stays open.
            val reply = deviceCommandApi.talkSend(user, p2PPwd, 0).await()
            val talkId = p2pId
            NativeCaller.PPPPStopTalk(talkId)
            Result.success(reply)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * get current volume
     */
    fun getVol() {
        // Builds a bare request header and sends it directly through TransferMessage. Nothing is
        // awaited, and the method returns Unit.
        val requestHeader = BaseRequestHeader("get_vol", 134, user, p2PPwd)
        NativeCaller.TransferMessage(
            p2pId,
            requestHeader.toJson(),
            0
        )
    }

    /**
     * check ota
     */
    fun checkOta(md5_path: String, bin_path: String, otaType: Int) {
        // The paths and otaType go into the JSON unchanged, and the message is sent
        // fire-and-forget.
        val otaBody = RequestCheckOtaModel(user, p2PPwd, md5_path, bin_path, otaType)
        NativeCaller.TransferMessage(p2pId, otaBody.toJson(), 0)
    }

    /**
     * Starts the download process for a given file name.
     *
     * @param fileName The name of the file to be downloaded.
     * @return A [Result] containing the [BaseReplyHeader] if the download starts successfully,
     *         or a failure holding the thrown exception if there is an error.
     */
    suspend fun startDownload(fileName: String): Result<BaseReplyHeader> {
        return withContext(Dispatchers.IO) {
            try {
                val result =
                    deviceCommandApi.startDownload(user, p2PPwd, 1, fileName).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Stops the download process for a given file name.
     *
     * @param fileName The name of the file being downloaded.
     * @return A [Result] containing the [BaseReplyHeader] if the download stops successfully,
     *         or a failure holding the thrown exception if there is an error.
     */
    suspend fun stopDownload(fileName: String): Result<BaseReplyHeader> {
        return withContext(Dispatchers.IO) {
            try {
                val result =
                    deviceCommandApi.stopDownload(user, p2PPwd, 0, fileName).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Adds share users to the device.
     *
     * @param shareName The name of the share.
     * @param shareUser The username of the share.
     * @param sharePwd The password of the share.
     * @param shareAuth The authorization level of the share.
     * @param createTime The creation time of the share.
     * @return A [Result] containing the [BaseReplyHeader] if the share users are added successfully,
     *         or a failure holding the thrown exception if there is an error.
     */
    suspend fun addShareUsers(
        shareName: String,
        shareUser: String,
        sharePwd: String,
        shareAuth: Int,
        createTime: Long
    ): Result<BaseReplyHeader> {
        return withContext(Dispatchers.IO) {
            try {
                val result =
                    deviceCommandApi.addShareUsers(
                        user,
                        p2PPwd,
                        shareName,
                        shareUser,
                        sharePwd,
                        shareAuth,
                        createTime
                    ).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Retrieves a list of share users from the device.
     *
     * @return A Result object containing the reply to the get share users command, or an error.
     */
    suspend fun getShareUsers(): Result<ReplyGetShareUsersModel> {
        return withContext(Dispatchers.IO) {
            try {
                // Returns the share user list model from the device reply.
                val result = deviceCommandApi.getShareUsers(user, p2PPwd).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

/**
 * 基础设备实现
 *
 * 设备命令在 Dispatchers.IO 中执行，结果以 Result 包装返回。
 */

    /**
     * 删除分享用户
     *
     * 使用 Result 包装，明确区分成功和失败情况。
     *
     * @param delUser 要删除的用户名
     * @return Result<ReplyGetShareUsersModel> 包含分享用户列表的结果
     */
    suspend fun delShareUsers(delUser: String): Result<ReplyGetShareUsersModel> = withContext(Dispatchers.IO) {
        try {
            // The result type is the share users model, not a bare header, so the reply is parsed
            // as a user list.
            val result = deviceCommandApi.delShareUsers(user, p2PPwd, delUser).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 编辑分享用户
     *
     * 使用 Result 包装，明确区分成功和失败情况。
     *
     * @param shareUser 分享用户名
     * @param shareName 分享名称
     * @param shareUserAuth 用户权限等级
     * @return Result<BaseReplyHeader> 包含操作结果的结果
     */
    suspend fun editShareUsers(
        shareUser: String,
        shareName: String,
        shareUserAuth: Int
    ): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // shareUserAuth is forwarded unchanged; it is not mapped through DevicePermissionGroup
            // here.
            val result = deviceCommandApi.editShareUsers(user, p2PPwd, shareUser, shareName, shareUserAuth).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 刷新P2P密码
     *
     * 向Native库发送P2P密码更新命令。
     */
    fun refreshP2PPwd() {
        logManager.logD("p2pId: $p2pId")
        // Sends pwd, the same value p2PPwd returns, to the native layer for this p2pId.
        NativeCaller.EditAdminPPPPPwd(p2pId, pwd)
    }

    /**
     * 获取云端参数
     *
     * 获取设备的云存储相关配置参数。
     *
     * 使用 Result 包装，明确区分成功和失败情况。
     *
     * @return Result<ReplyGetCloudParmsModel> 包含云端参数的结果
     */
    suspend fun getCloudParms(): Result<ReplyGetCloudParmsModel> = withContext(Dispatchers.IO) {
        try {
            // Returns the cloud parameter model parsed from the reply.
            val result = deviceCommandApi.getCloudParms(user, p2PPwd).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 设置云端参数
     *
     * 设置设备的云存储相关配置参数。
     *
     * 使用 Result 包装，明确区分成功和失败情况。
     *
     * @param cloudSwitch 云存功能开关
     * @param bitStream 码流类型
     * @param cloudUploadType 云上传类型
     * @param aovSpace AOV空间
     * @param audioRecord 音频录制设置
     * @param alarmRecTime 报警录制时长
     * @param allRecTime 全天录制时长
     * @return Result<BaseReplyHeader> 包含操作结果的结果
     */
    suspend fun setCloudParms(
        cloudSwitch: Int,
        bitStream: Int,
        cloudUploadType: Int,
        aovSpace: Int,
        audioRecord: Int,
        alarmRecTime: Int,
        allRecTime: Int
    ): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // The seven values go through in the order declared, after user and pwd.
            val result = deviceCommandApi.setCloudParms(user, p2PPwd, cloudSwitch, bitStream, cloudUploadType, aovSpace, audioRecord, alarmRecTime, allRecTime).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

// This file shows one part of the BaseDevice class: the suspending calls that run
// testCloudUpload, clearChData, changeCloudKey and getTrack on the IO dispatcher
// and return their results wrapped in Result.
// Members used here, declared elsewhere in the class:
//   val user: String
//   protected val deviceCommandApi: DeviceCommandApi
//   val p2PPwd: String

    suspend fun testCloudUpload(cloudUploadType: Int): Result<BaseReplyHeader> =
        withContext(Dispatchers.IO) {
            try {
                // cloudUploadType is forwarded unchanged.
                val result = deviceCommandApi.testCloudUpload(user, p2PPwd, cloudUploadType).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    suspend fun clearChData(): Result<BaseReplyHeader> =
        withContext(Dispatchers.IO) {
            try {
                // Returns only the reply header; no data model is parsed.
                val result = deviceCommandApi.clearChData(user, p2PPwd).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    suspend fun changeCloudKey(): Result<ReplyChangeCloudKeyModel> =
        withContext(Dispatchers.IO) {
            try {
                // Returns a ReplyChangeCloudKeyModel, not a plain header.
                val result = deviceCommandApi.changeCloudKey(user, p2PPwd).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    suspend fun getTrack(): Result<ReplyGetTrackModel> =
        withContext(Dispatchers.IO) {
            try {
                // Returns the tracking model, the read side of setTrack.
                val result = deviceCommandApi.getTrack(user, p2PPwd).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * 设置跟踪配置，随后打开照明灯
     *
     * 跟踪配置指令的异常不会被捕获，照明灯指令的异常以 Result.failure 返回
     *
     * @param humFrame 人形框
     * @param humTrack 人形跟踪
     */
    suspend fun setTrack(humFrame: Int, humTrack: Int): Result<com.elneren.remotedevice.cmd.BaseReplyHeader> {
        // Both requests run inside one withContext block. If the first await throws, the function
        // exits before the lamp request is sent.
        return withContext(Dispatchers.IO) {
            // 1. 设置跟踪配置
            deviceCommandApi.setTrack(user, p2PPwd, humFrame, humTrack).await()
            try {
                // 2. 设置照明灯
                val result = deviceCommandApi.setLamp(user, p2PPwd, 1).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * 获取设备自动重启时间设置
     */
    suspend fun getRestartTime(): Result<ReplyGetRestartTimeModel> {
        return withContext(Dispatchers.IO) {
            try {
                // Returns the restart schedule model from the device.
                val result = deviceCommandApi.getRestartTime(user, p2PPwd).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * 设置设备自动重启时间
     *
     * @param restartTime 重启时间
     * @param restartCycle 重启周期
     */
    suspend fun setRestartTime(restartTime: Int, restartCycle: Int): Result<BaseReplyHeader> {
        return withContext(Dispatchers.IO) {
            try {
                // Both values are forwarded unchanged.
                val result = deviceCommandApi.setRestartTime(user, p2PPwd, restartTime, restartCycle).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    fun getP2PId(): String {
        // Returns the value fixed at construction, even if did has been reassigned since.
        return p2pId
    }

    /**
     * 启动P2P连接
     * 使用 NativeCaller 初始化 P2P 连接
     */
    fun startP2P() {
        // Opens the native P2P session with the current user and pwd plus two fixed literal
        // arguments.
        NativeCaller.StartPPPP(p2pId, user, p2PPwd,  "test", 110)
    }

    /**
     * 停止P2P连接
     * 使用 NativeCaller 停止 P2P 连接
     */
    fun stopP2P() {
        logManager.logD("BaseDevice stopP2P")
        // Ends the native session only; live stream, audio and talk state fields are not reset
        // here.
        NativeCaller.StopPPPP(p2pId)
    }

    fun checkUser() {
        // The check is sent fire-and-forget. Whatever reply model results is applied through the
        // checkUserModel setter, not returned here.
        val require = BaseRequestHeader("check_user", 100, user, p2PPwd)
        NativeCaller.TransferMessage(p2pId, require.toJson(), 0)
    }

    /**
     * 设置用户权限模型
     *
     * @param model 用户验证回复模型
     */
    var checkUserModel: ReplyCheckUserModel? = null
        set(model) {
        // Assigning a model recomputes the permission group right away, so every can* method
        // reflects it on the next call.
        field = model
        // Here accessType only needs to contain "1", so values such as "10" also give owner.
        // Otherwise the group comes from fromCode, and a null model or null shareAuth passes 0.
        devicePermissionGroup = if (accessType.contains("1")){
            DevicePermissionGroup.DEVICE_PERMISSION_GROUP_OWNER
        }else{
            DevicePermissionGroup.fromCode(model?.shareAuth?:0)
        }
    }

    /**
     * The error listener is installed before recording starts. The same recorder also receives
     * audio in callBackAudioData while recording.
     */
    fun startPhoneRecord(type: Int, fileName: String,listener: (CustomVideoRecord.VideoRecordErrorState) -> Unit){
        customVideoRecord.setOnRecordErrorListener(listener)
        customVideoRecord.startRecordVideo( type ,fileName)
    }

    /**
     * Also decides whether the audio callbacks forward data to the recorder.
     */
    fun isPhoneRecording():Boolean{
        return customVideoRecord.isRecordVideo()
    }

    fun stopPhoneRecord(){
        // After this, isRecordVideo is expected to report false, which stops the audio forwarding.
        customVideoRecord.stopRecordVideo()
    }

    fun getPhoneRecordDuration(): Int {
        // Delegates to the recorder's synchronous duration read.
        return customVideoRecord.getDurationSync()
    }

    /**
     * 释放资源
     *
     * 清理所有资源，包括：
     * - 取消协程作用域
     * - 清理命令服务
     * - 清理请求队列
     */
    fun dispose() {
        // Cancelling the scope first stops further launched emits; then the command service and
        // queued requests are shut down. P2P, streams and recording are not stopped here and have
        // their own calls.
        coroutineScope.coroutineContext.cancel()
        deviceService.dispose()
        requestQueueManager.clearAllRequests("Device disposed")
    }

    // P2P H264/H265 视频数据回调
    override fun VideoTrans_H264H265(
        p2pId: String,
        h264: ByteArray,
        type: Int,
        h45: Int,
        framno: Int,
        senserId: Int,
        sectime: Int,
        totalFram: Int
    ) {

    }

    /**
     * Empty in BaseDevice, so the stream and playback methods that call it do nothing extra unless
     * it is overridden.
     */
    override fun closeDecoderThread() {
    }

    /**
     * Also empty here: setPrimaryStream, setSubStream and startVideoFiles call it, but no decoder
     * starts from this body.
     */
    override fun openDecoderThread() {
    }

}
