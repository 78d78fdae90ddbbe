/*
 * Provides the two-lens device variant on top of BaseDevice. It sets up a native command sender
 * and a command API, and keeps one decoder per lens. The decoders are keyed by p2pId plus "-1-" or
 * "-2-". Incoming H.264/H.265 frames are filtered by p2pId and routed to the lens decoder chosen
 * by sensorId. When recording is on, the same frames also go to the recorder. openDecoderThread
 * and closeDecoderThread create and destroy those two keyed decoders as a pair.
 */
package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.requestSys.DeviceCommandService
import com.elneren.remotedevice.cmd.requestSys.NativeCommandSender
import com.elneren.remotedevice.cmd.requestSys.commandApi.BinocularDeviceCommandApi
import com.elneren.shomecam.core.decoder.DecoderManager
import com.elneren.shomecam.core.decoder.DecoderThreadFactory
import com.elneren.shomecam.core.recorder.CustomVideoRecord
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager

/**
 *
 * 双目设备实现
 *
 * 主要职责包括：
 * - 管理双目设备特有的视频流处理
 * - 实现双目设备特定的命令发送接口
 * - 处理双目设备的解码线程
 *
 */
class BinocularDevice(
    customVideoRecord: CustomVideoRecord,
    decoderThreadFactory: DecoderThreadFactory,
    logManager: LogManager,
    preferencesUtils: PreferencesUtils,
    user: String,
    pwd: String,
    p2pId: String,
    name: String,
    accessType: String,
) : BaseDevice(
    customVideoRecord,
    decoderThreadFactory,
    logManager,
    preferencesUtils,
    user,
    pwd,
    p2pId,
    name,
    accessType
), DeviceInterface {
    private val tag = "czzw-BinocularDevice"

    init {
        // lensNum is assigned first, so initVideoFlows runs with it already set to 2.
        lensNum = 2
        initVideoFlows()
        // A missing p2pId falls back to "UNKNOWN" for the sender.
        commandSender = NativeCommandSender(
            p2pId ?: "UNKNOWN",
            logManager
        )

        // commandSender must be assigned before this line because the service is built from it
        // together with requestQueueManager.
        deviceService = DeviceCommandService(requestQueueManager, commandSender)
        deviceCommandApi = deviceService.create(BinocularDeviceCommandApi::class.java)
    }

    override fun openDecoderThread() {
        logManager.logD("openDecoderThread")
        // Each decoder is created, or reused if it already exists, under its key before either is
        // started. This instance is passed in as the callback target.
        DecoderManager.getOrCreateDecoder(p2pId + "-1-", this)
        DecoderManager.getOrCreateDecoder(p2pId + "-2-", this)

        DecoderManager.startDecoder(p2pId + "-1-")
        DecoderManager.startDecoder(p2pId + "-2-")
    }

    override fun closeDecoderThread() {
        // Destroyed, not only stopped: the decoders call back into this instance, and a later
        // instance with the same p2pId opens its own under the same keys.
        DecoderManager.destroyDecoder(p2pId + "-1-")
        DecoderManager.destroyDecoder(p2pId + "-2-")
    }

    override fun VideoTrans_H264H265(
        p2pId: String,
        h264: ByteArray, type: Int, h45: Int, framno: Int, sensorId: Int, sectime: Int, totalFram:Int
    ) {
        // A frame is dropped unless its p2pId contains this device's id; the match is containment,
        // not equality.
        if (!p2pId.contains(this.p2pId.orEmpty())) return
        // The playback time is updated for every accepted frame, including frames from unknown
        // sensors.
        timePlaybackNow = sectime
        // sensorId 0 maps to "-1-" and 1 maps to "-2-". For example, sensorId 1 feeds the decoder
        // keyed p2pId + "-2-". Any other id is not decoded but can still be recorded.
        val lensTypeString = if (sensorId == 0) "-1-" else if (sensorId == 1) "-2-" else null
        lensTypeString?.let {
            DecoderManager.addVideoData(
                p2pId + it,
                h264,
                type,
                h264.size,
                h45
            )
        }
        // The method stops here when no recording is active.
        val recorder = customVideoRecord.takeIf { it.isRecordVideo() } ?: return
        // sensorId values from -1 to 4 pass through unchanged; any other value, such as 7, becomes
        // -1.
        val lensType: Int = if (sensorId <= 4 && sensorId >= -1) {
            sensorId
        } else {
            -1
        }

        // Width and height always come from the first stream entry, whichever lens produced the
        // frame.
        recorder.videoRecordData(
            type,
            h264,
            streamWidths[0].toInt(),
            streamHeights[0].toInt(),
            lensType
        )
    }
}
