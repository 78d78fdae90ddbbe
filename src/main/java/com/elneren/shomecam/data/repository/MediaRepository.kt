/*
 * Finds media files in three folders given by PathUtils, lists them newest first, and deletes
 * chosen items. Each public method does its file work on ioDispatcher and returns any exception as
 * a failed Result instead of throwing. Downloads leave out .jpg files and build a cover image path
 * from each file's name.
 */
package com.elneren.shomecam.data.repository

import com.elneren.shomecam.core.utils.path.PathUtils
import com.elneren.shomecam.data.model.MediaItem
import com.elneren.shomecam.data.model.MediaType
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * MediaRepository - 媒体文件仓库
 *
 * 负责扫描和管理本地媒体文件（图片/视频/下载内容），直接操作文件系统。
 */
@Singleton
class MediaRepository @Inject constructor(
    private val pathUtils: PathUtils,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * 加载本地图片列表
     */
    suspend fun loadImages(): Result<List<MediaItem>> = withContext(ioDispatcher) {
        try {
            val folder = pathUtils.getScreenshotParentFile()
            // The filter accepts everything, so every regular file in the folder becomes an IMAGE
            // item.
            Result.success(scanDirectory(folder, MediaType.IMAGE) { true })
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 加载本地视频列表
     */
    suspend fun loadVideos(): Result<List<MediaItem>> = withContext(ioDispatcher) {
        try {
            val folder = pathUtils.getRecordVideoParentFile()
            // Matches ".jpg" anywhere in the name, not only at the end, so a file like "a.jpg.mp4"
            // is also left out.
            Result.success(scanDirectory(folder, MediaType.VIDEO) { !it.name.contains(".jpg") })
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 加载下载内容列表
     */
    suspend fun loadDownloads(): Result<List<MediaItem>> = withContext(ioDispatcher) {
        try {
            val folder = File(pathUtils.getTfDownloadPath())
            Result.success(scanDownloadDirectory(folder))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 删除指定的媒体文件
     */
    suspend fun deleteMedia(items: List<MediaItem>): Result<Unit> = withContext(ioDispatcher) {
        try {
            var undeleted: String? = null
            for (item in items) {
                // Paths that no longer exist are skipped; a file that cannot be deleted does not
                // stop the others.
                File(item.path).also { file ->
                    if (file.exists() && !file.delete()) {
                        undeleted = file.path
                    }
                }
            }
            // Only the last path that failed is reported; earlier failures are overwritten, and
            // the exception becomes a failed Result below.
            undeleted?.let { throw IOException("Unable to delete $it") }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 扫描目录获取媒体文件列表
     */
    private fun scanDirectory(folder: File, type: MediaType, filter: (File) -> Boolean): List<MediaItem> {
        // A missing folder gives an empty list rather than a failure.
        if (!folder.exists() || !folder.isDirectory) return emptyList()

        // listFiles returns null on an I/O error, which ends in an empty list. Timestamps are
        // whole seconds, and the list is sorted newest first.
        return folder.listFiles()
            ?.filter { it.isFile && filter(it) }
            ?.map { file ->
                MediaItem(
                    path = file.absolutePath,
                    name = file.name,
                    timestamp = file.lastModified() / 1000,
                    coverPath = "",
                    type = type
                )
            }
            ?.sortedByDescending { it.timestamp }
            ?: emptyList()
    }

    /**
     * 扫描下载目录，过滤非 .jpg 文件并解析封面路径
     */
    private fun scanDownloadDirectory(folder: File): List<MediaItem> {
        if (!folder.exists() || !folder.isDirectory) return emptyList()

        // This checks endsWith, unlike loadVideos, so "a.jpg.mp4" is kept here.
        return folder.listFiles()
            ?.filter { it.isFile && !it.name.endsWith(".jpg") }
            ?.map { file ->
                MediaItem(
                    path = file.absolutePath,
                    name = file.name,
                    timestamp = file.lastModified() / 1000,
                    coverPath = extractCoverPath(file),
                    type = MediaType.DOWNLOAD
                )
            }
            ?.sortedByDescending { it.timestamp }
            ?: emptyList()
    }

    /**
     * 从下载文件名中解析封面路径
     * 格式: <前缀>-<日期>_<...>，日期部分至少 8 位
     */
    private fun extractCoverPath(file: File): String {
        val lastIndex = file.name.lastIndexOf("-")
        // No cover is built if the name has no dash or starts with one.
        if (lastIndex <= 0) return ""

        val imei = file.name.substring(0, lastIndex)
        val timestamp = file.name.substring(lastIndex + 1)
        val timestamps = timestamp.split("_")
        // The part after the last dash needs an underscore, and its first segment must be at least
        // 8 characters.
        if (timestamps.size <= 1 || timestamps[0].length <= 7) return ""

        // For example, "X-12345678_9.mp4" gives imei "X" and first segment "12345678". Inserting
        // at 4 and then at 7 gives "1234_56_78".
        val formattedDate = timestamps[0].let { ts ->
            StringBuilder(ts)
                .insert(4, "_")
                .insert(7, "_")
                .toString()
        }
        // The whole remainder after the dash, extension included, is passed on as the timestamp.
        return pathUtils.getSDTimePlaybackCoverImagePath(imei, formattedDate, timestamp)
    }
}
