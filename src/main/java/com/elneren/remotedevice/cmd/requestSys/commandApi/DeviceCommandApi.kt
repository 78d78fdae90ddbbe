/*
 * Declares, as an interface, the requests an app can send to a camera device, with one abstract
 * method per request. Each method carries a numeric @DeviceCommand code, a @DevicePro string and a
 * @CommandParam key on every argument. Each returns a kotlinx.coroutines Deferred typed with the
 * reply model the caller awaits. No method has a body, so any behaviour comes from whatever
 * implements or interprets this interface through these annotations. The single-, dual- and
 * triple-camera command interfaces extend it and add no members of their own, so all three expose
 * this same request set.
 */
package com.elneren.remotedevice.cmd.requestSys.commandApi

import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyChangeCloudKeyModel
import com.elneren.remotedevice.cmd.ReplyCheckOtaModel
import com.elneren.remotedevice.cmd.ReplyGetAlarmModel
import com.elneren.remotedevice.cmd.ReplyGetAttributeModel
import com.elneren.remotedevice.cmd.ReplyGetCloudInfoModel
import com.elneren.remotedevice.cmd.ReplyGetCloudParmsModel
import com.elneren.remotedevice.cmd.ReplyGetCloudSupportModel
import com.elneren.remotedevice.cmd.ReplyGetDateTimeModel
import com.elneren.remotedevice.cmd.ReplyGetParamsModel
import com.elneren.remotedevice.cmd.ReplyGetRecordParamModel
import com.elneren.remotedevice.cmd.ReplyGetRestartTimeModel
import com.elneren.remotedevice.cmd.ReplyGetSdModel
import com.elneren.remotedevice.cmd.ReplyGetShareUsersModel
import com.elneren.remotedevice.cmd.ReplyGetTrackModel
import com.elneren.remotedevice.cmd.ReplyGetWhiteLightModel
import com.elneren.remotedevice.cmd.ReplyGetWifiModel
import com.elneren.remotedevice.cmd.ReplyScanWifiModel
import com.elneren.remotedevice.cmd.requestSys.CommandParam
import com.elneren.remotedevice.cmd.requestSys.DeviceCommand
import com.elneren.remotedevice.cmd.requestSys.DevicePro
import com.elneren.remotedevice.cmd.requestSys.Timeout
import kotlinx.coroutines.Deferred

/**
 * Every method takes "user" and "pwd" as its first two keyed arguments. Methods returning
 * BaseReplyHeader yield only the common reply header, while the others name a specific Reply
 * model. Awaiting a Deferred that completed with an exception rethrows that exception, so callers
 * handle failure at the await point.
 */
interface DeviceCommandApi {

    /**
     * Reads the Wi-Fi settings under command 112; the scan and set requests below use 113 and 114.
     */
    @DeviceCommand(112)
    @DevicePro("get_wifi")
    fun getWifi(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
    ): Deferred<ReplyGetWifiModel>

    @DeviceCommand(113)
    @DevicePro("scan_wifi")
    @Timeout(20000)
    fun scanWifi(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
    ): Deferred<ReplyScanWifiModel>

    /**
     * Sends the network name and its password under the keys "wifissid" and "wifipwd". The reply
     * is only the base header, so success has to be read from that header rather than from a
     * model.
     */
    @DeviceCommand(114)
    @DevicePro("set_wifi")
    fun setWifi(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("wifissid") wifissid: String,
        @CommandParam("wifipwd") wifipwd: String,
    ): Deferred<BaseReplyHeader>

    /**
     * Takes the current password under "pwd" and the replacement under "newpwd", so both travel in
     * the same request.
     */
    @DeviceCommand(106)
    @DevicePro("edit_user")
    fun editUser(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("newpwd") newpwd: String,
    ): Deferred<BaseReplyHeader>

    /**
     * Returns ReplyChangeCloudKeyModel rather than the bare header, so its result is read from a
     * dedicated model; it sits in the 70x cloud group with getCloudParms (701), setCloudParms
     * (702) and testCloudUpload (703).
     */
    @DeviceCommand(704)
    @DevicePro("change_cloud_key")
    fun changeCloudKey(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String
    ): Deferred<ReplyChangeCloudKeyModel>

    /**
     * Uses code 710, apart from the 701 to 704 run, and takes no argument beyond user and pwd.
     */
    @DeviceCommand(710)
    @DevicePro("clear_ch_data")
    fun clearChData(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
    ): Deferred<BaseReplyHeader>

    @DeviceCommand(207)
    @DevicePro("del_record_file")
    fun delRecordFile(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("filename") filename: String,
    ): Deferred<BaseReplyHeader>

    /**
     * Returns ReplyGetShareUsersModel, the same type as getShareUsers, so the reply to a deletion
     * can be handled by the same code as a listing. The user to remove is given under
     * "delUserName".
     */
    @DeviceCommand(603)
    @DevicePro("del_share_users")
    fun delShareUsers(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("delUserName") delUserName: String,
    ): Deferred<ReplyGetShareUsersModel>

    /**
     * devCloudUpdate (500) and devKeyQuery (501) share the same two-argument shape and both return
     * only the base header.
     */
    @DeviceCommand(500)
    @DevicePro("dev_cloud_update")
    fun devCloudUpdate(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
    ): Deferred<BaseReplyHeader>

    @DeviceCommand(501)
    @DevicePro("dev_key_query")
    fun devKeyQuery(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
    ): Deferred<BaseReplyHeader>

    /**
     * reboot, reset, setIcut, setLamp, setRotMir and setStream all use command 102 with protocol
     * "dev_control". They differ only in the one extra Int key they declare: "reboot", "reset",
     * "icut", "lamp", "rotmir" or "stream". A new dev_control action follows the same pattern with
     * its own key.
     */
    @DeviceCommand(102)
    @DevicePro("dev_control")
    fun reboot(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("reboot") reboot: Int
    ): Deferred<BaseReplyHeader>

    /**
     * Shares code 102 and "dev_control" with reboot; only the "reset" key tells the two requests
     * apart.
     */
    @DeviceCommand(102)
    @DevicePro("dev_control")
    fun reset(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("reset") reset: Int
    ): Deferred<BaseReplyHeader>

    @DeviceCommand(102)
    @DevicePro("dev_control")
    fun setIcut(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("icut") icut: Int
    ): Deferred<BaseReplyHeader>

    @DeviceCommand(102)
    @DevicePro("dev_control")
    fun setLamp(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("lamp") lamp: Int
    ): Deferred<BaseReplyHeader>

    @DeviceCommand(102)
    @DevicePro("dev_control")
    fun setRotMir(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("rotmir") rotmir: Int
    ): Deferred<BaseReplyHeader>

    /**
     * The stream value is an Int under "stream"; like the other dev_control methods, this
     * interface fixes no range for it.
     */
    @DeviceCommand(102)
    @DevicePro("dev_control")
    fun setStream(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("stream") stream: Int,
    ): Deferred<BaseReplyHeader>

    /**
     * Uses command 110 with "set_sd" and a "format" Int, while getSd is the matching read under
     * 109.
     */
    @DeviceCommand(110)
    @DevicePro("set_sd")
    fun formatSd(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("format") format: Int
    ): Deferred<BaseReplyHeader>

    @DeviceCommand(109)
    @DevicePro("get_sd")
    fun getSd(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
    ): Deferred<ReplyGetSdModel>

    /**
     * getTrack (801) and setTrack (802) form a read/write pair; the write declares "humFrame" and
     * "humTrack" as Ints.
     */
    @DeviceCommand(801)
    @DevicePro("get_track")
    fun getTrack(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
    ): Deferred<ReplyGetTrackModel>

    @DeviceCommand(602)
    @DevicePro("get_share_users")
    fun getShareUsers(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
    ): Deferred<ReplyGetShareUsersModel>

    /**
     * This list request under 200 pairs with stopRecPicList under 201, and both are keyed by the
     * same "ymd" string. It returns only the base header, so no file list is part of this reply
     * type.
     */
    @DeviceCommand(200)
    @DevicePro("get_recpic_list")
    fun getRecPicList(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("ymd") ymd: String,
    ): Deferred<BaseReplyHeader>

    @DeviceCommand(199)
    @DevicePro("get_record_param")
    fun getRecordParam(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
    ): Deferred<ReplyGetRecordParamModel>

    @DeviceCommand(122)
    @DevicePro("set_record_param")
    fun setRecordParam(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("recordcov") recordcov: Int,
        @CommandParam("record_time") record_time: Int,
        @CommandParam("videoRecord") videoRecord: Int,
        @CommandParam("recordAudio") recordAudio: Int,
    ): Deferred<BaseReplyHeader>

    @DeviceCommand(305)
    @DevicePro("get_whiteLight")
    fun getWhiteLight(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
    ): Deferred<ReplyGetWhiteLightModel>

    @DeviceCommand(107)
    @DevicePro("get_alarm")
    fun getAlarm(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
    ): Deferred<ReplyGetAlarmModel>

    @DeviceCommand(103)
    @DevicePro("get_attribute")
    fun getAttribute(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
    ): Deferred<ReplyGetAttributeModel>

    @DeviceCommand(9002)
    @DevicePro("get_cloudinfo")
    fun getCloudInfo(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
    ): Deferred<ReplyGetCloudInfoModel>

    @DeviceCommand(701)
    @DevicePro("get_cloud_parms")
    fun getCloudParms(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
    ): Deferred<ReplyGetCloudParmsModel>

    @DeviceCommand(9000)
    @DevicePro("get_cloudsupport")
    fun getCloudSupport(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
    ): Deferred<ReplyGetCloudSupportModel>

    @DeviceCommand(125)
    @DevicePro("get_datetime")
    fun getDateTime(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
    ): Deferred<ReplyGetDateTimeModel>

    /**
     * getRestartTime (901) pairs with setRestartTime (902), which declares "restartTime" and
     * "restartCycle" as Ints.
     */
    @DeviceCommand(901)
    @DevicePro("get_restart_time")
    fun getRestartTime(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
    ): Deferred<ReplyGetRestartTimeModel>

    @DeviceCommand(101)
    @DevicePro("get_parms")
    fun getParms(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
    ): Deferred<ReplyGetParamsModel>

    /**
     * Names one file by "ymd" plus "fileName" with a capital N, while delRecordFile and the
     * download methods use "filename"; each request's key spelling has to be kept as declared.
     */
    @DeviceCommand(202)
    @DevicePro("get_recpic_one")
    fun getRecPicOne(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("ymd") ymd: String,
        @CommandParam("fileName") fileName: String,
    ): Deferred<BaseReplyHeader>

    @DeviceCommand(137)
    @DevicePro("preset_ptz")
    fun presetPtz(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("value") value: Int,
    ): Deferred<BaseReplyHeader>

    /**
     * Sends two Ints, "parms" and "value"; presetPtz uses the same "value" key under a different
     * command, 137.
     */
    @DeviceCommand(128)
    @DevicePro("ptz_control")
    fun ptzControl(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("parms") parms: Int,
        @CommandParam("value") value: Int,
    ): Deferred<BaseReplyHeader>

    @DeviceCommand(300)
    @DevicePro("talk_send")
    fun talkSend(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("isSend") isSend: Int
    ): Deferred<BaseReplyHeader>

    /**
     * The declared key "pirDelayTime" differs in case from the Kotlin parameter pirdelaytime. The
     * annotation string is what this interface states as the key, so renaming the parameter alone
     * leaves the declared key unchanged.
     */
    @DeviceCommand(108)
    @DevicePro("set_alarm")
    fun setAlarm(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("pirenable") pirenable: Int,
        @CommandParam("pirsensitive") pirsensitive: Int,
        @CommandParam("pirDelayTime") pirdelaytime: Int,
        @CommandParam("pirPush") pirPush: Int,
        @CommandParam("pirvideotime") pirvideotime: Int
    ): Deferred<BaseReplyHeader>

    /**
     * cloudEnd is a Long while the buy type and cycle days are Ints. getCloudInfo (9002) and
     * delCloudInfo (9003) complete this 900x group, with getCloudSupport at 9000.
     */
    @DeviceCommand(9001)
    @DevicePro("set_cloudinfo")
    fun setCloudInfo(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("cloudEnd") cloudEnd: Long,
        @CommandParam("cloudBuyType") cloudBuyType: Int,
        @CommandParam("cloudCycleDays") cloudCycleDays: Int
    ): Deferred<BaseReplyHeader>

    @DeviceCommand(702)
    @DevicePro("set_cloud_parms")
    fun setCloudParms(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("cloudSwitch") cloudSwitch: Int,
        @CommandParam("bitStream") bitStream: Int,
        @CommandParam("cloudUploadType") cloudUploadType: Int,
        @CommandParam("aovSpace") aovSpace: Int,
        @CommandParam("audioRecord") audioRecord: Int,
        @CommandParam("alarmRecTime") alarmRecTime: Int,
        @CommandParam("allRecTime") allRecTime: Int,
    ): Deferred<BaseReplyHeader>

    /**
     * Has the lowest command code here, 1, and the most arguments, twelve. The push target is
     * split into "pushIp" as a String and "pushPort" as an Int, and picture and video push are
     * separate Int flags.
     */
    @DeviceCommand(1)
    @DevicePro("set_cypush")
    fun setCyPush(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("pushIp") pushIp: String,
        @CommandParam("pushPort") pushPort: Int,
        @CommandParam("pushInterval") pushInterval: Int,
        @CommandParam("cyAdmin") cyAdmin: String,
        @CommandParam("cyPwd") cyPwd: String,
        @CommandParam("cyToken") cyToken: String,
        @CommandParam("cloudType") cloudType: Int,
        @CommandParam("cloudAk") cloudAk: String,
        @CommandParam("isPushPic") isPushPic: Int,
        @CommandParam("isPushVideo") isPushVideo: Int
    ): Deferred<BaseReplyHeader>


    /**
     * This is the first of two set_datetime overloads under 126. It declares "timeZone", an Int
     * "time" and separate NTP and DST switches. ntpServer is the only nullable parameter in the
     * interface.
     */
    @DeviceCommand(126)
    @DevicePro("set_datetime")
    fun setDateTime(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("ntpSwitch") ntpSwitch: Int,
        @CommandParam("dstSwitch") dstSwitch: Int,
        @CommandParam("timeZone") timeZone: Int,
        @CommandParam("time") time: Int,
        @CommandParam("ntpServer") ntpServer: String?,
    ): Deferred<BaseReplyHeader>

    /**
     * Shares the code and protocol with the overload above, but declares the zone under "tz" and
     * "time" as a Long. A four-argument call such as setDateTime(u, p, 8, someLong) resolves here,
     * so the argument list picks which key set is declared.
     */
    @DeviceCommand(126)
    @DevicePro("set_datetime")
    fun setDateTime(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("tz") timeZone: Int,
        @CommandParam("time") time: Long
    ): Deferred<BaseReplyHeader>

    /**
     * startDownload (507) and stopDownload (508) share the "down_file" protocol string and
     * identical keys, so only the command code separates starting a transfer from stopping it.
     */
    @DeviceCommand(507)
    @DevicePro("down_file")
    fun startDownload(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("type") type: Int,
        @CommandParam("filename") filename: String
    ): Deferred<BaseReplyHeader>

    /**
     * Two startVideoFiles overloads share command 117. This one declares "start_time", "wsec" and
     * "file_name"; the Kotlin name start_timename has no bearing on the "start_time" key.
     */
    @DeviceCommand(117)
    @DevicePro("start_videofiles")
    fun startVideoFiles(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("start_time") start_timename: Int,
        @CommandParam("wsec") wsec: Int,
        @CommandParam("file_name") file_name: String
    ): Deferred<BaseReplyHeader>

    /**
     * Kotlin picks this four-argument overload when a String and then an Int follow user and pwd.
     * It picks the five-argument one above for two Ints followed by a String.
     */
    @DeviceCommand(117)
    @DevicePro("start_videofiles")
    fun startVideoFiles(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("file_name") filename: String,
        @CommandParam("suspend") suspend: Int
    ): Deferred<BaseReplyHeader>

    @DeviceCommand(508)
    @DevicePro("down_file")
    fun stopDownload(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("type") type: Int,
        @CommandParam("filename") filename: String
    ): Deferred<BaseReplyHeader>

    @DeviceCommand(201)
    @DevicePro("stop_recpic_list")
    fun stopRecPicList(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("ymd") ymd: String
    ): Deferred<BaseReplyHeader>

    /**
     * Takes only user and pwd, unlike startVideoFiles, so no file name is part of its arguments.
     */
    @DeviceCommand(120)
    @DevicePro("stop_videofiles")
    fun stopVideoFiles(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String
    ): Deferred<BaseReplyHeader>

    @DeviceCommand(802)
    @DevicePro("set_track")
    fun setTrack(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("humFrame") humFrame: Int,
        @CommandParam("humTrack") humTrack: Int
    ): Deferred<BaseReplyHeader>

    /**
     * addShareUsers and editShareUsers take "shareName" and "shareUser" in opposite positional
     * order, and both are Strings. A positional call copied from one to the other would swap them
     * without a compile error. createTime is a Long here.
     */
    @DeviceCommand(601)
    @DevicePro("add_share_users")
    fun addShareUsers(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("shareName") shareName: String,
        @CommandParam("shareUser") shareUser: String,
        @CommandParam("sharePwd") sharePwd: String,
        @CommandParam("shareAuth") shareAuth: Int,
        @CommandParam("createTime") createTime: Long
    ): Deferred<BaseReplyHeader>

    @DeviceCommand(604)
    @DevicePro("edit_share_users")
    fun editShareUsers(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("shareUser") shareUser: String,
        @CommandParam("shareName") shareName: String,
        @CommandParam("shareAuth") shareAuth: Int,
    ): Deferred<BaseReplyHeader>

    /**
     * Takes two path strings, "md5_path" and "bin_path", plus an "otaType" Int, and returns
     * ReplyCheckOtaModel rather than the bare header.
     */
    @DeviceCommand(406)
    @DevicePro("check_ota")
    fun checkOta(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("md5_path") md5_path: String,
        @CommandParam("bin_path") bin_path: String,
        @CommandParam("otaType") otaType: Int,
    ): Deferred<ReplyCheckOtaModel>

    @DeviceCommand(703)
    @DevicePro("test_cloud_upload")
    fun testCloudUpload(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("cloudUploadType") cloudUploadType: Int,
    ): Deferred<BaseReplyHeader>

    @DeviceCommand(902)
    @DevicePro("set_restart_time")
    fun setRestartTime(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("restartTime") restartTime: Int,
        @CommandParam("restartCycle") restartCycle: Int
    ): Deferred<BaseReplyHeader>

    /**
     * The Kotlin parameter is whiteLight but the declared key is "status". This write under 304 is
     * paired with getWhiteLight under 305.
     */
    @DeviceCommand(304)
    @DevicePro("set_whiteLight")
    fun setWhiteLight(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String,
        @CommandParam("status") whiteLight: Int
    ): Deferred<BaseReplyHeader>

    /**
     * Takes only user and pwd and returns the base header, the same shape as clearChData and
     * devCloudUpdate.
     */
    @DeviceCommand(9003)
    @DevicePro("del_cloudinfo")
    fun delCloudInfo(
        @CommandParam("user") user: String,
        @CommandParam("pwd") pwd: String
    ): Deferred<BaseReplyHeader>

}
