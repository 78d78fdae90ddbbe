package com.elneren.remotedevice.javacompat

import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetAttributeModel
import com.elneren.remotedevice.cmd.ReplyGetParamsModel
import com.elneren.shomecam.core.javacompat.JavaCallback

/**
 * Java-friendly facade over [DeviceRepository].
 */
class DeviceRepositoryJava(private val delegate: DeviceRepository) {

    // --- Device feature flags ---------------------------------------------
    fun supportHumTrack(did: String, callback: JavaCallback<Boolean>) {
        launchSuspend(callback) { delegate.supportHumTrack(did) }
    }
    fun supportWhiteLight(did: String, callback: JavaCallback<Boolean>) {
        launchSuspend(callback) { delegate.supportWhiteLight(did) }
    }
    fun supportICUT(did: String, callback: JavaCallback<Boolean>) {
        launchSuspend(callback) { delegate.supportICUT(did) }
    }
    fun supportSpeak(did: String, callback: JavaCallback<Boolean>) {
        launchSuspend(callback) { delegate.supportSpeak(did) }
    }

    // --- Cached models ------------------------------------------------------
    fun getAllParams(did: String, callback: DeviceResultCallback<ReplyGetParamsModel>) {
        // Calls that return a reply model go through launchResult with a DeviceResultCallback,
        // while the boolean feature checks above use launchSuspend with a JavaCallback.
        launchResult(callback) { delegate.getAllParams(did) }
    }
    fun getAttribute(did: String, callback: DeviceResultCallback<ReplyGetAttributeModel>) {
        launchResult(callback) { delegate.getAttribute(did) }
    }

    /**
     * Takes no device id, so it is not scoped to one device; the Unit callback only signals
     * completion.
     */
    fun resetAllCacheModel(callback: JavaCallback<Unit>) {
        launchSuspend(callback) { delegate.resetAllCacheModel() }
    }

    // --- Lamp / light -------------------------------------------------------
    fun openLamp(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.openLamp(did) }
    }
    fun closeLamp(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.closeLamp(did) }
    }
    /**
     * Returns the same ReplyGetParamsModel type as getAllParams, whereas the open and close
     * commands return only a BaseReplyHeader.
     */
    fun getIcut(did: String, callback: DeviceResultCallback<ReplyGetParamsModel>) {
        launchResult(callback) { delegate.getIcut(did) }
    }

    // --- ICUT ---------------------------------------------------------------
    fun closeIcut(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.closeIcut(did) }
    }

}
