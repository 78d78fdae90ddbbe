package com.elneren.remotedevice.javacompat

import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.shomecam.core.javacompat.JavaCallback

// Forwards device requests to DeviceRepository, reporting results through Java-friendly callbacks.
class DeviceRepositoryJava(private val delegate: DeviceRepository) {
    // Talk
    fun startTalk(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.startTalk(did) }
    }

    /**
     * Called directly on the caller's thread with no callback, so talk audio goes straight
     * through. len is forwarded as given and not checked against data.size.
     */
    fun sendTalkData(did: String, data: ByteArray, len: Int) {
        delegate.sendTalkData(did, data, len)
    }

    fun endTalk(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.endTalk(did) }
    }

    // Volume
    fun getVol(did: String) {
        // Returns nothing to Java, so any result from the delegate call is dropped here.
        delegate.getVol(did)
    }

    // Recording queries
    fun getRecordDay(did: String, year: Int) {
        delegate.getRecordDay(did, year)
    }

    fun getRecordList(did: String, ymd: String, callback: JavaCallback<Unit>) {
        // Unlike the other queries, this uses JavaCallback<Unit>, so the callback signals only
        // completion and carries no reply header.
        launchSuspend(callback) { delegate.getRecordList(did, ymd) }
    }

    fun getRecPicList(did: String, ymd: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.getRecPicList(did, ymd) }
    }

    fun stopRecPicList(did: String, ymd: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.stopRecPicList(did, ymd) }
    }

    fun getRecPicOne(did: String, fileName: String, ymd: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.getRecPicOne(did, fileName, ymd) }
    }

    // Video playback
    fun startVideoFiles(did: String, start_time: Int, wsec: Int, filename: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.startVideoFiles(did, start_time, wsec, filename) }
    }

    fun dragSdTimeLine(did: String, start_time: Int, wsec: Int, filename: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.dragSdTimeLine(did, start_time, wsec, filename) }
    }

    fun stopVideoFiles(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.stopVideoFiles(did) }
    }

}
