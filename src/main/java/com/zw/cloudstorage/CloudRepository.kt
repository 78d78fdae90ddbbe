/*
 * Lists, caches, filters and downloads a device's cloud-stored video recordings, and passes
 * playback calls through to the injected player. Every storage call first resolves a per-device
 * OSS client through getDeviceConfig, which builds it once from a stored preference value and the
 * app info, then keeps it in a mutex-guarded map. Day folders come from a delimited listing, and
 * the video files of one day from a full paged listing whose keys become ItemCloudVideoModel
 * items. getCloudVideos runs that listing in the repository's own IO scope, caches past days by
 * device and date, applies the type filter and posts the result to a LiveData. cleanup clears both
 * caches and cancels that scope, so it belongs at the end of the repository's use.
 */
package com.zw.cloudstorage

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.ListObjectsRequest
import com.alibaba.sdk.android.oss.signer.SignVersion
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.path.PathUtils
import com.elneren.shomecam.core.utils.string.StringAndDateUtil
import com.zw.cloudstorage.http.CheckDeviceOrderModel
import com.zw.cloudstorage.http.HttpException
import com.zw.cloudstorage.http.HttpRepository
import com.zw.cloudstorage.http.NetworkActivateCodeResponseModel
import com.zw.cloudstorage.http.NetworkProductResponseModel
import com.zw.cloudstorage.palyer.CloudPlayerProcessors
import com.zw.cloudstorage.palyer.CloudPlayerStatus
import com.zw.cloudstorage.palyer.CloudStoragePlayer
import com.zw.cloudstorage.palyer.PlaybackState

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import java.io.File
import java.io.FileOutputStream

import `object`.p2pipcam.nativecaller.NativeCaller

/**
 * One shared instance per application, so the OSS clients and the cached lists stay shared by
 * every caller until cleanup runs.
 */
@Singleton
class CloudRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val logManager: LogManager,
    private val pathUtils: PathUtils,
    private val httpRepository: HttpRepository,
    private val corehttpRepository: com.elneren.shomecam.core.http.HttpRepository,
    private val preferencesUtils: PreferencesUtils,
    private val player: CloudStoragePlayer,
) {

    private val tag = "czzw-cloudRepository"

    // region cloud player

    /**
     * 云存储解码
     */
    val cloudVideoDataProcessors: CloudPlayerProcessors
        get() = player.cloudVideoDataProcessors

    /**
     * Exposed as read-only so callers can collect playback states but cannot emit into the
     * player's flow.
     */
    val playbackStateFlow: SharedFlow<PlaybackState> get() = player.playbackStateChanged

    suspend fun closeCloudPlayback() {
        player.closeCloudPlayback()
    }

    suspend fun stopCloudVideo() {
        player.stopCloudVideo()
    }

    fun startCloudVideo(path: String, did: String) {
        player.startCloudVideo(path, did)
    }

    fun replayCloudVideo() {
        player.replayCloudVideo()
    }

    fun pauseCloudVideo() {
        player.pauseCloudVideo()
    }

    fun setCloudPlaySpeed(): Int {
        return player.setCloudPlaySpeed()
    }

    val updateProgressStatus: CloudPlayerStatus
        get() = player.updateProgressStatus

    // endregion

    private val coroutineScope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Holds only the latest list load; each new getCloudVideos call or cancelCloudVideosLoading
     * cancels the previous one, so an older result cannot be posted after a newer request.
     */
    private var cloudVideosJob: Job? = null

    /**
     * Serialises getDeviceConfig, so two concurrent first calls for one device build only one
     * client.
     */
    private val ossConfigMutex = Mutex()
    /**
     * Keyed by device ID; an entry lives until cleanup and is never rebuilt, even if the stored
     * preference value changes.
     */
    private val ossConfigMap = mutableMapOf<String, OssConfig>()
    /**
     * Keyed by device ID followed directly by the date string, with no separator. Today's date is
     * never stored here, so a past day is listed from OSS only once per repository lifetime.
     */
    internal val cacheCloudVideos = mutableMapOf<String, List<ItemCloudVideoModel>>()
    /**
     * Every result, including the empty list posted on failure, is wrapped in an Event so
     * observers can tell each delivery apart.
     */
    val cloudVideos = MutableLiveData<Event<List<ItemCloudVideoModel>>>()

    /**
     * Returns the names of the subfolders directly under recordParentPath, which getCloudVideos
     * and listVideoFilesInDirectory then take as the date.
     */
    suspend fun getCloudDates(did: String, recordParentPath: String): List<String> {
        return listVideoDirectories(did, recordParentPath)
    }


    /**
     * 拿取云视频列表
     * @param did 设备 ID
     * @param recordsParentPath oss路径
     * @param date 日期
     * @param filterType 视频类型
     */
    fun getCloudVideos(
        did: String,
        recordsParentPath: String,
        date: String,
        filterType: Int
    ){
        val today = StringAndDateUtil.getTodayString()
        logManager.logD("today: $today did: $did recordsParentPath: $recordsParentPath date: $date filterType: $filterType")
        // Cancels the running load first; the new coroutine starts on the IO scope and reports
        // only through cloudVideos, not a return value.
        cloudVideosJob?.cancel()
        cloudVideosJob = coroutineScope.launch {
            try {
                // Today's folder can still receive new recordings, so it is always listed again
                // and never cached.
                val videos = if(today == date){
                    listVideoFilesInDirectory(recordsParentPath, did, date)
                }else {
                    logManager.logD("did + date: $did$date")
                    // The cache holds the unfiltered list, so a later call for the same day with
                    // another filterType reuses it without a new listing.
                    val cachedVideos = cacheCloudVideos[did + date]
                    cachedVideos ?: listVideoFilesInDirectory(recordsParentPath, did, date).also {
                        cacheCloudVideos[did + date] = it
                    }

                }
                val filteredVideos = filterCloudVideos(videos, filterType)
                cloudVideos.postValue(Event(filteredVideos))
            }catch (e: CancellationException){
                throw e
            }catch (e: Exception){
                logManager.logE(e.message?: "Unknown error")
                cloudVideos.postValue(Event(emptyList()))
            }

        }
    }

    fun cancelCloudVideosLoading() {
        cloudVideosJob?.cancel()
        cloudVideosJob = null
    }

    suspend fun getCloudType(): Int {
        return 0
    }

    /**
     * One step of a download. The progress field is a whole percentage from 0 to 100. completed
     * marks the last emission, and success tells whether it succeeded.
     */
    data class DownloadProgress(
        val currentBytes: Long,
        val totalBytes: Long,
        val progress: Int,
        val completed: Boolean,
        val success: Boolean,
        val errorMessage: String? = null
    )

    /**
     * Uses each item's isAlarm flag: 1 keeps normal recordings, 2 keeps alarm recordings, and any
     * other value, 0 included, returns the list unchanged.
     */
    fun filterCloudVideos(list: List<ItemCloudVideoModel>, filterType: Int): List<ItemCloudVideoModel> {
        return when (filterType) {
            1 -> list.filter { !it.isAlarm }   // 普通视频
            2 -> list.filter { it.isAlarm }    // 报警视频
            else -> list // 0 或其他，全部
        }
    }

    /**
     * Cold flow: nothing is fetched until it is collected, and the reading and writing run on the
     * IO dispatcher. The distinctUntilChanged step drops any emission whose percentage and
     * completed flag both match the previous one. With a 20 MiB object, for instance, the first
     * 100 KiB report works out to 0 percent and is dropped after the starting 0 percent emission.
     */
    fun downloadFileWithProgress(
        p2pId: String,
        objKey: String,
        localPath: String
    ): Flow<DownloadProgress> = flow {
        try {
            val config = getDeviceConfig(p2pId)

            // 直接获取 OSSObject，不提前 close
            val ossResult = config.ossClient.getObject(
                GetObjectRequest(config.ossBucketName, objKey)
            )
            // The object's length as reported by OSS. It is the basis for every percentage and for
            // the skip check below.
            val totalBytes = ossResult.contentLength
            emit(DownloadProgress(0, totalBytes, 0, false, false))

            val localFile = File(localPath)
            // A local file of exactly the expected size counts as already downloaded. The open
            // stream is closed without reading it, and a single finished emission is sent.
            if (localFile.exists() && localFile.length() == totalBytes) {
                ossResult.objectContent.close()
                emit(DownloadProgress(totalBytes, totalBytes, 100, true, true))
                return@flow
            }

            // Both streams are closed by use even when a read or write throws. The local file is
            // overwritten from its start.
            ossResult.objectContent.use { input ->
                FileOutputStream(localFile).use { output ->
                    val buffer = ByteArray(20 * 1024)
                    var downloadedBytes = 0L
                    var lastReportedBytes = 0L
                    var bytesRead: Int

                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        downloadedBytes += bytesRead

                        // Progress is reported each time at least 100 KiB more has arrived since
                        // the last report. With full 20 KiB reads that is every fifth read.
                        // For example, 102400 of 409600 bytes gives 25.
                        if (downloadedBytes - lastReportedBytes >= 100 * 1024) {
                            lastReportedBytes = downloadedBytes
                            val newProgress = (downloadedBytes * 100 / totalBytes).toInt()
                            emit(DownloadProgress(downloadedBytes, totalBytes, newProgress, false, false))
                        }
                    }
                    // Sent after the stream ends; it reports totalBytes, not the counted bytes, as
                    // the amount received.
                    emit(DownloadProgress(totalBytes, totalBytes, 100, true, true))
                }
            }
        } catch (e: Exception) {
            // Emits a failed final step carrying the message, then rethrows, so the collector sees
            // both the failure state and the exception.
            emit(DownloadProgress(0, 0, 0, true, false, e.message))
            throw e
        }
    }.flowOn(Dispatchers.IO).distinctUntilChanged { old, new ->
        old.progress == new.progress && old.completed == new.completed
    }

    /**
     * 查询目录下的子目录
     */
    suspend fun listVideoDirectories(p2pId: String, recordPath: String): List<String> {
        // Switches to IO because building the client and listing objects both block.
        return withContext(Dispatchers.IO) {
            val config = getDeviceConfig(p2pId)
            logManager.logD("prefix: " + config.ossBucketName + "/" + recordPath)
            getDirectories(config, recordPath)
        }
    }


    suspend fun listVideoFilesInDirectory(
        recordPath: String,
        p2pId: String,
        directory: String
    ): List<ItemCloudVideoModel> {
        return withContext(Dispatchers.IO) {
            val config = getDeviceConfig(p2pId)
            // Joins the record path with the day folder name, so "rec/" and "a1" give "rec/a1/".
            // The record path must therefore end with a slash, just as the folder names from
            // getDirectories assume.
            val prefix = "${recordPath}${directory}/"
            logManager.logD("prefix: " + config.ossBucketName + "/" + prefix)
            getVideoFiles(config, prefix, p2pId)
        }
    }

    /**
     * Pages through the listing 100 entries at a time until no next marker is returned, and
     * collects the names of the immediate subfolders below prefix.
     */
    private suspend fun getDirectories(
        ossConfig: OssConfig,
        prefix: String
    ): List<String> {
        return withContext(Dispatchers.IO) {
            val result = mutableListOf<String>()

            var marker: String? = null
            do {
                val req = ListObjectsRequest(ossConfig.ossBucketName).apply {
                    this.prefix = prefix
                    // With "/" as the delimiter, deeper keys are folded into commonPrefixes, one
                    // entry per direct subfolder.
                    this.delimiter = "/"
                    this.marker = marker
                    this.maxKeys = 100
                }
                val res = ossConfig.ossClient.listObjects(req)
                // 子目录在 commonPrefixes
                res.commonPrefixes.forEach { full ->
                    val folderName = full.substring(prefix.length, full.length - 1)
                    // The prefix and the trailing slash are cut off first, so "rec/a1/" under
                    // "rec/" becomes "a1"; an entry that leaves nothing is skipped.
                    if (folderName.isNotEmpty()) result.add(folderName)
                }
                // A null or empty next marker ends the loop, so a listing that fits in one page
                // makes one request.
                marker = res.nextMarker
            } while (!marker.isNullOrEmpty())

            result
        }
    }

    /**
     * Lists every object key under prefix, 500 per page, and turns each into an item that carries
     * the full key, used later for download.
     */
    private suspend fun getVideoFiles(
        ossConfig: OssConfig,
        prefix: String,
        did: String,
    ): List<ItemCloudVideoModel> {
        return withContext(Dispatchers.IO) {
            val result = mutableListOf<ItemCloudVideoModel>()
            var marker: String? = null
            do {
                val req = ListObjectsRequest(ossConfig.ossBucketName).apply {
                    this.prefix = prefix
                    // An empty delimiter groups nothing, so files in nested folders are listed
                    // too.
                    this.delimiter = ""
                    this.marker = marker
                    this.maxKeys = 500
                }
                val res = ossConfig.ossClient.listObjects(req)
                res.objectSummaries.forEach { summary ->
                    val separator = summary.key.split("/")
                    if (separator.isNotEmpty()) {
                        // The last path segment of the key is the file name.
                        val fileName = separator.last()
                        // The local path for the item is the device's download path for that file
                        // name, with ".h264" swapped for ".jpg".
                        val downloadPath =
                            pathUtils.getCloudDownloadPath(did, videoName = fileName)
                                .replace(".h264", ".jpg")
                        result.add(
                            ItemCloudVideoModel(
                                did,
                                objKey = summary.key,
                                srcPath = downloadPath
                            )
                        )
                    }
                }
                marker = res.nextMarker
            } while (!marker.isNullOrEmpty())

            // Returns the items in the reverse of the order the pages were listed in.
            return@withContext result.reversed()
        }
    }

    /**
     * Runs the package query on IO and passes on its Result as is; failures come back inside the
     * Result.
     */
    suspend fun queryCurrentCloudPackage(p2pId: String): Result<CheckDeviceOrderModel> {
        return withContext(Dispatchers.IO) {
            httpRepository.queryCloudPackage(p2pId)
        }
    }

    suspend fun getProductList(countryCode: String): Result<List<NetworkProductResponseModel>> {
        return withContext(Dispatchers.IO) {
            httpRepository.getProductList(countryCode)
        }
    }

    suspend fun activateCode(
        code: String,
        deviceId: String,
        supplier: String,
        userId: String
    ): Result<NetworkActivateCodeResponseModel> {
        return withContext(Dispatchers.IO) {
            httpRepository.activateCode(
                code,
                deviceId,
                supplier,
                userId
            )
        }
    }


    /**
     * One device's storage access: the client with the endpoint and bucket it was built for.
     */
    data class OssConfig(
        val ossClient: OSSClient,
        val ossEndPoint: String,
        val ossBucketName: String
    )


    /**
     * Returns the cached config when present. Otherwise it reads the stored value under the device
     * ID with "CLOUDAK" appended and chooses credentials, bucket, endpoint and region from it. It
     * then builds the client and caches it. The early return inside the lambda leaves through
     * withLock, so the mutex is released on that path as well.
     */
    private suspend fun getDeviceConfig(did: String): OssConfig {
        ossConfigMutex.withLock {
            // 先查字典
            ossConfigMap[did]?.let { return it }

            // 没有就初始化
            val oss = preferencesUtils.getString("${did}CLOUDAK")

            // A stored value shorter than three characters means the device has no cloud service.
            // The HttpException with code -1001 propagates to the caller, and getCloudVideos turns
            // it into an empty list.
            if (oss.isEmpty() || oss.length < 3) {
                throw HttpException(-1001, "没有开通云存")
            }

            // The stored value is compared in turn against three values from the app info, and the
            // first match selects one of the fixed storage configurations.
            val appInfo = corehttpRepository.getAppInfo()
            val ossKeyId: String
            val ossKeySecret: String
            val ossBucket: String
            val ossEndpoint: String
            val ossRegion: String


            if (oss == appInfo.hcloud) {
                ossKeyId = NativeCaller.SHIXGetKey(oss)
                ossKeySecret = NativeCaller.SHIXGetSer(oss)
                ossBucket = CloudStorageConfig.hcloudOss.bucketName
                ossEndpoint = CloudStorageConfig.hcloudOss.endPoint
                ossRegion = CloudStorageConfig.hcloudOss.region

            } else if (oss == appInfo.scloud ?: "CYONE") {
                // For the three matched configurations, the key ID and secret come from native
                // calls given the stored value; only the default branch reads them from
                // CloudStorageConfig.
                ossKeyId = NativeCaller.SHIXGetKey(oss)
                ossKeySecret = NativeCaller.SHIXGetSer(oss)
                ossBucket = CloudStorageConfig.scloudOss.bucketName
                ossEndpoint = CloudStorageConfig.scloudOss.endPoint
                ossRegion = CloudStorageConfig.scloudOss.region

            } else if (oss == appInfo.cycloud) {
                ossKeyId = NativeCaller.SHIXGetKey(oss)
                ossKeySecret = NativeCaller.SHIXGetSer(oss)
                ossBucket = CloudStorageConfig.cycloudOss.bucketName
                ossEndpoint = CloudStorageConfig.cycloudOss.endPoint
                ossRegion = CloudStorageConfig.cycloudOss.region
            } else {
                // Any stored value that matches none of the three uses the default configuration,
                // so an unknown value still produces a client.
                ossKeyId = CloudStorageConfig.defaultOss.ossId
                ossKeySecret = CloudStorageConfig.defaultOss.ossSecret
                ossBucket = CloudStorageConfig.defaultOss.bucketName
                ossEndpoint = CloudStorageConfig.defaultOss.endPoint
                ossRegion = CloudStorageConfig.defaultOss.region
            }

            // The key ID and secret are passed directly as static credentials.
            val credentialsProvider = OSSPlainTextAKSKCredentialProvider(ossKeyId, ossKeySecret)

            // Requests time out after 15 seconds; at most five run at once per client, and each is
            // retried up to twice.
            val config = ClientConfiguration().apply {
                connectionTimeout = 15 * 1000
                socketTimeout = 15 * 1000
                maxConcurrentRequest = 5
                maxErrorRetry = 2
                signVersion = SignVersion.V4
            }

            val client = OSSClient(context, ossEndpoint, credentialsProvider, config)
            // V4 signing includes the region, so the region is set on the client right after it is
            // created.
            client.setRegion(ossRegion)

            val ossConfig = OssConfig(
                ossClient = client,
                ossEndPoint = ossEndpoint,
                ossBucketName = ossBucket
            )

            // Cached only after the client is built, so a failing call to getAppInfo or to the
            // native calls leaves no entry and the next call tries again.
            ossConfigMap[did] = ossConfig
            return ossConfig
        }
    }

    /**
     * Cancels the pending load, empties both caches and cleans up the player before the scope is
     * cancelled.
     */
    fun cleanup() {
        cloudVideosJob?.cancel()
        cloudVideosJob = null
        cacheCloudVideos.clear()
        ossConfigMap.clear()
        player.cleanup()
        // A cancelled scope stays cancelled, so any later getCloudVideos call launches a coroutine
        // that never runs and posts nothing.
        coroutineScope.cancel()
    }
}
