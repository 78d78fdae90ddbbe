package com.elneren.remotedevice

import com.elneren.remotedevice.cache.DeviceCache
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.shomecam.core.utils.log.LogManager

class DeviceRepository private constructor() :
    DeviceMessageManager.DeviceMessageListener,
    DeviceMessageManager.PicTransInterface,
    DeviceMessageManager.VideoTransInterface {

    companion object

    private val logManager = LogManager.getInstance()
    private val deviceCache = DeviceCache.getInstance()

    // 正在查询的SD卡日期
    var querySdDate: String? = null

    // 正在播放的SD卡视频名称
    var sdVideoName: String? = null

    // 下载的SD卡文件名称
    private var currentDownloadFileName: String? = null

    // ========== SD卡回放===============
    suspend fun startVideoFiles(did: String,start_time: Int, wsec: Int, filename: String):Result<BaseReplyHeader> {
        // The name is recorded before the device lookup, so it changes even when the lookup
        // throws.
        sdVideoName = filename
        // An unknown did throws DeviceException -503 instead of returning a failed Result.
        val device =  getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        // An open live stream is closed before playback is requested.
        if(device.liveStreamIsOpen){
            closeLiveStream(did)
        }
        val result = device.startVideoFiles(start_time , wsec , filename)
        // The flag is set only on success, so stopVideoFiles can tell a repeated close apart.
        result.onSuccess {
            device.tfTimePlaybackIsOpen = true
        }
        return result
    }
     
    /**
     * A drag sends the same startVideoFiles request with the new start time.
     */
    suspend fun dragSdTimeLine(did: String,start_time: Int, wsec: Int, filename: String):Result<BaseReplyHeader> {
        sdVideoName = filename
        val device =  getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        if(device.liveStreamIsOpen){
            closeLiveStream(did)
        }
        val result = device.startVideoFiles(start_time , wsec , filename)
        result.onSuccess {
            device.tfTimePlaybackIsOpen = true
        }
        return result
    }
    
    suspend fun stopVideoFiles(did: String):Result<BaseReplyHeader> {
        logManager.logD("stopVideoFiles")
        val device =  getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        // A second close returns failure -507 rather than throwing.
        if(!device.tfTimePlaybackIsOpen){
            return Result.failure(DeviceException(-507, "重复关闭回放流"))
        }
        val result =  device.stopVideoFiles()
        result.onSuccess {
            device.tfTimePlaybackIsOpen = false
        }
        return result
    }

    suspend fun replayVideoFile(did: String):Result<BaseReplyHeader> {
        logManager.logD("replayVideoFile")
        val device =  getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        // Uses the name from the last start or drag. It is null if neither ran.
        return device.replayVideoFiles(sdVideoName)
    }

    suspend fun pauseVideoFile(did: String):Result<BaseReplyHeader> {
        logManager.logD("pauseVideoFile")
        val device =  getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        return device.pauseVideoFiles(sdVideoName)
    }

    suspend fun deleteVideoFile(did:String, fileName: String):Result<BaseReplyHeader> {
        logManager.logD("deleteVideoFiles")
        val device =  getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        val result = device.deleteVideoFile(fileName)
        result.onSuccess {
            // The key is did followed by querySdDate. A null date appends "null", e.g. "abcnull".
            val cacheKey = did+querySdDate
            deviceCache.removeSdVideo(cacheKey,fileName)
        }
        return result
    }

    suspend fun startDownload(did:String,fileName: String):Result<BaseReplyHeader> {
        val device =  getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        val result = device.startDownload(fileName) 
        result.onSuccess { 
            // Recorded only after the device accepted the download.
            currentDownloadFileName = fileName
        }
        return result
    }

    suspend fun stopDownload(did:String,fileName: String):Result<BaseReplyHeader> {
        val device =  getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        return device.stopDownload(fileName) 
    }
}
