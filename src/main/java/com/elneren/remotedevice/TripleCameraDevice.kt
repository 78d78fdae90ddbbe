/*
 * Models a three-lens remote device. Construction builds a command API over a native sender. The
 * device keeps three decoders, keyed by p2pId and lens index, and routes each incoming frame to
 * one of them by sensorId. While recording is on, frames also go to the recorder, tagged with a
 * sensor number limited to a fixed range.
 */
package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.requestSys.DeviceCommandService
import com.elneren.remotedevice.cmd.requestSys.NativeCommandSender
import com.elneren.remotedevice.cmd.requestSys.commandApi.TripleCameraDeviceCommandApi
import com.elneren.shomecam.core.decoder.DecoderManager
import com.elneren.shomecam.core.decoder.DecoderThreadFactory
import com.elneren.shomecam.core.recorder.CustomVideoRecord
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager

class TripleCameraDevice(
    customVideoRecord: CustomVideoRecord, decoderThreadFactory: DecoderThreadFactory, logManager: LogManager, preferencesUtils: PreferencesUtils,
    user: String, pwd: String, p2pId: String, name: String, accessType: String
) : BaseDevice(customVideoRecord, decoderThreadFactory, logManager, preferencesUtils, user, pwd, p2pId, name, accessType),
    DeviceInterface {
    private val tag = "czzw-TripleCameraDevice"

    /**
     * These keys carry no timestamp, so every instance with the same p2pId maps to the same three
     * decoder keys. closeDecoderThread frees them for the next instance.
     */
    private val decoderUUID1: String = "$p2pId-1-"
    private val decoderUUID2: String = "$p2pId-2-"
    private val decoderUUID3: String = "$p2pId-3-"

    /**
     * BaseDevice
     */
    init {
        lensNum = 3
        this.initVideoFlows()
        // deviceService depends on commandSender and deviceCommandApi on deviceService, so these
        // three lines must stay in this order.
        commandSender = NativeCommandSender(getP2PId(), logManager)
        deviceService = DeviceCommandService(requestQueueManager, commandSender)
        deviceCommandApi = deviceService.create(TripleCameraDeviceCommandApi::class.java)
    }


    /**
     * Decoder
     */
    override fun openDecoderThread() {
        DecoderManager.getOrCreateDecoder(decoderUUID1, this)
        DecoderManager.getOrCreateDecoder(decoderUUID2, this)
        DecoderManager.getOrCreateDecoder(decoderUUID3, this)
        DecoderManager.startDecoder(decoderUUID1)
        DecoderManager.startDecoder(decoderUUID2)
        DecoderManager.startDecoder(decoderUUID3)
    }

    /**
     * Destroys the decoders, which are bound to this instance; openDecoderThread makes them again
     * under the same keys, for whichever instance opens them.
     */
    override fun closeDecoderThread() {
        DecoderManager.destroyDecoder(decoderUUID1)
        DecoderManager.destroyDecoder(decoderUUID2)
        DecoderManager.destroyDecoder(decoderUUID3)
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
        // A frame is accepted when its p2pId contains this device's id as a substring. Others are
        // dropped before timePlaybackNow changes.
        if (!p2pId.contains(this.getP2PId())) {
            return
        }
        timePlaybackNow = sectime
        // sensorId 0, 1 and 2 select decoders 1, 2 and 3. Any other value, such as 3, is not
        // decoded but still reaches the recorder below.
        when (sensorId) {
            0 -> {
                DecoderManager.addVideoData(decoderUUID1, h264, type, h264.size, h45)
            }
            1 -> {
                DecoderManager.addVideoData(decoderUUID2, h264, type, h264.size, h45)
            }
            2 -> {
                DecoderManager.addVideoData(decoderUUID3, h264, type, h264.size, h45)
            }
        }
        // Every lens is recorded with the first stream's size. A sensorId outside -1..4 is passed
        // as -1, so 7 records as -1 while 3 records as 3.
        customVideoRecord
            .takeIf { it.isRecordVideo() }
            ?.videoRecordData(type, h264, this.streamWidths[0], this.streamHeights[0], sensorId.takeIf { it in -1..4 } ?: -1)
    }
}
