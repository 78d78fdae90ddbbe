/*
 * Builds the display model for one SD card recording by parsing its underscore-separated file
 * name. Construction first runs parseFileName, which fills the start time, duration in
 * milliseconds, alarm flag and a local cover image path. It then runs checkIfDownloaded, which
 * looks for a local copy keyed by device id and file name. formatStartTime parses the name again
 * on each call.
 */
package com.elneren.remotedevice

import android.util.Log
import androidx.databinding.ObservableField
import com.elneren.shomecam.core.utils.path.PathUtils
import java.text.SimpleDateFormat
import java.util.Locale

class ItemSDVideoModel(
    val p2pId: String,
    val fileName: String,
    var allowDownload: Boolean,
    private val pathUtils: PathUtils
) {

    private companion object {
        private val FILE_NAME_FORMAT = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())

        /**
         * Inserting at 4 and then at 7 turns yyyyMMdd into yyyy_MM_dd, because the second index
         * already counts the first underscore.
         */
        private const val DATE_INSERT_POSITION_1 = 4
        private const val DATE_INSERT_POSITION_2 = 7
        private const val TIME_SUBSTRING_START = 0
        private const val TIME_SUBSTRING_MID = 2
        private const val TIME_SUBSTRING_END = 4
    }

    var data: String? = null
    var startTime: Long = 0
    var multipleOptionSelected: Boolean = false
    var showMultipleOption : Boolean = false
    val coverImageUrl = ObservableField<String>("")
    var isDownloaded = false
    var duration: Long = 0L // 视频时长（毫秒）
    var isAlarm: Boolean = false // 是否是报警视频（file_name中第四个字段为1），默认false
    var isPlaying: Boolean = false // 是否正在播放，默认false


    init {
        parseFileName()
        checkIfDownloaded()
    }


    private fun parseFileName() {
        // A name such as yyyyMMdd_HHmmss_60_1.mp4 yields [yyyyMMdd, HHmmss, 60, 1]; with two or
        // fewer parts every field keeps its default and the cover URL stays empty.
        val elements = fileName.substringBefore(".").split("_")
        if (elements.size > 2) {

            data = elements[0]
            
            // 解析录像时间（file_name中第一、二个字段）
            try {
                // Date and time are joined into yyyyMMddHHmmss; an unparsable value throws and
                // leaves startTime at 0.
                startTime = FILE_NAME_FORMAT.parse((elements[0] + elements[1]))?.time ?: 0
                Log.e("czzw-times_format", startTime.toString())
            } catch (e: Exception) {
                Log.e("czzw-ItemSDVideoModel", "Parse time error", e)
            }
            
            // 解析duration（file_name中第三个字段，单位是秒）
            val durationInSeconds = elements.getOrNull(2)?.toLongOrNull() ?: 0L
            // A missing or non-numeric third field gives 0, and 60 seconds becomes 60000.
            duration = durationInSeconds * 1000L // 转换为毫秒

            
            // 解析是否是报警视频（file_name中第四个字段是否为1）
            isAlarm = elements.getOrNull(3) == "1"

            // 从 elements[0] (yyyyMMdd) 提取日期并格式化
            val dateStr = elements[0]
            Log.d("czzw-ItemSdVideoModel", "dateStr: result: $dateStr")
            val result = StringBuilder(dateStr).apply {
                insert(DATE_INSERT_POSITION_1, "_")
                insert(DATE_INSERT_POSITION_2, "_")
            }.toString()



            val sdCoverImagePath = pathUtils.getSDTimePlaybackCoverImageParentPath(p2pId, result)
            // The cover file is named after the date and time fields, as yyyyMMdd_HHmmss.jpg
            // inside the date folder.
            val finalPath = "$sdCoverImagePath/${elements[0]}_${elements[1]}.jpg"

            Log.d("czzw-ItemSdVideoModel", "ItemSDVideoModel: result: $result")
            Log.d("czzw-ItemSdVideoModel", "ItemSDVideoModel: finalPath: $finalPath")

            // 直接使用本地文件路径作为封面地址
            coverImageUrl.set(finalPath)
        }
    }

    /**
     * 格式化开始时间为 00:00:00 格式
     */
    fun formatStartTime(): String {
        val elements = fileName.substringBefore(".").split("_")
        if (elements.size > 2) {
            val timeStr = elements[1] // 获取时间部分 (HHmmss)
            // Only a six-character time yields HH:mm:ss; any other name gives an empty string.
            if (timeStr.length == 6) {
                // 格式化为 HH:mm:ss
                val hours = timeStr.substring(TIME_SUBSTRING_START, TIME_SUBSTRING_MID)
                val minutes = timeStr.substring(TIME_SUBSTRING_MID, TIME_SUBSTRING_END)
                val seconds = timeStr.substring(TIME_SUBSTRING_END, minOf(timeStr.length, 6))
                return "$hours:$minutes:$seconds"
            }
        }
        return ""
    }



    private fun checkIfDownloaded() {
        // The local copy is looked up as p2pId-fileName, so the same file name from different
        // devices stays distinct.
        val downloadFile = pathUtils.getTfDownloadFile("${p2pId}-${fileName}")
        isDownloaded = downloadFile.exists()
    }
}
