/*
 * Adapts CloudRepository for Java callers by forwarding plain calls directly, running suspend
 * calls through CoroutineBridge with a JavaCallback, and wrapping flows and live-data holders in
 * Disposable subscriptions that feed a JavaEventListener. The download-and-play path is the only
 * one that uses this class's own coroutine scope: it resolves a local path, collects download
 * progress, and starts playback from that same path once a completed, successful event arrives.
 * The three package and activation calls unpack a Result into a ResultCallback with an error code.
 * Calling cleanup cancels pending downloads in this class before cleaning up the delegate.
 */
package com.zw.cloudstorage.javacompat

import android.graphics.Bitmap
import com.elneren.shomecam.core.decoder.CustomBufferData
import com.elneren.shomecam.core.javacompat.CoroutineBridge
import com.elneren.shomecam.core.javacompat.Disposable
import com.elneren.shomecam.core.javacompat.EventLiveDataDisposable
import com.elneren.shomecam.core.javacompat.FlowDisposable
import com.elneren.shomecam.core.javacompat.JavaCallback
import com.elneren.shomecam.core.javacompat.JavaEventListener
import com.elneren.shomecam.core.utils.path.PathUtils
import com.zw.cloudstorage.CloudRepository
import com.zw.cloudstorage.ItemCloudVideoModel
import com.zw.cloudstorage.http.CheckDeviceOrderModel
import com.zw.cloudstorage.http.HttpException
import com.zw.cloudstorage.http.NetworkActivateCodeResponseModel
import com.zw.cloudstorage.http.NetworkProductResponseModel
import com.zw.cloudstorage.palyer.CloudPlayerProcessors
import com.zw.cloudstorage.palyer.CloudPlayerStatus
import com.zw.cloudstorage.palyer.PlaybackState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.CancellationException

/**
 * 云存储仓库 Java 兼容包装类
 */
@Singleton
class CloudRepositoryJava @Inject constructor(
    @PublishedApi
    internal val delegate: com.zw.cloudstorage.CloudRepository,
    private val pathUtils: PathUtils
) {
    /**
     * The SupervisorJob keeps one failed download from cancelling other downloads in the scope.
     * Only downloadAndPlayCloudVideo launches here, so its collector and listener callbacks run on
     * an IO thread, and Java UI code must switch threads itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // ========== Flow 监听 - Java 兼容版本 ==========

    /**
     * 获取播放状态流（Java兼容）
     */
    fun observePlaybackState(listener: JavaEventListener<PlaybackState>): Disposable {
        // Each call builds a new subscription over the same delegate flow, so every returned
        // Disposable must be disposed separately.
        return FlowDisposable(delegate.playbackStateFlow, listener)
    }

    // ========== 播放控制 ==========

    /**
     * 启动云视频播放（路径和did）
     */
    fun startCloudVideo(path: String, did: String) {
        delegate.startCloudVideo(path, did)
    }

    /**
     * 下载文件并在完成后自动播放
     */
    fun downloadAndPlayCloudVideo(
        did: String,
        model: ItemCloudVideoModel,
        listener: CloudVideoPlayListener
    ) {
        // The path is resolved once, before launching, so the file that is downloaded and the file
        // that is played are the same.
        val targetPath = pathUtils.getCloudDownloadPath(did, model.fileName)
        
        scope.launch {
            try {
                // Every emission, including the final completed one, is forwarded as progress
                // before the completion check runs.
                delegate.downloadFileWithProgress(did, model.objKey, targetPath)
                    .collect { downloadProgress ->
                        listener.onDownloadProgress(
                            downloadProgress.progress,
                            downloadProgress.totalBytes
                        )
                        
                        // Events that are not completed only report progress. For example, with
                        // emissions at 10, 60 and 100 where only the last is completed and
                        // successful, playback starts after the third emission.
                        if (downloadProgress.completed) {
                            when {
                                downloadProgress.success -> {
                                    // 下载成功，启动播放
                                    delegate.startCloudVideo(targetPath, did)
                                    // onPlayStarted fires only after delegate.startCloudVideo
                                    // returns. If that call throws, the catch below reports an
                                    // error instead.
                                    listener.onPlayStarted()
                                }
                                else -> {
                                    // 下载失败
                                    listener.onError(downloadProgress.errorMessage ?: "下载失败")
                                }
                            }
                        }
                    }
            } catch (e: Exception) {
                // Cancellation, for example from cleanup, is rethrown so that a stopped download
                // ends quietly instead of reaching the listener as an error.
                if (e is CancellationException) throw e
                // This catch covers exceptions from the flow, from startCloudVideo, and from the
                // listener's own callbacks. A null message is replaced with a fixed text.
                listener.onError(e.message ?: "未知错误")
            }
        }
    }

    /**
     * 重播云视频
     */
    fun replayCloudVideo() {
        delegate.replayCloudVideo()
    }

    /**
     * 暂停云视频播放
     */
    fun pauseCloudVideo() {
        delegate.pauseCloudVideo()
    }

    /**
     * 设置云视频倍速
     */
    fun setCloudPlaySpeed(): Int {
        return delegate.setCloudPlaySpeed()
    }

    /**
     * 关闭云视频回放
     */
    fun closeCloudPlayback(callback: JavaCallback<Unit>) {
        // The block's Unit result and any failure are reported through the callback that
        // CoroutineBridge receives.
        CoroutineBridge.launch(callback) {
            delegate.closeCloudPlayback()
        }
    }

    /**
     * 停止云视频播放
     */
    fun stopCloudVideo(callback: JavaCallback<Unit>) {
        CoroutineBridge.launch(callback) {
            delegate.stopCloudVideo()
        }
    }

    // ========== 数据获取 ==========

    /**
     * 获取有视频的日期
     */
    fun getCloudDates(did: String, recordParentPath: String, callback: JavaCallback<List<String>>) {
        // The dates list produced by the delegate is delivered through the callback once the
        // bridged call finishes.
        CoroutineBridge.launch(callback) {
            delegate.getCloudDates(did, recordParentPath)
        }
    }

    /**
     * 获取云视频文件列表
     */
    fun getCloudVideos(did: String, recordsParentPath: String, date: String, filterType: Int) {
        // No result is returned here. Loaded videos reach Java callers only through
        // observeCloudVideos.
        delegate.getCloudVideos(did, recordsParentPath, date, filterType)
    }

    /**
     * 停止云视频文件列表加载
     */
    fun cancelCloudVideosLoading() {
        delegate.cancelCloudVideosLoading()
    }

    /**
     * 过滤云视频列表
     */
    fun filterCloudVideos(list: List<ItemCloudVideoModel>, filterType: Int): List<ItemCloudVideoModel> {
        return delegate.filterCloudVideos(list, filterType)
    }

    // ========== 文件操作 ==========

    /**
     * 下载文件（带进度 - Flow 版本，Java 兼容）
     */
    fun downloadFileWithProgress(
        p2pId: String,
        objKey: String,
        localPath: String,
        listener: JavaEventListener<CloudRepository.DownloadProgress>
    ): Disposable {
        return FlowDisposable(delegate.downloadFileWithProgress(p2pId, objKey, localPath), listener)
    }

    // ========== 配置相关 ==========

    /**
     * 查询设备当前云存储套餐
     * @param p2pId p2pID
     */
    fun queryCurrentCloudPackage(p2pId: String, callback: ResultCallback<CheckDeviceOrderModel>) {
        // Failure arrives in two ways. A Result that holds an error is unpacked in onSuccess,
        // while onFailure covers exceptions reported by the bridge itself.
        CoroutineBridge.launch(object : JavaCallback<Result<CheckDeviceOrderModel>> {
            override fun onSuccess(result: Result<CheckDeviceOrderModel>) {
                result.fold(
                    onSuccess = { data -> callback.onSuccess(data) },
                    onFailure = { error ->
                        val errorCode = (error as? HttpException)?.errorCode ?: 0
                        callback.onError(errorCode, error.message ?: "未知错误")
                    }
                )
            }
            override fun onFailure(error: Exception) {
                callback.onError(0, error.message ?: "未知错误")
            }
        }) {
            delegate.queryCurrentCloudPackage(p2pId)
        }
    }

    /**
     * 获取云存储产品列表
     * @param countryCode 国家代码
     */
    fun getProductList(countryCode: String, callback: ResultCallback<List<NetworkProductResponseModel>>) {
        // Uses the same two-path Result unpacking as queryCurrentCloudPackage, with the product
        // list as the success value.
        CoroutineBridge.launch(object : JavaCallback<Result<List<NetworkProductResponseModel>>> {
            override fun onSuccess(result: Result<List<NetworkProductResponseModel>>) {
                result.fold(
                    onSuccess = { data -> callback.onSuccess(data) },
                    onFailure = { error ->
                        val errorCode = (error as? HttpException)?.errorCode ?: 0
                        callback.onError(errorCode, error.message ?: "未知错误")
                    }
                )
            }
            override fun onFailure(error: Exception) {
                callback.onError(0, error.message ?: "未知错误")
            }
        }) {
            delegate.getProductList(countryCode)
        }
    }

    /**
     * 激活码开通
     * @param code 激活码
     * @param deviceId 设备ID
     * @param supplier 供应商
     * @param userId 用户ID
     */
    fun activateCode(
        code: String,
        deviceId: String,
        supplier: String,
        userId: String,
        callback: ResultCallback<NetworkActivateCodeResponseModel>
    ) {
        // Uses the same Result unpacking again. The four arguments are passed to the delegate
        // unchanged and in the same order.
        CoroutineBridge.launch(object : JavaCallback<Result<NetworkActivateCodeResponseModel>> {
            override fun onSuccess(result: Result<NetworkActivateCodeResponseModel>) {
                result.fold(
                    onSuccess = { data -> callback.onSuccess(data) },
                    onFailure = { error ->
                        val errorCode = (error as? HttpException)?.errorCode ?: 0
                        callback.onError(errorCode, error.message ?: "未知错误")
                    }
                )
            }
            override fun onFailure(error: Exception) {
                callback.onError(0, error.message ?: "未知错误")
            }
        }) {
            delegate.activateCode(code, deviceId, supplier, userId)
        }
    }

    // ========== 资源管理 ==========

    /**
     * 释放资源
     */
    fun cleanup() {
        // cancelChildren stops the running download coroutines but leaves the SupervisorJob alive,
        // so later downloads can still launch. Cancelling first means a download that is still in
        // flight stops at its next suspension point instead of starting playback while the
        // delegate is being cleaned up.
        scope.coroutineContext.cancelChildren()
        delegate.cleanup()
    }

    /**
     * Both getters return the delegate's own objects, so Java callers share state with the
     * observers below.
     */
    fun getCloudVideoDataProcessors(): CloudPlayerProcessors = delegate.cloudVideoDataProcessors
    fun getUpdateProgressStatus(): CloudPlayerStatus = delegate.updateProgressStatus

    /**
     * 观察云视频文件列表
     */
    fun observeCloudVideos(listener: JavaEventListener<List<ItemCloudVideoModel>>): Disposable {
        // Wraps the cloudVideos holder, which is separate from
        // the loading call above.
        return EventLiveDataDisposable(delegate.cloudVideos, listener)
    }

    /**
     * 观察云视频播放进度
     */
    fun observeUpdateCloudProgress(listener: JavaEventListener<Pair<String, Int>>): Disposable {
        // The status object is read when the subscription is made. The same object also backs the
        // sum-time and sum-frame observers.
        val status = delegate.updateProgressStatus
        return EventLiveDataDisposable(status.updateCloudProgress, listener)
    }

    /**
     * 观察云视频总时长
     */
    fun observeCloudVideoSumTime(listener: JavaEventListener<String>): Disposable {
        val status = delegate.updateProgressStatus
        return EventLiveDataDisposable(status.cloudVideoSumTime, listener)
    }

    /**
     * 观察云视频总帧数
     */
    fun observeCloudVideoSumFrame(listener: JavaEventListener<Int>): Disposable {
        val status = delegate.updateProgressStatus
        return EventLiveDataDisposable(status.cloudVideoSumFrame, listener)
    }

    /**
     * 观察云视频图片帧数据1
     */
    fun observeCloudVideoData1(listener: JavaEventListener<Bitmap>): Disposable {
        // Each of the three bitmap processors gets its own subscription, so a caller watching
        // several of them needs one Disposable per processor.
        val processors = delegate.cloudVideoDataProcessors
        return FlowDisposable(processors.cloudVideoDataProcessor1, listener)
    }

    /**
     * 观察云视频图片帧数据2
     */
    fun observeCloudVideoData2(listener: JavaEventListener<Bitmap>): Disposable {
        val processors = delegate.cloudVideoDataProcessors
        return FlowDisposable(processors.cloudVideoDataProcessor2, listener)
    }

    /**
     * 观察云视频图片帧数据3
     */
    fun observeCloudVideoData3(listener: JavaEventListener<Bitmap>): Disposable {
        val processors = delegate.cloudVideoDataProcessors
        return FlowDisposable(processors.cloudVideoDataProcessor3, listener)
    }

    /**
     * 观察云视频音频帧数据
     */
    fun observeCloudAudioData(listener: JavaEventListener<CustomBufferData>): Disposable {
        val processors = delegate.cloudVideoDataProcessors
        // Audio buffers come from the same processors object as the bitmaps but through a separate
        // flow, so they are observed and disposed independently.
        return FlowDisposable(processors.cloudAudioDataProcessor, listener)
    }
}
