/*
 * Adapts a DeviceRepository for Java callers. Each suspend operation is started through
 * CoroutineBridge, and its outcome is delivered to a callback. Flows and LiveData are wrapped in
 * Disposable objects that feed event listeners. Delegate calls that return a Result go through
 * launchResult, which unwraps the Result and turns any failure into an error code and message on a
 * DeviceResultCallback. Calls that return a plain value go through launchSuspend, which hands the
 * JavaCallback to CoroutineBridge unchanged. Getters, permission checks and a few commands are
 * forwarded on the caller's thread, and the wrapper stores no device data of its own.
 */
package com.elneren.remotedevice.javacompat

import android.graphics.Bitmap
import com.elneren.remotedevice.DeviceException
import com.elneren.remotedevice.DevicePPPPStatus
import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.ShowDeviceInfoModel
import com.elneren.shomecam.core.javacompat.CoroutineBridge
import com.elneren.shomecam.core.javacompat.Disposable
import com.elneren.shomecam.core.javacompat.FlowDisposable
import com.elneren.shomecam.core.javacompat.JavaCallback
import com.elneren.shomecam.core.javacompat.JavaEventListener
import kotlin.Pair
import kotlin.Result
import kotlin.Unit
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetAttributeModel
import com.elneren.remotedevice.cmd.ReplyGetParamsModel
import com.elneren.remotedevice.cmd.ReplyGetWhiteLightModel
import com.elneren.remotedevice.cmd.ReplyGetRecordParamModel
import com.elneren.remotedevice.cmd.ReplyGetSdModel
import com.elneren.remotedevice.cmd.ReplyGetWifiModel
import android.content.Context
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import com.elneren.remotedevice.cmd.ReplyGetAlarmModel
import com.elneren.remotedevice.cmd.ReplyGetDateTimeModel
import com.elneren.remotedevice.cmd.ReplyGetCloudInfoModel
import com.elneren.remotedevice.cmd.ReplyGetCloudSupportModel
import com.elneren.remotedevice.cmd.ReplyChangeCloudKeyModel
import com.elneren.remotedevice.cmd.ReplyGetCloudParmsModel
import com.elneren.remotedevice.cmd.ReplyGetShareUsersModel
import com.elneren.remotedevice.cmd.ShareDeviceModel
import com.elneren.remotedevice.ConfigWifiModel
import com.elneren.remotedevice.ItemSDVideoModel
import com.elneren.remotedevice.YearsModel
import com.elneren.remotedevice.cmd.ReplyCheckOtaModel
import com.elneren.remotedevice.cmd.ReplyCheckUserModel
import com.elneren.remotedevice.cmd.ReplyGetRestartTimeModel
import com.elneren.remotedevice.cmd.ReplyGetTrackModel
import com.elneren.remotedevice.cmd.ReplyPushPlayFile
import com.elneren.remotedevice.cmd.ReplyScanWifiModel
import com.elneren.shomecam.core.CoreException
import com.elneren.shomecam.core.javacompat.EventLiveDataDisposable
import com.elneren.shomecam.core.javacompat.LiveDataDisposable
import com.elneren.shomecam.core.recorder.CustomVideoRecord

// Java-facing wrapper around DeviceRepository: exposes its flows as listeners and
// runs its suspend calls through the coroutine bridge.
class DeviceRepositoryJava(
    private val delegate: DeviceRepository
) {

    // Runs a suspend call returning a Result and hands its outcome to the device callback.
    private fun <T> launchResult(callback: DeviceResultCallback<T>, block: suspend () -> Result<T>) {
        // The bridge's success path receives the whole Result, not its bare value, because the
        // delegate can report a device failure inside the Result without throwing. A failed Result
        // here and an exception that reaches onFailure below are mapped the same way.
        CoroutineBridge.launch(object : JavaCallback<Result<T>> {
            override fun onSuccess(result: Result<T>) {
                // A failed Result becomes onError(code, message). The code comes from
                // CoreException and is 0 for any other Throwable, and a null message falls back to
                // a fixed text. For example, a CoreException with code 3 and message "timeout"
                // gives onError(3, "timeout"), while an IllegalStateException with no message
                // gives onError(0, fallback). onSuccess and onFailure are chained on the same
                // Result, so exactly one of the two callback methods runs.
                result.onSuccess { callback.onSuccess(it) }.onFailure { callback.onError((it as? CoreException)?.code ?: 0, it.message ?: "未知错误") }
            }

            // Uses the same code and message mapping as a failed Result, so a DeviceResultCallback
            // sees one error shape whether the block returned a failure or the bridge reported an
            // exception.
            override fun onFailure(error: Exception) {
                callback.onError((error as? CoreException)?.code ?: 0, error.message ?: "未知错误")
            }
        }) { block() }
    }

    /**
     * No unwrapping or error mapping happens here, unlike launchResult. The block's raw value, and
     * any failure, reach the JavaCallback exactly as CoroutineBridge delivers them.
     */
    private fun <T> launchSuspend(callback: JavaCallback<T>, block: suspend () -> T) {
        CoroutineBridge.launch(callback, block)
    }

    /**
     * Each observe method builds a new FlowDisposable on every call, so two calls give two
     * separate Disposable objects over the same flow. The returned object is the handle for that
     * one listener.
     */
    fun observeDeviceStatus(listener: JavaEventListener<Pair<String, DevicePPPPStatus>>): Disposable =
        FlowDisposable(delegate.deviceStatusFlow, listener)

    fun observeUpdateDeviceFeatures(listener: JavaEventListener<String>): Disposable =
        FlowDisposable(delegate.updateDeviceFeaturesFlow, listener)

    fun observeCoverImage(listener: JavaEventListener<String>): Disposable =
        FlowDisposable(delegate.coverImageFlow, listener)

    fun observeDownloadData(listener: JavaEventListener<DeviceRepository.DownloadModel>): Disposable =
        FlowDisposable(delegate.downloadDataFlow, listener)

    @Throws(DeviceException::class)
    fun observeVideoData(did: String, index: Int, listener: JavaEventListener<Bitmap?>): Disposable =
        FlowDisposable(delegate.getVideoDataFlows(did)[index], listener)

    /**
     * Audio events are nullable byte arrays, so the listener has to accept null.
     */
    fun observeAudioData(did: String, listener: JavaEventListener<ByteArray?>): Disposable =
        FlowDisposable(delegate.getAudioDataFlow(did), listener)

    /**
     * Forwarded on the caller's thread with no coroutine, so any exception from the delegate
     * propagates straight to the caller rather than to a callback.
     */
    fun initRepository() = delegate.initRepository()

    fun free() = delegate.free()

    fun addDevice(
        name: String,
        p2pId: String,
        user: String,
        pwd: String,
        accessType: String,
        callback: JavaCallback<Pair<@JvmSuppressWildcards Boolean, String?>>
    ) = launchSuspend(callback) {
        // Named arguments tie each value to its parameter. Since name, p2pId, user and pwd are all
        // Strings, positional passing could swap two of them without any compile error.
        delegate.addDevice(
            name = name,
            p2pId = p2pId,
            user = user,
            pwd = pwd,
            accessType = accessType
        )
    }

    /**
     * The delegate's Boolean goes straight to the callback with no error-code mapping, unlike the
     * DeviceResultCallback methods.
     */
    fun removeDevice(
        did: String,
        callback: JavaCallback<@JvmSuppressWildcards Boolean>
    ) = launchSuspend(callback) { delegate.removeDevice(did) }

    /**
     * These getters read the delegate's current value on every call, and nothing is cached in the
     * wrapper.
     */
    fun getDeviceSize(): Int = delegate.deviceSize

    fun getDevicesDid(): List<String> = delegate.devicesDid

    /**
     * Nullable results are handed to Java untouched, so Java callers must check the name, password
     * and status getters for null.
     */
    fun getDeviceName(did: String): String? = delegate.getDeviceName(did)

    fun getDevicePwd(did: String): String? = delegate.getDevicePwd(did)

    fun getDeviceP2PStatus(did: String): DevicePPPPStatus? = delegate.getDeviceP2PStatus(did)

    fun getDeviceCameraCount(did: String): Int = delegate.getDeviceCameraCount(did)

    /**
     * Forwarded synchronously. No callback or result comes back from the cover-image notice or the
     * disconnect.
     */
    fun notifyLiveCoverImageUpdate(did: String) = delegate.notifyLiveCoverImageUpdate(did)

    fun disConnectDevice(did: String) = delegate.disConnectDevice(did)

    fun updateDeviceName(
        did: String,
        name: String,
        callback: JavaCallback<@JvmSuppressWildcards Boolean>
    ) = launchSuspend(callback) { delegate.updateDeviceName(did, name) }

    /**
     * Only completion is reported, as Unit. Refreshed data is not returned through this callback.
     */
    fun refreshDevices(callback: JavaCallback<@JvmSuppressWildcards Unit>) =
        launchSuspend(callback) { delegate.refreshDevices() }

    fun reconnectDevice(
        p2pId: String,
        callback: JavaCallback<@JvmSuppressWildcards Unit>
    ) = launchSuspend(callback) { delegate.reconnectDevice(p2pId) }

    fun getDeviceInfoModel(
        did: String,
        callback: JavaCallback<@JvmSuppressWildcards ShowDeviceInfoModel>
    ) = launchSuspend(callback) { delegate.getDeviceInfoModel(did) }

    /**
     * The isOnline and can* checks are synchronous. Each returns the delegate's answer for the
     * given did without launching a coroutine.
     */
    fun isOnline(did: String): Boolean = delegate.isOnline(did)

    fun canViewLive(did: String): Boolean = delegate.canViewLive(did)

    fun canViewCloudPlayback(did: String): Boolean = delegate.canViewCloudPlayback(did)

    fun canViewSdPlayback(did: String): Boolean = delegate.canViewSdPlayback(did)

    fun canSetting(did: String): Boolean = delegate.canSetting(did)

    fun canSharing(did: String): Boolean = delegate.canSharing(did)

    fun canReset(did: String): Boolean = delegate.canReset(did)

    fun canUpgrade(did: String): Boolean = delegate.canUpgrade(did)

    fun canClearCloudStorage(did: String): Boolean = delegate.canClearCloudStorage(did)

    fun canChangePwd(did: String): Boolean = delegate.canChangePwd(did)

    /**
     * Resolution and rotation/mirror come back as plain Ints through launchSuspend. The meaning of
     * each number is set by the delegate, not here.
     */
    fun getResolution(
        did: String,
        callback: JavaCallback<@JvmSuppressWildcards Int>
    ) = launchSuspend(callback) { delegate.getResolution(did) }

    fun getRotMir(
        did: String,
        callback: JavaCallback<@JvmSuppressWildcards Int>
    ) = launchSuspend(callback) { delegate.getRotMir(did) }

/**
 * Java-friendly facade over [DeviceRepository].
 */

    // --- Device feature flags ---------------------------------------------
    fun supportHumTrack(did: String, callback: JavaCallback<Boolean>) {
        // The support checks run through the bridge because the delegate methods are suspend
        // calls. The Boolean reaches the JavaCallback directly, with no Result unwrapping.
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
        // The delegate's Result passes through launchResult, so a failed fetch reaches onError
        // with the CoreException code, or 0 for any other Throwable.
        launchResult(callback) { delegate.getAllParams(did) }
    }
    fun getAttribute(did: String, callback: DeviceResultCallback<ReplyGetAttributeModel>) {
        launchResult(callback) { delegate.getAttribute(did) }
    }

    /**
     * Clearing the cached models goes through launchSuspend and reports only completion as Unit.
     */
    fun resetAllCacheModel(callback: JavaCallback<Unit>) {
        launchSuspend(callback) { delegate.resetAllCacheModel() }
    }

    // --- Lamp / light -------------------------------------------------------
    fun openLamp(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        // Lamp and ICUT switches all return a BaseReplyHeader on success, and failures follow
        // launchResult's code mapping.
        launchResult(callback) { delegate.openLamp(did) }
    }
    fun closeLamp(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.closeLamp(did) }
    }
    /**
     * getIcut is typed as ReplyGetParamsModel, the same model getAllParams returns.
     */
    fun getIcut(did: String, callback: DeviceResultCallback<ReplyGetParamsModel>) {
        launchResult(callback) { delegate.getIcut(did) }
    }

    // --- ICUT ---------------------------------------------------------------
    fun closeIcut(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.closeIcut(did) }
    }

// Wraps DeviceRepository for callers that use callbacks. This part holds the device commands
// for the IR-cut, the white light, the video orientation and the flips.
// Member used here but declared elsewhere in the class:
//   private fun <T> launchResult(callback: DeviceResultCallback<T>, block: suspend () -> Result<T>)

    fun openIcut(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        // openIcut, autoIcut and closeIcut each send one mode to the delegate, and nothing in the
        // wrapper tracks which mode was last set.
        launchResult(callback) { delegate.openIcut(did) }
    }

    fun autoIcut(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.autoIcut(did) }
    }

    /**
     * The white light state comes back as ReplyGetWhiteLightModel. The set calls below return only
     * a BaseReplyHeader, so the new state is not part of their reply type.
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

    /**
     * Each orientation mode is its own delegate call. The wrapper does not combine horizontalFlip
     * and verticalFlip into horizontalVerticalFlip or keep any orientation state.
     */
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

// Device control and settings calls (reboot, reset, SD card, recording, Wi-Fi and PTZ),
// each forwarding to the delegate repository and handing the result to launchResult.

    fun controlReboot(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        // Reboot and reset are forwarded like any other command. The callback gets the reply
        // header or the mapped error, and the wrapper adds no confirmation step.
        launchResult(callback) { delegate.controlReboot(did) }
    }

    fun controlReset(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.controlReset(did) }
    }

    /**
     * The SD card state arrives as ReplyGetSdModel through launchResult.
     */
    fun getSd(did: String, callback: DeviceResultCallback<ReplyGetSdModel>) {
        launchResult(callback) { delegate.getSd(did) }
    }

    fun getRecordParam(did: String, callback: DeviceResultCallback<ReplyGetRecordParamModel>) {
        launchResult(callback) { delegate.getRecordParam(did) }
    }

    /**
     * The four record settings are nullable Ints. Each is passed through unchanged, including
     * null, and how null is treated is up to the delegate.
     */
    fun setRecordParam(
        did: String,
        recordcov: Int?,
        record_time: Int?,
        videoRecord: Int?,
        recordAudio: Int?,
        callback: DeviceResultCallback<BaseReplyHeader>,
    ) {
        // The values are passed positionally and share the Int? type, so their order must match
        // the delegate's parameters. Swapping two would still compile.
        launchResult(callback) {
            delegate.setRecordParam(did, recordcov, record_time, videoRecord, recordAudio)
        }
    }

    fun formatSd(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.formatSd(did) }
    }

    /**
     * Returns ReplyGetWifiModel, while scanWifi below returns only a reply header, so its callback
     * type holds no list of networks.
     */
    fun getWifi(did: String, callback: DeviceResultCallback<ReplyGetWifiModel>) {
        launchResult(callback) { delegate.getWifi(did) }
    }

    fun scanWifi(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.scanWifi(did) }
    }

    /**
     * The SSID and password are handed over exactly as given, without trimming or validation here.
     */
    fun setWifi(did: String, wifissid: String, wifipwd: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.setWifi(did, wifissid, wifipwd) }
    }

    /**
     * No Stop call is issued by the wrapper. Pairing a move with its Stop variant is left to the
     * callers.
     */
    fun ptzControlUp(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.ptzControlUp(did) }
    }

// The PTZ control methods forward a single direction command or stop request to the
// repository and report the reply through a result callback.
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * These expression-bodied forms return launchResult's Unit, so Java sees them as void methods,
     * the same as the block-bodied ones.
     */
    fun ptzControlUpOneStep(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.ptzControlUpOneStep(did) }

    fun ptzControlUpStop(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.ptzControlUpStop(did) }

    fun ptzControlDown(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.ptzControlDown(did) }

    fun ptzControlDownOneStep(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.ptzControlDownOneStep(did) }

    /**
     * The Down, Left and Right groups follow the same pattern as Up: a move, a one-step move and a
     * stop, each a separate delegate command.
     */
    fun ptzControlDownStop(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.ptzControlDownStop(did) }

    fun ptzControlLeft(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.ptzControlLeft(did) }

    fun ptzControlLeftOneStep(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.ptzControlLeftOneStep(did) }

    fun ptzControlLeftStop(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.ptzControlLeftStop(did) }

    fun ptzControlRight(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.ptzControlRight(did) }

    /**
     * The one-step variants reach the delegate as their own commands, not as a move followed by a
     * stop issued here.
     */
    fun ptzControlRightOneStep(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.ptzControlRightOneStep(did) }

// Java-friendly wrappers that forward PTZ, date/time, alarm and stream-control calls
// to the device repository and report the outcome through callbacks.

    // ── PTZ ───────────────────────────────────────────────────────────────────

    /** 停止 PTZ 向右转动 */
    fun ptzControlRightStop(did: String, callback: DeviceResultCallback<BaseReplyHeader>) = launchResult(callback) { delegate.ptzControlRightStop(did) }

    /** PTZ 复位 */
    fun ptzControlReset(did: String, callback: DeviceResultCallback<BaseReplyHeader>) = launchResult(callback) { delegate.ptzControlReset(did) }

    // ── 时间 / 报警 ───────────────────────────────────────────────────────────

    /**
     * 设置设备日期时间（完整版）
     * @param ntpSwitch NTP 开关
     * @param dstSwitch 夏令时开关
     * @param timeZone  时区
     * @param time      时间
     * @param ntpServer NTP 服务器
     */
    fun setDateTime(did: String, ntpSwitch: Int, dstSwitch: Int, timeZone: Int, time: Int, ntpServer: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.setDateTime(did, ntpSwitch, dstSwitch, timeZone, time, ntpServer) }

    /**
     * 设置设备日期时间（简化版）
     * 只传时区和时间。
     */
    fun setDateTime(did: String, timeZone: Int, time: Long, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.setDateTime(did, timeZone, time) }

    /** 获取设备日期时间 */
    fun getDateTime(did: String, callback: DeviceResultCallback<ReplyGetDateTimeModel>) =
        launchResult(callback) { delegate.getDateTime(did) }

    /** 获取 PIR 报警配置 */
    fun getAlarm(did: String, callback: DeviceResultCallback<ReplyGetAlarmModel>) =
        launchResult(callback) { delegate.getAlarm(did) }

    /**
     * 设置 PIR 报警配置
     * @param pirenable   PIR 开关
     * @param pirsensitive 灵敏度
     * @param pirDelayTime 延时参数
     * @param pirPush     PIR 报警推送
     * @param pirvideotime 录制时长
     */
    fun setAlarm(did: String, pirenable: Int?, pirsensitive: Int?, pirDelayTime: Int?, pirPush: Int?, pirvideotime: Int?, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.setAlarm(did, pirenable, pirsensitive, pirDelayTime, pirPush, pirvideotime) }

    // ── 实时看流 ─────────────────────────────────────────────────────────────
    
    /** 打开设备主码流 */
    fun openPrimaryStream(did: String, callback: JavaCallback<Unit>) = launchSuspend(callback) { delegate.openPrimaryStream(did) }

    /** 打开设备辅码流 */
    fun openSubStream(did: String, callback: JavaCallback<Unit>) = launchSuspend(callback) { delegate.openSubStream(did) }

    /** 关闭设备实时流 */
    fun closeLiveStream(did: String) { delegate.closeLiveStream(did) }

    /** 开启实时音频 */
    fun openLiveAudio(did: String) { delegate.openLiveAudio(did) }

    /** 关闭实时音频 */
    fun closeLiveAudio(did: String) { delegate.closeLiveAudio(did) }

// Forwards device requests to DeviceRepository, reporting results through Java-friendly callbacks.

    // Talk
    fun startTalk(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        // startTalk and endTalk report through result callbacks, while sendTalkData between them
        // is a direct synchronous call.
        launchResult(callback) { delegate.startTalk(did) }
    }

    /**
     * Runs on the caller's thread with no callback. len is passed as given and is not derived from
     * data.size.
     */
    fun sendTalkData(did: String, data: ByteArray, len: Int) {
        delegate.sendTalkData(did, data, len)
    }

    fun endTalk(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.endTalk(did) }
    }

    // Volume
    fun getVol(did: String) {
        // Any value the delegate returns is dropped, and nothing is reported to the caller.
        delegate.getVol(did)
    }

    // Recording queries
    fun getRecordDay(did: String, year: Int) {
        // Runs synchronously and returns nothing. Whatever the delegate produces for the year is
        // not passed back through this method.
        delegate.getRecordDay(did, year)
    }

    /**
     * The Unit callback only signals that the request finished. No record list is passed through
     * it.
     */
    fun getRecordList(did: String, ymd: String, callback: JavaCallback<Unit>) {
        launchSuspend(callback) { delegate.getRecordList(did, ymd) }
    }

    /**
     * ymd is forwarded untouched, so it must already be in the format the delegate expects.
     */
    fun getRecPicList(did: String, ymd: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.getRecPicList(did, ymd) }
    }

    fun stopRecPicList(did: String, ymd: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.stopRecPicList(did, ymd) }
    }

    /**
     * The file name and the day string are forwarded positionally after did, in the delegate's
     * order.
     */
    fun getRecPicOne(did: String, fileName: String, ymd: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.getRecPicOne(did, fileName, ymd) }
    }

    // Video playback
    fun startVideoFiles(did: String, start_time: Int, wsec: Int, filename: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        // start_time, wsec and filename are forwarded positionally, and their units are defined by
        // the delegate.
        launchResult(callback) { delegate.startVideoFiles(did, start_time, wsec, filename) }
    }

    /**
     * Takes the same arguments as startVideoFiles but calls dragSdTimeLine, so seeking uses a
     * separate delegate command.
     */
    fun dragSdTimeLine(did: String, start_time: Int, wsec: Int, filename: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.dragSdTimeLine(did, start_time, wsec, filename) }
    }

    /**
     * Stopping needs only did; no file name is passed.
     */
    fun stopVideoFiles(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) { delegate.stopVideoFiles(did) }
    }

// Callback-based wrappers for Java callers: the video file playback and download
// controls and the cloud service calls, each forwarded to the repository.

    fun replayVideoFile(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) {
            delegate.replayVideoFile(did)
        }

    /**
     * Replay and pause behave like the block-bodied commands: the reply header or the mapped error
     * reaches the callback.
     */
    fun pauseVideoFile(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) {
            delegate.pauseVideoFile(did)
        }

    /**
     * The file name selects which file the delegate deletes, and the reply is only a header.
     */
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

    /**
     * The stop call also takes the file name, so the wrapper forwards a per-file stop request.
     */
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
     * Read synchronously from the delegate on the caller's thread.
     */
    fun getTimePlaybackNow(did: String): Int {
        return delegate.getTimePlaybackNow(did)
    }

    /**
     * Turning the duration into text is done entirely by the delegate, and no device id is
     * involved.
     */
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

    /**
     * cloudEnd is a Long, while the buy type and cycle days are Ints. All three follow did
     * positionally.
     */
    fun setCloudInfo(
        did: String,
        cloudEnd: Long,
        cloudBuyType: Int,
        cloudCycleDays: Int,
        callback: DeviceResultCallback<BaseReplyHeader>
    ) {
        launchResult(callback) {
            delegate.setCloudInfo(did, cloudEnd, cloudBuyType, cloudCycleDays)
        }
    }

    fun deleteCloudInfo(did: String, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) {
            delegate.deleteCloudInfo(did)
        }
    }

// This file shows part of the class DeviceRepositoryJava, which forwards calls to a
// DeviceRepository and reports their results. This part covers cloud video, cloud
// parameters, cloud keys, cloud records, OTA and sharing. It uses these members
// declared elsewhere in the class:
//   private fun <T> launchResult(callback: DeviceResultCallback<T>, block: suspend () -> Result<T>)
//   private fun <T> launchSuspend(callback: JavaCallback<T>, block: suspend () -> T)

    fun setCyPushCloudVideo(
        p2pId: String,
        pushPic: Boolean,
        pushVideo: Boolean,
        callback: DeviceResultCallback<BaseReplyHeader>
    ) {
        // Takes a p2pId rather than a did, matching the delegate's parameter, with the two push
        // switches as Booleans.
        launchResult(callback) {
            delegate.setCyPushCloudVideo(p2pId, pushPic, pushVideo)
        }
    }

    fun getCloudParms(did: String, callback: DeviceResultCallback<ReplyGetCloudParmsModel>) {
        launchResult(callback) {
            delegate.getCloudParms(did)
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
        // Seven nullable settings are forwarded positionally in this order, so adding or
        // reordering one must match the delegate. The success value is a ReplyGetCloudParmsModel,
        // not a bare header.
        launchResult(callback) {
            delegate.setCloudParms(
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

    /**
     * cloudUploadType here is a non-null Int, unlike the nullable one in setCloudParms.
     */
    fun testCloudUpload(did: String, cloudUploadType: Int, callback: DeviceResultCallback<BaseReplyHeader>) {
        launchResult(callback) {
            delegate.testCloudUpload(did, cloudUploadType)
        }
    }

    /**
     * The success value is a ReplyChangeCloudKeyModel rather than a bare header.
     */
    fun changeCloudKey(did: String, callback: DeviceResultCallback<ReplyChangeCloudKeyModel>) {
        launchResult(callback) {
            delegate.changeCloudKey(did)
        }
    }

    /**
     * The path is returned as a plain String through launchSuspend, with no error-code mapping.
     */
    fun getCloudRecordsParentPath(did: String, callback: JavaCallback<String>) {
        launchSuspend(callback) {
            delegate.getCloudRecordsParentPath(did)
        }
    }

    /**
     * Synchronous, and nothing is returned to the caller. The two paths and otaType are forwarded
     * as given.
     */
    fun checkOta(did: String, md5_path: String, bin_path: String, otaType: Int) {
        delegate.checkOta(did, md5_path, bin_path, otaType)
    }

    fun generateShareUserQrCode(
        shareName: String,
        did: String,
        shareAuth: Int,
        callback: JavaCallback<ShareDeviceModel>
    ) {
        // Goes through launchSuspend, so the ShareDeviceModel reaches the callback without Result
        // unwrapping.
        launchSuspend(callback) {
            delegate.generateShareUserQrCode(shareName, did, shareAuth)
        }
    }

    fun getShareUsers(did: String, callback: DeviceResultCallback<ReplyGetShareUsersModel>) {
        launchResult(callback) {
            delegate.getShareUsers(did)
        }
    }

    /**
     * Deleting a share user returns ReplyGetShareUsersModel, the same type getShareUsers returns.
     */
    fun delShareUsers(
        did: String,
        delUser: String,
        callback: DeviceResultCallback<ReplyGetShareUsersModel>
    ) {
        launchResult(callback) {
            delegate.delShareUsers(did, delUser)
        }
    }


    /**
     * This method and the five after it are one-line launchResult wrappers with the same error
     * mapping as the other commands.
     */
    fun editShareUsers(did: String, shareUser: String, shareName: String, shareAuth: Int, callback: DeviceResultCallback<BaseReplyHeader>) = launchResult(callback) { delegate.editShareUsers(did, shareUser, shareName, shareAuth) }
    fun updateDevicePwd(did: String, pwd: String, callback: DeviceResultCallback<BaseReplyHeader>) = launchResult(callback) { delegate.updateDevicePwd(did, pwd) }
    fun getTrack(did: String, callback: DeviceResultCallback<ReplyGetTrackModel>) = launchResult(callback) { delegate.getTrack(did) }
    fun switchHumTrack(did: String, callback: DeviceResultCallback<BaseReplyHeader>) = launchResult(callback) { delegate.switchHumTrack(did) }
    fun switchHumFrame(did: String, callback: DeviceResultCallback<BaseReplyHeader>) = launchResult(callback) { delegate.switchHumFrame(did) }
    fun getRestartTime(did: String, callback: DeviceResultCallback<ReplyGetRestartTimeModel>) = launchResult(callback) { delegate.getRestartTime(did) }
    fun setRestartTime(did: String, restartTime: Int, restartCycle: Int, callback: DeviceResultCallback<BaseReplyHeader>) = launchResult(callback) { delegate.setRestartTime(did, restartTime, restartCycle) }

    /**
     * The delegate's lambda is adapted to the Java listener: each VideoRecordErrorState it
     * receives is passed to listener.onEvent unchanged, and the method returns whatever the
     * delegate returns.
     */
    fun startPhoneRecord(did: String, type: Int, fileName: String, listener: JavaEventListener<CustomVideoRecord.VideoRecordErrorState>) = delegate.startPhoneRecord(did, type, fileName) { listener.onEvent(it) }
    fun isPhoneRecording(did: String) = delegate.isPhoneRecording(did)
    fun stopPhoneRecord(did: String) = delegate.stopPhoneRecord(did)

    /**
     * Two wrapper kinds are used. configWifiResult and scanWifi go through LiveDataDisposable, and
     * the other LiveData sources here go through EventLiveDataDisposable. Each call creates a new
     * Disposable for its listener.
     */
    fun observeConfigWifiResult(listener: JavaEventListener<ConfigWifiModel?>): Disposable = LiveDataDisposable(delegate.configWifiResult, listener)
    fun observeCheckUserUpdate(listener: JavaEventListener<Pair<String, ReplyCheckUserModel>>): Disposable = EventLiveDataDisposable(delegate.checkUserUpdate, listener)
    fun observeDeviceTfRecordYears(listener: JavaEventListener<YearsModel?>): Disposable = EventLiveDataDisposable(delegate.getDeviceTfRecordYears, listener)
    fun observeDeviceTfRecordList(listener: JavaEventListener<List<ItemSDVideoModel>?>): Disposable = EventLiveDataDisposable(delegate.getDeviceTfRecordList, listener)
    fun observePushPlayFile(listener: JavaEventListener<Pair<String, ReplyPushPlayFile>>): Disposable = EventLiveDataDisposable(delegate.pushPlayFile, listener)
    fun observeScanWifi(listener: JavaEventListener<ReplyScanWifiModel?>): Disposable = LiveDataDisposable(delegate.scanWifi, listener)
    fun observeRemoveDeviceResult(listener: JavaEventListener<Pair<Boolean, String>>): Disposable = EventLiveDataDisposable(delegate.removeDeviceResultLD, listener)
    fun observeAddDeviceResult(listener: JavaEventListener<Pair<Boolean, String>>): Disposable = EventLiveDataDisposable(delegate.addDeviceResult, listener)
    fun observeDeviceUpgradingNotify(listener: JavaEventListener<Boolean>): Disposable = EventLiveDataDisposable(delegate.deviceUpgradingNotify, listener)
    fun observeDeviceNewVersionNotify(listener: JavaEventListener<Boolean>): Disposable = EventLiveDataDisposable(delegate.deviceNewVersionNotify, listener)
    fun observeRefreshLiveCoverImage(listener: JavaEventListener<String>): Disposable = EventLiveDataDisposable(delegate.refreshLiveCoverImage, listener)
    fun observeUpdateDeviceName(listener: JavaEventListener<Pair<String, String>>): Disposable = EventLiveDataDisposable(delegate.updateDeviceNameLD, listener)
    fun observeInitDeviceSucceed(listener: JavaEventListener<Boolean>): Disposable = EventLiveDataDisposable(delegate.initDeviceSucceed, listener)
    fun observeRefreshDeviceListResult(listener: JavaEventListener<Pair<Boolean, Int>>): Disposable = EventLiveDataDisposable(delegate.refreshDeviceListResult, listener)
    fun observeCheckOtaProgress(listener: JavaEventListener<ReplyCheckOtaModel>): Disposable = EventLiveDataDisposable(delegate.checkOtaProgress, listener)

    /**
     * The custom getter reads the delegate on every access, and a null count becomes 0, so Java
     * never sees null. For example, devicesSize holding null gives 0, and holding 4 gives 4.
     */
    val devicesSizeValue: Int get() = delegate.devicesSize.get() ?: 0
    val onLineDevicesSizeValue: Int get() = delegate.onLineDevicesSize.get() ?: 0
    /**
     * A null record time becomes the empty string through orEmpty.
     */
    val phoneRecordTimeValue: String get() = delegate.phoneRecordTime.get().orEmpty()

}
