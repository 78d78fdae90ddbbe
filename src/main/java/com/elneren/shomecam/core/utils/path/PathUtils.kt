/*
 * Builds, and in some cases creates, file paths under the app's external files directory for
 * downloads, recordings, snapshots, covers, cloud videos and QR codes. initPaths creates the fixed
 * folders named in the companion object. Most getters then only join a folder name onto that root.
 * The cloud and timed-playback cover getters also create per-device folders on demand.
 * Timed-playback covers are found by matching a file-name prefix rather than an exact name.
 */
package com.elneren.shomecam.core.utils.path

import android.content.Context

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PathUtils @Inject constructor(
    private val context: Context
) {


    fun getSdFilePath(): File? {
        return context.getExternalFilesDir(null)
    }

    fun getSdFileAbsolutePath(): String {
        // Returns an empty string when the platform gives no external files directory, for example
        // when shared storage is unavailable.
        return getSdFilePath()?.absolutePath ?: ""
    }

    fun initPaths(){
        listOf(
            DOWNLOAD_PATH,
            RECORD_PATH,
            SNAPSHOT_PATH,
            VIDEO_HEAD_PATH,
            VIDEO_HEAD_ALL_PATH,
            CLOUD_PATH,
            PIC_VISITOR,
            LIVE_STREAM_COVER_PATH,
            THUMB_PATH,
            QR_PATH
        ).forEach {
            // mkdirs also creates parent folders, such as video for video/ALLFile. Its false
            // result for a folder that already exists is ignored.
            File(getSdFilePath(), it).mkdirs()
        }

    }

    /**
     * 获取设备TF卡下载路径
     * */
    fun getTfDownloadPath(): String {
        return getSdFilePath()?.absolutePath + "/$DOWNLOAD_PATH"
    }

    /**
     * 获取设备下载文件
     * */
    fun getTfDownloadFile(fileName: String): File {
        return File(getTfDownloadPath(), fileName)
    }

    /**
     * 获取直播封面图路径
     * */
    fun getLiveStreamCoverImagePath(did: String): String {
        // The timestamp sits before the extension, so each call gives a new name; did cam1 at 123
        // ms gives LiveStreamCoverImage/cam1?timestamp=123.jpg.
        return getSdFilePath()?.absolutePath + "/$LIVE_STREAM_COVER_PATH/$did" + "?timestamp=${System.currentTimeMillis()}" + ".jpg"
    }

    /**
     * 获取父目录直播封面图路径
     * */
    fun getLiveStreamCoverParentPath(): String {
        return getSdFilePath()?.absolutePath + "/$LIVE_STREAM_COVER_PATH/"
    }

    /**
     * 获取QR码路径
     * */
    fun getQrPath(): String {
        // QR_PATH ends in a slash, so the returned path ends with QRCode/.
        return getSdFilePath()?.absolutePath + "/$QR_PATH"
    }

    /**
     * 获取SD卡定时封面图父目录路径
     * */
    fun getSDTimePlaybackCoverImageParentPath(did: String, ymd: String): String {
        // Creates THUMB_PATH/did/ymd if it is missing, so callers that write covers get a folder
        // that exists.
        return File(getSdFilePath()?.absolutePath + "/$THUMB_PATH/$did/$ymd").apply {
            mkdirs()
        }.absolutePath
    }

    /**
     * 获取SD卡定时视频封面图路径
     * */
    fun getSDTimePlaybackCoverImagePath(did: String, ymd: String, sdVideoName: String): String {
        val parentFile = File(getSDTimePlaybackCoverImageParentPath(did, ymd))
        return findCoverImage(parentFile, sdVideoName)
    }

    /**
     * 根据父路径获取SD卡定时视频封面图路径
     * */
    fun getSDTimePlaybackCoverImagePath(sdCoverParent: String, sdVideoName: String): String {
        val parentFile = File(sdCoverParent)
        return findCoverImage(parentFile, sdVideoName)
    }

    /**
     * 获取云回放下载路径
     * */
    fun getCloudDownloadPath(did: String, videoName: String): String {
        // Only the per-device folder is created here; the returned video file path itself is not.
        return File(getSdFilePath()?.absolutePath + "/$CLOUD_PATH/$did").apply {
            mkdirs()
        }.let {
            (File(it, videoName).absolutePath)
        }
    }

    /**
     * 获取截屏父文件
     * */
    fun getScreenshotParentFile(): File{
        return File(getSdFilePath(), SNAPSHOT_PATH)
    }

    /**
     * 获取截屏图片路径
     * */
    fun getScreenshotPath(name: String): String{
        // No folder is created here; this relies on initPaths having already made
        // Snapshot/ALLFile.
        return File(getSdFilePath(), SNAPSHOT_PATH).let {
            File(it, name).absolutePath
        }
    }


    // Matches a cover file whose name's first 15 characters appear in the video name
    private fun findCoverImage(dir: File, videoName: String): String {
        if (!dir.exists()) return ""
        dir.listFiles()?.forEach {
            if (it.isFile && videoName.contains(
                    it.name.substring(0, (15).coerceAtMost(it.name.length))
                )
            ) {
                return it.absolutePath ?: ""
            }
        }
        return ""
    }

    /**
     * 获取录制视频父路径
     * */
    fun getRecordVideoParentFile(): File{
        return File(getSdFilePath(), RECORD_PATH)
    }

    fun getRecordVideoFilePath(fileName: String): File{
        // Like getScreenshotPath, this only builds the path and does not create the recording
        // folder.
        return File(getSdFilePath(), RECORD_PATH).let {
            File(it, fileName)
        }
    }

    companion object {
        /**
         * log目录
         */
        const val LOG_DIR = "app_logs"

        /**
         * 下载目录
         */
        const val DOWNLOAD_PATH = "downloadVideo"

        /**
         * 录制目录
         * */
        const val RECORD_PATH = "video/ALLFile"

        /**
         * 截屏目录
         * */
        const val SNAPSHOT_PATH = "Snapshot/ALLFile"


        /**
         * 视频目录
         * */
        const val VIDEO_HEAD_PATH = "videohead/"
        const val VIDEO_HEAD_ALL_PATH = "videohead/ALLFile"

        /**
         * 云回放目录
         */
        const val CLOUD_PATH = "cloud"

        /**
         * 访客目录
         * */
        const val PIC_VISITOR = "picVisitor"

        /**
         * 直播封面目录
         * */
        const val LIVE_STREAM_COVER_PATH = "LiveStreamCoverImage"


        /**
         * 定时回放封面目录
         * */
        const val THUMB_PATH = "tfTimePlaybackCoverImage"

        /**
         * qr目录
         * */
        const val QR_PATH = "QRCode/"
    }
}
