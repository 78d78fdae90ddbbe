package com.elneren.remotedevice.javacompat

import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyChangeCloudKeyModel
import com.elneren.remotedevice.cmd.ReplyGetCloudParmsModel
import com.elneren.remotedevice.cmd.ReplyGetShareUsersModel
import com.elneren.remotedevice.cmd.ShareDeviceModel
import com.elneren.shomecam.core.javacompat.JavaCallback

// This file shows part of the class DeviceRepositoryJava, which forwards calls to a
// DeviceRepository and reports their results. This part covers cloud video, cloud
// parameters, cloud keys, cloud records, OTA and sharing. It uses these members
// declared elsewhere in the class:
//   private fun <T> launchResult(callback: DeviceResultCallback<T>, block: suspend () -> Result<T>)
//   private fun <T> launchSuspend(callback: JavaCallback<T>, block: suspend () -> T)
class DeviceRepositoryJava(private val delegate: DeviceRepository) {

    fun setCyPushCloudVideo(
        p2pId: String,
        pushPic: Boolean,
        pushVideo: Boolean,
        callback: DeviceResultCallback<BaseReplyHeader>
    ) {
        // The block passed to launchResult must yield a Result<T>, and the callback's type
        // argument fixes T.
        launchResult(callback) {
            delegate.setCyPushCloudVideo_BWLJW6A(p2pId, pushPic, pushVideo)
        }
    }

    fun getCloudParms(did: String, callback: DeviceResultCallback<ReplyGetCloudParmsModel>) {
        launchResult(callback) {
            delegate.getCloudParms_gIAlu_s(did)
        }
    }

    fun setCloudParms(
        did: String,
        cloudSwitch: Int?,
        bitStream: Int?,
        cloudUploadType: Int?,
        aovSpace: Int?,
        audioRecord: Int?,
        alarmRecTime: Int?,
        allRecTime: Int?,
        callback: DeviceResultCallback<ReplyGetCloudParmsModel>
    ) {
        // The reply has the same type as getCloudParms.
        launchResult(callback) {
            // All arguments after did are Int?, so the compiler cannot catch a swapped pair. This
            // positional order must match the delegate's parameter order. Nulls are forwarded as
            // they are.
            delegate.setCloudParms_tZkwj4A(
                did,
                cloudSwitch,
                bitStream,
                cloudUploadType,
                aovSpace,
                audioRecord,
                alarmRecTime,
                allRecTime
            )
        }
    }

    fun testCloudUpload(did: String, cloudUploadType: Int, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) {
            delegate.testCloudUpload_0E7RQCE(did, cloudUploadType)
        }
    }

    fun changeCloudKey(did: String, callback: DeviceResultCallback<ReplyChangeCloudKeyModel>) {
        launchResult(callback) {
            delegate.changeCloudKey_gIAlu_s(did)
        }
    }

    fun getCloudRecordsParentPath(did: String, callback: JavaCallback<String>) {
        // Uses launchSuspend because this delegate call returns the value itself, not a Result.
        launchSuspend(callback) {
            delegate.getCloudRecordsParentPath(did)
        }
    }

    fun checkOta(did: String, md5_path: String, bin_path: String, otaType: Int) {
        // Called directly on the caller's thread with no callback, so nothing here reports how it
        // turns out.
        delegate.checkOta(did, md5_path, bin_path, otaType)
    }

    fun generateShareUserQrCode(
        shareName: String,
        did: String,
        shareAuth: Int,
        callback: JavaCallback<ShareDeviceModel>
    ) {
        launchSuspend(callback) {
            delegate.generateShareUserQrCode(shareName, did, shareAuth)
        }
    }

    fun getShareUsers(did: String, callback: DeviceResultCallback<ReplyGetShareUsersModel>) {
        launchResult(callback) {
            delegate.getShareUsers_gIAlu_s(did)
        }
    }

    fun delShareUsers(
        did: String,
        delUser: String,
        callback: DeviceResultCallback<ReplyGetShareUsersModel>
    ) {
        // The reply has the same type as the getShareUsers reply.
        launchResult(callback) {
            delegate.delShareUsers_0E7RQCE(did, delUser)
        }
    }
}
