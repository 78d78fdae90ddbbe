package com.elneren.remotedevice

import android.content.Context
import androidx.databinding.ObservableField
import com.elneren.remotedevice.cache.DeviceCache
import com.elneren.remotedevice.cmd.ReplyScanWifiModel
import com.elneren.shomecam.core.recorder.CustomVideoRecord
import com.elneren.shomecam.core.utils.json.TCGson
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.path.PathUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class DeviceRepository(
    context: Context
) : DeviceMessageManager.DeviceMessageListener,
    DeviceMessageManager.PicTransInterface, DeviceMessageManager.VideoTransInterface {
    private val pathUtils: PathUtils = PathUtils(context)
    private val deviceCache: DeviceCache = DeviceCache()
    private val logManager = LogManager.getInstance()
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    private val phoneRecordTime = ObservableField<String>()

    companion object

    /**
     * 解析扫描WiFi响应
     */
    private fun parseScanWifiModel(jsonStr: String): ReplyScanWifiModel? {
        try {
            // 首先解析基础信息
            val baseModel = TCGson.fromJson(jsonStr, ReplyScanWifiModel::class.java)
            if (baseModel == null) {
                return null
            }

            // 解析JSON获取WiFi信息数组
            val jsonObject = JSONObject(jsonStr)
            val wifiList = mutableListOf<WifiModel>()
            
            val count = baseModel.count
            for (i in 0 until count) {
                val ssidKey = "ssid[$i]"
                val signalKey = "signal[$i]"
                val encryptionKey = "encryption[$i]"
                
                logManager.logD("key1: $ssidKey  key2: $signalKey  key3: $encryptionKey")
                
                val name = try { jsonObject.getString(ssidKey) } catch (_: Exception) { "" }
                val encryption = try { jsonObject.getInt(encryptionKey) } catch (_: Exception) { null }
                val rawSignal = try { jsonObject.getInt(signalKey) } catch (_: Exception) { null }
                val signal = rawSignal?.let { level ->
                    if (level < 0) {
                        // 信号强度为负数时换算为正值
                        val adjusted = level + 100
                        // Negative levels are treated as dBm and mapped by +100, or by +120 when
                        // that gives under 60. For example, -70 becomes 50, -30 becomes 70 and 40
                        // becomes 60.
                        if (adjusted < 60) {
                            level + 120
                        } else {
                            adjusted
                        }
                    } else {
                        // 调整信号强度
                        if (level < 60) {
                            level + 20
                        } else {
                            level
                        }
                    }
                }
                
                if (name.isNotEmpty()) {
                    wifiList.add(WifiModel(name, signal, encryption, 0))
                }
            }

            // This keeps the count the device reported, not the size of wifiList.
            return ReplyScanWifiModel(
                baseModel.cmd,
                baseModel.result,
                baseModel.count,
                wifiList
            )
        } catch (e: JSONException) {
            logManager.logE("Failed to parse scan wifi model: ${e.message}")
            e.printStackTrace()
            return null
        }
    }





    /**
     * 解析SD卡视频分组JSON
     */
        private fun parseSdVideoGroupJson(
        deviceUid: String,
        jsonStr: String
    ): List<ItemSDVideoModel> {
        return try {
            val json = JSONObject(jsonStr)
            val picCount = json.getInt("record_num")
            // The value is discarded, but a missing or non-integer needDown throws JSONException,
            // so the whole reply yields an empty list.
            json.getInt("needDown")

            // 解析录像文件列表信息
            val picList = (0 until picCount).map { i ->
                val recordNameKey = "record_name[$i]"
                // Indexes without a record_name key are skipped rather than failing the parse.
                if (json.has(recordNameKey)) {
                    val recordName = json.getString(recordNameKey)
                    ItemSDVideoModel(deviceUid, recordName, true, pathUtils)
                } else {
                    null
                }
            }
            // Filter non-null values and reverse order
            picList.filterNotNull().reversed()
        } catch (e: JSONException) {
            logManager.logE(e.message ?: "Parse SD video error")
            listOf()
        }
    }

    /**
     * 开始手机录像
     */
    fun startPhoneRecord(did: String, type: Int, fileName: String, listener: (CustomVideoRecord.VideoRecordErrorState) -> Unit) {
        getDeviceByDid(did)?.let {
            it.startPhoneRecord(type, fileName, listener)
            // The timer is started after recording begins, because its loop exits at once if
            // isPhoneRecording() is still false.
            startPhoneRecordTimer(did)
        } ?: throw DeviceException(-503, "当前设备不存在")
    }

    /**
     * 是否在录制手机录像
     */
    fun isPhoneRecording(did: String): Boolean {
        return getDeviceByDid(did)?.isPhoneRecording() ?: throw DeviceException(-503, "当前设备不存在")
    }

    /**
     * 停止手机录像
     */
    fun stopPhoneRecord(did: String) {
        getDeviceByDid(did)?.stopPhoneRecord() ?: throw DeviceException(-503, "当前设备不存在")
        // If the device lookup throws, this line is not reached and the timer keeps running.
        stopPhoneRecordTimer()
    }

    private var phoneRecordTimerJob: Job? = null

    /**
     * 开始手机录像时间
     */
        private fun startPhoneRecordTimer(deviceUid: String) {
        // A previous job is cancelled so only one loop writes phoneRecordTime.
        phoneRecordTimerJob?.cancel()
        val device = getDeviceByDid(deviceUid) ?: throw DeviceException(-503, "当前设备不存在")
        phoneRecordTimerJob = coroutineScope.launch {
            // 每秒更新一次录像时长（mm:ss）
            var seconds = 0
            // The loop also ends by itself when the device stops recording. The last text then
            // stays until stopPhoneRecordTimer clears it.
            while (isActive && device.isPhoneRecording()) {
                // At 75 seconds this shows "01:15".
                phoneRecordTime.set("%02d:%02d".format(seconds / 60, seconds % 60))
                delay(1000)
                seconds++
            }
        }
    }

    /**
     * 停止手机录像时间统计
     */
    private fun stopPhoneRecordTimer() {
        phoneRecordTimerJob?.cancel()
        phoneRecordTimerJob = null
        phoneRecordTime.set("")
    }

    /**
     * 获取云存储对应的路径
     */
        suspend fun getCloudRecordsParentPath(
        did: String
    ): String {
        val checkUser = deviceCache.getCheckUser(did)
        // With no check user, the literal text "null" goes into the path, giving for example
        // "abcnull/records/".
        return "$did${checkUser?.cloudKey ?: "null"}/records/"
    }

    data class DownloadModel(
        val p2pId: String,
        val h264: ByteArray, // data
        val type: Int,
        val h45: Int,
        val framno: Int,
        val fileName: String, // File name
    ) {
        /**
         * This is overridden because the generated data-class equals would compare the ByteArray
         * by reference. contentEquals compares its bytes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as DownloadModel

            if (p2pId != other.p2pId) return false
            if (!h264.contentEquals(other.h264)) return false
            if (type != other.type) return false
            if (h45 != other.h45) return false
            if (framno != other.framno) return false
            if (fileName != other.fileName) return false

            return true
        }

        /**
         * This must stay consistent with equals, so the array is hashed by content.
         */
        override fun hashCode(): Int {
            var result = p2pId.hashCode()
            result = 31 * result + h264.contentHashCode()
            result = 31 * result + type
            result = 31 * result + h45
            result = 31 * result + framno
            result = 31 * result + fileName.hashCode()
            return result
        }
    }

}
