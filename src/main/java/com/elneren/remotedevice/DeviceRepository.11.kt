package com.elneren.remotedevice

import com.elneren.remotedevice.cache.DeviceCache
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.string.StringAndDateUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import `object`.p2pipcam.nativecaller.NativeCaller

class DeviceRepository(
    private val logManager: LogManager,
    private val deviceCache: DeviceCache,
    private val coroutineScope: CoroutineScope
) : DeviceMessageManager.DeviceMessageListener,
    DeviceMessageManager.PicTransInterface,
    DeviceMessageManager.VideoTransInterface {

    companion object

    private var coverThumbYmd: String? = null

    var sendingRecPicList = false  //是否正在批量获取封面图
    private var sdVideoName: String? = null  ///当前正在播放视频名
    private var querySdDate: String? = null  ///当前正在获取视频列表的日期

    suspend fun openSubStream(did: String) {
        logManager.logD("openSubStream")
        val device = getDeviceByDid(did) ?: return
        // Playback is stopped before the live stream is opened.
        if (device.tfTimePlaybackIsOpen) {
                stopVideoFiles(did)
        }
        device.liveStreamIsOpen = true
        // Reset so closeLiveStream can tell whether this stream ever delivered data.
        device.hasReceivedVideoData = false
        device.setSubStream()
    }

    fun closeLiveStream(did: String) {
        val device = getDeviceByDid(did) ?: return
        logManager.logD("closeLiveStream")
        // Read before closing so the reconnect decision reflects the session being closed. A
        // session that never got video data triggers a reconnect.
        val hasData = device.hasReceivedVideoData
        device.liveStreamIsOpen = false
        device.closeLiveStream()
        if (!hasData) {
            logManager.logD("closeLiveStream: no video data received, clearing channel and reconnecting")
            coroutineScope.launch { closeLiveStreamReconnect(device, this@DeviceRepository, did) }
        }
    }

    fun openLiveAudio(did: String) {
        val device = getDeviceByDid(did) ?: return
        logManager.logD("openLiveAudio")
        device.openLiveAudio()
    }


    fun openSdPlaybackAudio(did: String) {
        getDeviceByDid(did) ?: return
        logManager.logD("openSdPlaybackAudio")
        NativeCaller.StartPlayBack(did, sdVideoName, 0)
    }

    fun closeSdPlaybackAudio(did: String) {
        getDeviceByDid(did) ?: return
        logManager.logD("closeSdPlaybackAudio")
        NativeCaller.StopPlayBack(did)
        // Restarts the current file; only the last argument differs from openSdPlaybackAudio.
        NativeCaller.StartPlayBack(did, sdVideoName, 100)
    }

    /**
     * 开启对讲
     */
    suspend fun startTalk(did: String): Result<BaseReplyHeader> {
        // A missing device throws instead of returning a failed Result, so callers must handle
        // both.
        val device = getDeviceByDid(did) ?: throw DeviceException(
            -503, "当前设备不存在"
        )

        return device.startTalk()
    }

    /**
     * 发送对讲音频数据
     */
    fun sendTalkData(did: String, data: ByteArray, len: Int) {
        val device = getDeviceByDid(did) ?: return
        device.sendTalkData(data, len)
    }

    /**
     * 结束对讲
     */
    suspend fun endTalk(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(
            -503, "当前设备不存在"
        )
        return device.endTalk()
    }

    fun getVol(did: String) {
        val device = getDeviceByDid(did) ?: return
        logManager.logD("getVol")
        device.getVol()
    }


    fun closeLiveAudio(did: String) {
        val device = getDeviceByDid(did) ?: return
        logManager.logD("closeLiveAudio")
        device.closeLiveAudio()
    }



    fun getRecordDay(did: String, year: Int){
        getDeviceByDid(did)?.getRecordDay(year)
    }

    /**
     * 获取设备指定日期的录像列表，非当天且有缓存时使用缓存
     */
    suspend fun getRecordList(did: String, ymd: String): Unit = withContext(Dispatchers.IO) {
        // Recorded even when the device lookup fails.
        querySdDate = ymd
        val device = getDeviceByDid(did) ?: return@withContext
        val today = StringAndDateUtil.getTodayString()
        val videoList: List<ItemSDVideoModel>? = deviceCache.getSdVideos(did + ymd)

        // Today's list is always fetched from the device because it may still grow. Other dates
        // use the cache keyed by did + ymd and fall back to the device when nothing is cached.
        // Underscores are stripped so "yyyy_MM_dd"-style input compares with the today string.
        if (today == ymd.replace("_", "") || videoList == null) { ///当前日期
            device.getRecordList(ymd)
        } else {
            getGetDeviceTfRecordList().postValue(Event(videoList))
        }
    }


    /**
     * 请求封面图列表
     */
    suspend fun getRecPicList(did: String, ymd: String): Result<BaseReplyHeader> {

        coverThumbYmd = ymd
        val device = getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")

        val result = device.getRecPicList(ymd)
        if (result.isSuccess) {
            val baseReplyHeader = result.getOrNull()
            // Set only on success. It stays true until stopRecPicList succeeds, so a failed stop
            // keeps blocking getRecPicOne.
            sendingRecPicList = true
        }
        return result
    }


    /***
     * 终止请求封面图
     */
    suspend fun stopRecPicList(did: String, ymd: String): Result<BaseReplyHeader> {

        val device = getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        val result = device.stopRecPicList(ymd)

        if (result.isSuccess) {
            val baseReplyHeader = result.getOrNull()
            sendingRecPicList = false
        }
        return result
    }


    /**
     * 请求封面图
     */
    suspend fun getRecPicOne(did: String, fileName: String, ymd: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        // While a batch fetch is active, single requests fail with -506 without reaching the
        // device. The check runs before coverThumbYmd is set, so the batch date is kept.
        if (sendingRecPicList) {
            return Result.failure(
                DeviceException(
                    -506, "正在批量获取封面图，因此不需要请求单张"
                )
            )
        }

        coverThumbYmd = ymd


        return device.getRecPicOne(fileName, ymd)
    }


}
