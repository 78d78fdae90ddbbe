package com.elneren.remotedevice.javacompat

import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetWhiteLightModel

// Wraps DeviceRepository for callers that use callbacks. This part holds the device commands
// for the IR-cut, the white light, the video orientation and the flips.
// Member used here but declared elsewhere in the class:
//   private fun <T> launchResult(callback: DeviceResultCallback<T>, block: suspend () -> Result<T>)
class DeviceRepositoryJava(
    private val delegate: DeviceRepository
) {

    /**
     * Each method passes did unchanged and puts the delegate's suspend call inside the block
     * handed to launchResult. None of them calls the callback itself, so delivering success or
     * failure is left to launchResult. An empty did is not checked here either.
     */
    fun openIcut(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.openIcut(did) }
    }

    fun autoIcut(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.autoIcut(did) }
    }

    /**
     * Only getWhiteLight replies with a ReplyGetWhiteLightModel; every other command here replies
     * with a bare BaseReplyHeader.
     */
    fun getWhiteLight(did: String, callback: DeviceResultCallback<ReplyGetWhiteLightModel>) {
        launchResult(callback) { delegate.getWhiteLight(did) }
    }

    fun autoWhiteLight(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.autoWhiteLight(did) }
    }

    fun openWhiteLight(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.openWhiteLight(did) }
    }

    fun closeWhiteLight(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.closeWhiteLight(did) }
    }

    fun resetVideoOri(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.resetVideoOri(did) }
    }

    fun horizontalFlip(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.horizontalFlip(did) }
    }

    fun verticalFlip(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.verticalFlip(did) }
    }

    fun horizontalVerticalFlip(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.horizontalVerticalFlip(did) }
    }
}
