package com.elneren.remotedevice.javacompat

import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetCloudInfoModel
import com.elneren.remotedevice.cmd.ReplyGetCloudSupportModel

// Callback-based wrappers for Java callers: the video file playback and download
// controls and the cloud service calls, each forwarded to the repository.
class DeviceRepositoryJava(private val delegate: DeviceRepository) {

    /**
     * Expression body: unlike the block-bodied wrappers below, which return Unit, this one hands
     * whatever launchResult returns back to the Java caller.
     */
    fun replayVideoFile(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) {
            delegate.replayVideoFile(did)
        }

    /**
     * Also returns launchResult's value, the same as replayVideoFile.
     */
    fun pauseVideoFile(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) {
            delegate.pauseVideoFile(did)
        }

    fun deleteVideoFile(
        did: String,
        fileName: String,
        callback: DeviceResultCallback<BaseReplyHeader>
    ) {
        launchResult(callback) {
            delegate.deleteVideoFile(did, fileName)
        }
    }

    fun startDownload(
        did: String,
        fileName: String,
        callback: DeviceResultCallback<BaseReplyHeader>
    ) {
        launchResult(callback) {
            delegate.startDownload(did, fileName)
        }
    }

    fun stopDownload(
        did: String,
        fileName: String,
        callback: DeviceResultCallback<BaseReplyHeader>
    ) {
        launchResult(callback) {
            delegate.stopDownload(did, fileName)
        }
    }

    /**
     * Unlike the callback wrappers, this and getTimeDesc call the repository directly and return
     * its value on the caller's thread.
     */
    fun getTimePlaybackNow(did: String): Int {
        return delegate.getTimePlaybackNow(did)
    }

    fun getTimeDesc(duration: Int): String {
        return delegate.getTimeDesc(duration)
    }

    fun getCloudSupport(
        did: String,
        callback: DeviceResultCallback<ReplyGetCloudSupportModel>
    ) {
        launchResult(callback) {
            delegate.getCloudSupport(did)
        }
    }

    fun getCloudInfo(did: String, callback: DeviceResultCallback<ReplyGetCloudInfoModel>) {
        launchResult(callback) {
            delegate.getCloudInfo(did)
        }
    }

    fun setCloudInfo(
        did: String,
        cloudEnd: Long,
        cloudBuyType: Int,
        cloudCycleDays: Int,
        callback: DeviceResultCallback<BaseReplyHeader>
    ) {
        launchResult(callback) {
            // Values are passed on unchanged and in the same order. No range check is made here on
            // cloudEnd, cloudBuyType or cloudCycleDays.
            delegate.setCloudInfo(did, cloudEnd, cloudBuyType, cloudCycleDays)
        }
    }

    fun deleteCloudInfo(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) {
            delegate.deleteCloudInfo(did)
        }
    }
}
