package com.elneren.remotedevice.javacompat

import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetRecordParamModel
import com.elneren.remotedevice.cmd.ReplyGetSdModel
import com.elneren.remotedevice.cmd.ReplyGetWifiModel

// Device control and settings calls (reboot, reset, SD card, recording, Wi-Fi and PTZ),
// each forwarding to the delegate repository and handing the result to launchResult.
class DeviceRepositoryJava(private val delegate: DeviceRepository) {

    /**
     * These methods return nothing, so the outcome reaches the caller only through callback.
     */
    fun controlReboot(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.controlReboot(did) }
    }

    fun controlReset(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.controlReset(did) }
    }

    fun getSd(did: String, callback: DeviceResultCallback<ReplyGetSdModel>) {
        launchResult(callback) { delegate.getSd(did) }
    }

    fun getRecordParam(did: String, callback: DeviceResultCallback<ReplyGetRecordParamModel>) {
        launchResult(callback) { delegate.getRecordParam(did) }
    }

    fun setRecordParam(
        did: String,
        recordcov: Int?,
        record_time: Int?,
        videoRecord: Int?,
        recordAudio: Int?,
        callback: DeviceResultCallback<BaseReplyHeader>,
    ) {
        // Null record values go to the delegate unchanged; nothing here fills in defaults or
        // checks ranges, so any null handling belongs to the delegate.
        launchResult(callback) {
            delegate.setRecordParam(did, recordcov, record_time, videoRecord, recordAudio)
        }
    }

    fun formatSd(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.formatSd(did) }
    }

    fun getWifi(did: String, callback: DeviceResultCallback<ReplyGetWifiModel>) {
        launchResult(callback) { delegate.getWifi(did) }
    }

    /**
     * The callback is typed to BaseReplyHeader only, unlike getWifi's ReplyGetWifiModel.
     */
    fun scanWifi(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.scanWifi(did) }
    }

    /**
     * The SSID and password are forwarded as given, with no trimming or empty-string check in this
     * layer.
     */
    fun setWifi(did: String, wifissid: String, wifipwd: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.setWifi(did, wifissid, wifipwd) }
    }

    fun ptzControlUp(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.ptzControlUp(did) }
    }
}
