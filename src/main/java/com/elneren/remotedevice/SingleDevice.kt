/*
 * Models a one-lens remote device. Construction sets the lens count and the video flows, and
 * builds a command API over a native sender. Incoming encoded frames for this device go into a
 * single decoder and, while recording is on, to the recorder. openDecoderThread must run before
 * frames can be decoded, and closeDecoderThread releases that decoder by the same key.
 */
package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.requestSys.DeviceCommandService
import com.elneren.remotedevice.cmd.requestSys.NativeCommandSender
import com.elneren.remotedevice.cmd.requestSys.commandApi.SingleDeviceCommandApi
import com.elneren.shomecam.core.decoder.DecoderManager
import com.elneren.shomecam.core.decoder.DecoderThreadFactory
import com.elneren.shomecam.core.recorder.CustomVideoRecord
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager

class SingleDevice(
    customVideoRecord: CustomVideoRecord, decoderThreadFactory: DecoderThreadFactory, logManager: LogManager, preferencesUtils: PreferencesUtils,
    user: String, pwd: String, p2pId: String, name: String, accessType: String
) : BaseDevice(customVideoRecord, decoderThreadFactory, logManager, preferencesUtils, user, pwd, p2pId, name, accessType),
    DeviceInterface {
    /**
     * The millisecond suffix gives instances created at different moments for the same p2pId
     * separate decoder keys.
     */
    private val decoderUUID: String = "$p2pId-1-${System.currentTimeMillis()}"

    /**
     * BaseDevice
     */
    init {
        this.lensNum = 1
        this.initVideoFlows()
        // Falls back to "UNKNOWN" when getP2PId yields null. deviceService depends on this sender
        // and deviceCommandApi on deviceService, so these assignments must stay in this order.
        commandSender = NativeCommandSender(this.getP2PId() ?: "UNKNOWN", logManager)
        deviceService = DeviceCommandService(requestQueueManager, commandSender)
        deviceCommandApi = deviceService.create(SingleDeviceCommandApi::class.java)
    }

    /**
     * Decoder
     */
    override fun openDecoderThread() {
        DecoderManager.getOrCreateDecoder(decoderUUID, this)
        DecoderManager.startDecoder(decoderUUID)

    }

    override fun closeDecoderThread() {
        DecoderManager.destroyDecoder(decoderUUID)
    }

    /**
     * VideoTrans
     */
    override fun VideoTrans_H264H265(
        p2pId: String,
        h264: ByteArray,
        type: Int,
        h45: Int,
        framno: Int,
        sensorId: Int,
        sectime: Int,
        totalFram: Int
    ) {
        // Substring match: a frame is accepted when its p2pId contains this device's id. Other
        // frames are dropped before timePlaybackNow changes.
        if (!p2pId.contains(this.getP2PId())) {
            return
        }
        timePlaybackNow = sectime
        DecoderManager.addVideoData(decoderUUID, h264, type, h264.size, h45)

        logManager.logD("buffer wait: " + DecoderManager.getBufferWaitSize(decoderUUID))
        // Recording always uses the first stream's width and height.
        customVideoRecord
            .takeIf { it.isRecordVideo() }
            ?.videoRecordData(type, h264, this.streamWidths[0], this.streamHeights[0], sensorId)
    }
}
