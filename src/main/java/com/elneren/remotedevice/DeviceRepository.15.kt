package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetCloudParmsModel
import com.elneren.remotedevice.cmd.ReplyGetTrackModel

// This file shows part of the class DeviceRepository. This part holds the operations that
// set cloud recording parameters and read or change the human-track setting of a device.
// Members used here but declared elsewhere in the class:
//   suspend fun getCloudParms_gIAlu_s(did: String): Result<ReplyGetCloudParmsModel>
//   private fun getDeviceByDid(did: String): BaseDevice?
class DeviceRepository private constructor() : DeviceMessageManager.DeviceMessageListener,
    DeviceMessageManager.PicTransInterface, DeviceMessageManager.VideoTransInterface {

    /** ---------------------- 其他设备信息类 **/
    /**
     * 设置设备的云录像参数，参数为空时取缓存值，缓存也没有时取默认值
     *
     * @param did 设备编号
     * @param cloudSwitch 云录像开关，默认：1
     * @param bitStream 码流类型，默认：2
     * @param cloudUploadType 上传时间类型，默认：3
     * @param aovSpace AOV空间优先，默认：2
     * @param audioRecord 录音开关，默认：1
     * @param alarmRecTime 报警上传时长，默认：60
     * @param allRecTime 全天上传时长，默认：180
     */
    suspend fun setCloudParms_tZkwj4A(
        did: String,
        cloudSwitch: Int?,
        bitStream: Int?,
        cloudUploadType: Int?,
        aovSpace: Int?,
        audioRecord: Int?,
        alarmRecTime: Int?,
        allRecTime: Int?
    ): Result<ReplyGetCloudParmsModel> {
        // An unknown did throws instead of returning a failed Result.
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        val cacheCloudParmModel = deviceCache.getCloudParams(did)
        // Each value comes from the argument first, then the cache, then the default. For example,
        // a null cloudSwitch with no cached params sends 1.
        val trueCloudSwitch = cloudSwitch ?: cacheCloudParmModel?.cloudSwitch ?: 1
        val trueBitStream = bitStream ?: cacheCloudParmModel?.bitStream ?: 2
        val trueCloudUploadType = cloudUploadType ?: cacheCloudParmModel?.cloudUploadType ?: 3
        val trueAOVSpace = aovSpace ?: cacheCloudParmModel?.aovSpace ?: 2
        val trueAudioRecord = audioRecord ?: cacheCloudParmModel?.audioRecord ?: 1
        val trueAlarmRecTime = alarmRecTime ?: cacheCloudParmModel?.alarmRecTime ?: 60
        val trueAllRecTime = allRecTime ?: cacheCloudParmModel?.allRecTime ?: 180
        val result = device.setCloudParms_eH_QyT8(
            cloudSwitch = trueCloudSwitch,
            bitStream = trueBitStream,
            cloudUploadType = trueCloudUploadType,
            aovSpaceSwitch = trueAOVSpace,
            audioRecord = trueAudioRecord,
            alarmRecTime = trueAlarmRecTime,
            allRecTime = trueAllRecTime
        )
        // The cache changes only after a successful set. The caller gets the re-queried params,
        // not this result.
        if (result.isSuccess) {
            deviceCache.updateCloudParams(did) { cacheData ->
                cacheData.cloudSwitch = trueCloudSwitch
                cacheData.bitStream = trueBitStream
                cacheData.cloudUploadType = trueCloudUploadType
                cacheData.aovSpace = trueAOVSpace
                cacheData.audioRecord = trueAudioRecord
                cacheData.alarmRecTime = trueAlarmRecTime
                cacheData.allRecTime = trueAllRecTime
            }
        }
        // 再次查询
        return this.getCloudParms_gIAlu_s(did)
    }

    /**
     * 智能云台设备的人形追踪获取，优先取缓存。
     *
     * @param did 设备id
     * @return Result<ReplyGetTrackModel> failure(e) 异常
     */
    suspend fun getTrack_gIAlu_s(did: String): Result<ReplyGetTrackModel> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        val cacheTrackModel = deviceCache.getTrack(did)
        // Once a value is cached, this method returns it without asking the device.
        if (cacheTrackModel != null) {
            return Result.success(cacheTrackModel)
        }
        val result = device.getTrack_IoAF18A()
        // Only successful reads are cached, so a failed read is retried on the next call.
        result.onSuccess { trackModel ->
            deviceCache.putTrack(did, trackModel)
        }
        return result
    }

    /**
     * 开启或关闭人形追踪功能
     *
     * @param did 设备编号
     */
    suspend fun switchHumTrack_gIAlu_s(did: String): Result<out BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        val cacheTrackModel = deviceCache.getTrack(did)
        // Toggles from the cached state: a nonzero cached humTrack sends 0, while 0 or no cache
        // entry sends 1. With nothing cached, the first call always turns tracking on.
        val trueHumTrack = if ((cacheTrackModel?.humTrack ?: 0) != 0) 0 else 1
        // The cached humFrame is sent back unchanged so that toggling tracking does not alter it.
        // With no cache entry it is sent as 0.
        val humFrame = cacheTrackModel?.humFrame ?: 0
        val result = device.setTrack_0E7RQCE(
            humFrame = humFrame,
            humTrack = trueHumTrack
        )
        if (result.isSuccess) {
            deviceCache.updateTrack(did) {
                it.humTrack = trueHumTrack
            }
        }
        return result
    }

}
