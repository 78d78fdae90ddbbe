package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetRecordParamModel
import com.elneren.remotedevice.cmd.ReplyGetWifiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each method switches to Dispatchers.IO for the device call, so callers may invoke it from the
 * main thread.
 */
@Suppress("unused", "SameParameterValue")
open class BaseDevice : DeviceInterface {

    /**
     * 录制参数查询，查询相关的录制状态
     */
    suspend fun getRecordParam(): Result<ReplyGetRecordParamModel> =
        withContext(Dispatchers.IO) {
            // Any exception from the command or its await is returned as a failure, so callers
            // read the outcome from the Result instead of catching.
            return@withContext try {
                Result.success(deviceCommandApi.getRecordParam(user, p2PPwd).await())
            } catch (e: DeviceException) {
                // A DeviceException and any other Exception are handled alike; both keep the
                // original exception in Result.failure.
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * 设置录制参数
     */
    suspend fun setRecordParam(
        recordcov: Int, record_time: Int, videoRecord: Int, recordAudio: Int
    ): Result<BaseReplyHeader> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                Result.success(
                    deviceCommandApi.setRecordParam(
                        user, p2PPwd, recordcov, record_time, videoRecord, recordAudio
                    ).await()
                )
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * 格式化SD卡
     */
    suspend fun formatSd(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        return@withContext try {
            // The third argument is always 1; callers cannot choose it.
            Result.success(deviceCommandApi.formatSd(user, p2PPwd, 1).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 获取WIFI设置信息
     */
    suspend fun getWifi(): Result<ReplyGetWifiModel> = withContext(Dispatchers.IO) {
        return@withContext try {
            Result.success(deviceCommandApi.getWifi(user, p2PPwd).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
