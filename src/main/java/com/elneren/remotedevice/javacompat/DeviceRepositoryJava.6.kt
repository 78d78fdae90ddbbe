package com.elneren.remotedevice.javacompat

import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetAlarmModel
import com.elneren.remotedevice.cmd.ReplyGetDateTimeModel
import com.elneren.shomecam.core.javacompat.JavaCallback

// Java-friendly wrappers that forward PTZ, date/time, alarm and stream-control calls
// to the device repository and report the outcome through callbacks.
class DeviceRepositoryJava(private val delegate: DeviceRepository) {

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


}
