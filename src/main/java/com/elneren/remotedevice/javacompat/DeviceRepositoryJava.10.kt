package com.elneren.remotedevice.javacompat

import com.elneren.remotedevice.ConfigWifiModel
import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.ItemSDVideoModel
import com.elneren.remotedevice.YearsModel
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyCheckOtaModel
import com.elneren.remotedevice.cmd.ReplyCheckUserModel
import com.elneren.remotedevice.cmd.ReplyGetRestartTimeModel
import com.elneren.remotedevice.cmd.ReplyGetTrackModel
import com.elneren.remotedevice.cmd.ReplyPushPlayFile
import com.elneren.remotedevice.cmd.ReplyScanWifiModel
import com.elneren.shomecam.core.javacompat.Disposable
import com.elneren.shomecam.core.javacompat.EventLiveDataDisposable
import com.elneren.shomecam.core.javacompat.JavaEventListener
import com.elneren.shomecam.core.javacompat.LiveDataDisposable
import com.elneren.shomecam.core.recorder.CustomVideoRecord

/**
 * Java-facing wrapper around DeviceRepository. It keeps no state besides the delegate, so every
 * call and observer goes straight through to it.
 */
class DeviceRepositoryJava(
    private val delegate: DeviceRepository
) {

    /**
     * Each command reports its outcome only through the callback passed to launchResult, with the
     * delegate's reply type as the callback's type.
     */
    fun editShareUsers(did: String, shareUser: String, shareName: String, shareAuth: Int, callback: DeviceResultCallback<BaseReplyHeader>) = launchResult(callback) { delegate.editShareUsers(did, shareUser, shareName, shareAuth) }
    fun updateDevicePwd(did: String, pwd: String, callback: DeviceResultCallback<BaseReplyHeader>) = launchResult(callback) { delegate.updateDevicePwd(did, pwd) }
    fun getTrack(did: String, callback: DeviceResultCallback<ReplyGetTrackModel>) = launchResult(callback) { delegate.getTrack(did) }
    fun switchHumTrack(did: String, callback: DeviceResultCallback<BaseReplyHeader>) = launchResult(callback) { delegate.switchHumTrack(did) }
    fun switchHumFrame(did: String, callback: DeviceResultCallback<BaseReplyHeader>) = launchResult(callback) { delegate.switchHumFrame(did) }
    fun getRestartTime(did: String, callback: DeviceResultCallback<ReplyGetRestartTimeModel>) = launchResult(callback) { delegate.getRestartTime(did) }
    fun setRestartTime(did: String, restartTime: Int, restartCycle: Int, callback: DeviceResultCallback<BaseReplyHeader>) = launchResult(callback) { delegate.setRestartTime(did, restartTime, restartCycle) }

    /**
     * The Kotlin lambda is adapted to JavaEventListener so Java callers need not implement a
     * Kotlin function type. Every error state is passed on unchanged.
     */
    fun startPhoneRecord(did: String, type: Int, fileName: String, listener: JavaEventListener<CustomVideoRecord.VideoRecordErrorState>) = delegate.startPhoneRecord(did, type, fileName) { listener.onEvent(it) }
    fun isPhoneRecording(did: String) = delegate.isPhoneRecording(did)
    fun stopPhoneRecord(did: String) = delegate.stopPhoneRecord(did)

    /**
     * Each observer returns a new Disposable, and this class keeps no reference to it. The caller
     * owns the subscription and must keep the handle to end it.
     */
    fun observeConfigWifiResult(listener: JavaEventListener<ConfigWifiModel?>): Disposable = LiveDataDisposable(delegate.configWifiResult, listener)
    fun observeCheckUserUpdate(listener: JavaEventListener<Pair<String, ReplyCheckUserModel>?>): Disposable = EventLiveDataDisposable(delegate.checkUserUpdate, listener)
    fun observeDeviceTfRecordYears(listener: JavaEventListener<YearsModel?>): Disposable = EventLiveDataDisposable(delegate.getDeviceTfRecordYears, listener)
    fun observeDeviceTfRecordList(listener: JavaEventListener<List<ItemSDVideoModel>?>): Disposable = EventLiveDataDisposable(delegate.getDeviceTfRecordList, listener)
    fun observePushPlayFile(listener: JavaEventListener<Pair<String, ReplyPushPlayFile>?>): Disposable = EventLiveDataDisposable(delegate.pushPlayFile, listener)
    fun observeScanWifi(listener: JavaEventListener<ReplyScanWifiModel?>): Disposable = LiveDataDisposable(delegate.scanWifi, listener)
    fun observeRemoveDeviceResult(listener: JavaEventListener<Pair<Boolean, String>>): Disposable = EventLiveDataDisposable(delegate.removeDeviceResultLD, listener)
    fun observeAddDeviceResult(listener: JavaEventListener<Pair<Boolean, String>>): Disposable = EventLiveDataDisposable(delegate.addDeviceResult, listener)
    fun observeDeviceUpgradingNotify(listener: JavaEventListener<Boolean>): Disposable = EventLiveDataDisposable(delegate.deviceUpgradingNotify, listener)
    fun observeDeviceNewVersionNotify(listener: JavaEventListener<Boolean>): Disposable = EventLiveDataDisposable(delegate.deviceNewVersionNotify, listener)
    fun observeRefreshLiveCoverImage(listener: JavaEventListener<String>): Disposable = EventLiveDataDisposable(delegate.refreshLiveCoverImage, listener)
    fun observeUpdateDeviceName(listener: JavaEventListener<Pair<String, String>?>): Disposable = EventLiveDataDisposable(delegate.updateDeviceNameLD, listener)
    fun observeInitDeviceSucceed(listener: JavaEventListener<Boolean?>): Disposable = EventLiveDataDisposable(delegate.initDeviceSucceed, listener)
    fun observeRefreshDeviceListResult(listener: JavaEventListener<Pair<Boolean, Int>?>): Disposable = EventLiveDataDisposable(delegate.refreshDeviceListResult, listener)
    fun observeCheckOtaProgress(listener: JavaEventListener<ReplyCheckOtaModel?>): Disposable = EventLiveDataDisposable(delegate.checkOtaProgress, listener)

    /**
     * These values are read again on every access and never cached. A null value reads as 0, so
     * "no value yet" and "zero devices" look the same here.
     */
    val devicesSizeValue: Int get() = delegate.devicesSize.get() ?: 0
    val onLineDevicesSizeValue: Int get() = delegate.onLineDevicesSize.get() ?: 0
    /**
     * A null record time becomes an empty string, so Java callers never receive null.
     */
    val phoneRecordTimeValue: String get() = delegate.phoneRecordTime.get().orEmpty()

}
