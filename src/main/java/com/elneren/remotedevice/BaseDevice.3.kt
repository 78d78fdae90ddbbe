package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetParamsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each command runs on Dispatchers.IO and reports errors inside Result, so callers check failure
 * instead of catching.
 */
open class BaseDevice  : DeviceInterface {

    /**
     * 获取设备上的一些参数
     */
    suspend fun getIcut(): Result<ReplyGetParamsModel> = withContext(Dispatchers.IO) {
        // DeviceException and any other exception end in the same failure, never rethrown.
        try {
            Result.success(deviceCommandApi.getParms(user, p2PPwd).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 设置补光灯
     */
    suspend fun setWhiteLight(value: Int): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // value is passed through unchecked; any range limit is left to the device.
            Result.success(deviceCommandApi.setWhiteLight(user, p2PPwd, value).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 重置设备的图像翻转（setRotMir 0）
     */
    suspend fun resetVideoOri(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            Result.success(deviceCommandApi.setRotMir(user, p2PPwd, 0).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 水平翻转（setRotMir 1）
     */
    suspend fun horizontalFlip(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Differs from resetVideoOri only in the setRotMir argument.
            Result.success(deviceCommandApi.setRotMir(user, p2PPwd, 1).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
