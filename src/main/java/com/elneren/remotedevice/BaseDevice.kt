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
    protected val coroutineScope = CoroutineScope(Dispatchers.IO + Job())
    protected val _videoDataFlows = mutableListOf<MutableSharedFlow<Bitmap>>()
    protected val streamWidths = mutableListOf<Int>()
    protected val streamHeights = mutableListOf<Int>()
    private val audioDataFlow = MutableSharedFlow<ByteArray>(extraBufferCapacity = 64) // 音频流，可能只有1个

    var heartbeat = false

    @Volatile
    var liveStreamIsOpen = false

    @Volatile
    var tfTimePlaybackIsOpen = false

    @Volatile
    var hasReceivedVideoData: Boolean = false

    var lastOnlineTime: String? = null
    var devicePermissionGroup: DevicePermissionGroup = DevicePermissionGroup.DEVICE_PERMISSION_GROUP_UNKNOWN
    var p2pStatus: DevicePPPPStatus? = null
    private var currentLiveAudioIndex = 0
    private var currentStreamIndex = 0
    var timePlaybackNow = 0
    var lensNum: Int = 1
    val p2pId: String = did

    val requestQueueManager = RequestQueueManager()
    protected var commandSender: DeviceCommandSender = NativeCommandSender(p2pId, logManager)
    protected var deviceService: DeviceCommandService = DeviceCommandService(requestQueueManager, commandSender)
    protected var deviceCommandApi: DeviceCommandApi = deviceService.create(DeviceCommandApi::class.java)

    protected val audioDataFlow_2: MutableSharedFlow<ByteArray>
        get() = audioDataFlow

    init {
        // Only "1" grants owner; any other value leaves the group unknown.
        if (accessType == "1") {
            devicePermissionGroup = DevicePermissionGroup.DEVICE_PERMISSION_GROUP_OWNER
        }
    }

    fun getP2PPwd(): String {
        return pwd
    }

    fun getKeyA(): String {
        return "5555"
    }

    protected fun initVideoFlows() {
        _videoDataFlows.clear()
        streamWidths.clear()
        streamHeights.clear()
        // One flow and one size slot per lens. Sizes stay 0 until a frame arrives, so
        // currentStreamSizes reports "0*0".
        repeat(lensNum) {
            // With no replay, frames emitted while nothing collects are not kept.
            val flow = MutableSharedFlow<Bitmap>(extraBufferCapacity = 64)
            _videoDataFlows.add(flow)
            streamWidths.add(0)
            streamHeights.add(0)
        }
    }

    override fun getVideoDataFlows(): List<Flow<Bitmap>> =
        _videoDataFlows.map { it.asSharedFlow() }

    override fun getAudioDataFlow(): Flow<ByteArray> =
        audioDataFlow.asSharedFlow()

    override fun getCameraCount(): Int {
        return lensNum
    }

    override fun currentStreamSizes(): List<String> =
        (0 until lensNum).map { "${streamWidths[it]}*${streamHeights[it]}" }

    override fun callBackAudioData(p2pId: String, pcm: ByteArray, len: Int) {
        coroutineScope.launch {
            // Copies only the first len bytes into a new array, so collectors never share the
            // caller's buffer.
            audioDataFlow_2.emit(pcm.copyOf(len))
        }
        if (customVideoRecord.isRecordVideo()) {
            customVideoRecord.videoRecordData(110, pcm, 0, 0, 0)
        }
    }

    override fun AudioTrans_AAC(p2pId: String, aacData: ByteArray, len: Int) {
        coroutineScope.launch {
            audioDataFlow_2.emit(aacData.copyOf(len))
        }
        if (customVideoRecord.isRecordVideo()) {
            customVideoRecord.videoRecordData(110, aacData, 0, 0, 0)
        }
    }

    override fun VideoDecoder_Bitmap(
        decoderUUID: String,
        btmap: Bitmap,
        w: Int,
        h: Int
    ) {
        // Set before the index check, so it is true even when the frame is then dropped.
        hasReceivedVideoData = true
        // Single lens accepts only decoders whose UUID contains did. Multi lens maps the 1-based
        // "-i-" tag to a 0-based index, so "-2-" goes to index 1. Frames that match nothing are
        // dropped.
        val streamIndex = if (lensNum == 1) {
            // singleLens
            if (decoderUUID.contains(did)) 0 else return
        } else {
            val matchResult = (1..lensNum).firstOrNull { i ->
                // 匹配解码线程索引
                decoderUUID.contains("-$i-")
            } ?: return
            matchResult - 1
        }
        // Needs initVideoFlows to have run for the current lensNum, or the index is out of range.
        streamWidths[streamIndex] = w
        streamHeights[streamIndex] = h
        logManager.logD("_videoDataFlows emit, index $streamIndex")
        // Each frame is emitted from its own coroutine so this callback never waits on a slow
        // collector. Separate launches on the IO dispatcher are not guaranteed to deliver frames
        // in order.
        coroutineScope.launch {
            _videoDataFlows[streamIndex].emit(btmap)
        }
    }
}
