package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetCloudInfoModel
import com.elneren.remotedevice.cmd.ReplyGetCloudSupportModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Suspend calls that delete a recorded video file and that read or update
// cloud data, each run on the IO dispatcher and returning its outcome as a Result.
open class BaseDevice : DeviceInterface {

    // 删除设备上的录像文件
    suspend fun deleteVideoFile(fileName: String): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // The call suspends until the device replies. Any exception it or await throws is
            // wrapped in a failed Result instead of reaching the caller.
            val response = deviceCommandApi.delRecordFile(
                user, p2PPwd, fileName,
            ).await()
            Result.success(response)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // 更新云服务状态
    suspend fun updateCloud(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Only the user and P2P password are sent, and the device's reply is returned
            // unchanged.
            val response = deviceCommandApi.devCloudUpdate(user, p2PPwd).await()
            Result.success(response)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // 获取设备云服务支持状态
    suspend fun getCloudSupport(): Result<ReplyGetCloudSupportModel> = withContext(Dispatchers.IO) {
        try {
            val response = deviceCommandApi.getCloudSupport(user, p2PPwd).await()
            Result.success(response)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // 获取云信息
    suspend fun getCloudInfo(): Result<ReplyGetCloudInfoModel> = withContext(Dispatchers.IO) {
        try {
            val response = deviceCommandApi.getCloudInfo(user, p2PPwd).await()
            Result.success(response)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
