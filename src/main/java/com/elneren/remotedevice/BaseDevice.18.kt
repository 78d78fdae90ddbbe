package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyChangeCloudKeyModel
import com.elneren.remotedevice.cmd.ReplyGetTrackModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// This file shows one part of the BaseDevice class: the suspending calls that run
// testCloudUpload, clearChData, changeCloudKey and getTrack on the IO dispatcher
// and return their results wrapped in Result.
// Members used here, declared elsewhere in the class:
//   val user: String
//   protected val deviceCommandApi: DeviceCommandApi
//   val p2PPwd: String
open class BaseDevice : DeviceInterface {

    /**
     * Runs the command on the IO dispatcher and never throws its failures: any Exception comes
     * back as Result.failure, so callers must check the Result.
     */
    suspend fun testCloudUpload(cloudUploadType: Int): Result<BaseReplyHeader> =
        withContext(Dispatchers.IO) {
            try {
                val result = deviceCommandApi.testCloudUpload(user, p2PPwd, cloudUploadType).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    suspend fun clearChData(): Result<BaseReplyHeader> =
        withContext(Dispatchers.IO) {
            try {
                val result = deviceCommandApi.clearChData(user, p2PPwd).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * Same pattern as testCloudUpload; every command sends user and p2PPwd with the request.
     */
    suspend fun changeCloudKey(): Result<ReplyChangeCloudKeyModel> =
        withContext(Dispatchers.IO) {
            try {
                val result = deviceCommandApi.changeCloudKey(user, p2PPwd).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    suspend fun getTrack(): Result<ReplyGetTrackModel> =
        withContext(Dispatchers.IO) {
            try {
                val result = deviceCommandApi.getTrack(user, p2PPwd).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
}
