package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// This file shows part of the BaseDevice class: the PTZ control commands that run
// on the IO dispatcher and return their reply header or the failure.
// Members used here but declared elsewhere in the class:
//   val user: String
//   protected val deviceCommandApi: DeviceCommandApi
//   val p2PPwd: String
open class BaseDevice : DeviceInterface {

    /**
     * Runs on the IO dispatcher and returns any exception from the command as a failed Result
     * instead of throwing it. The other PTZ methods here follow the same pattern.
     */
    suspend fun ptzControlUpStop(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            val result = deviceCommandApi.ptzControl(user, p2PPwd, 0, 1).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun ptzControlDown(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            val result = deviceCommandApi.ptzControl(user, p2PPwd, 0, 2).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Differs from ptzControlDown only in the third argument, 1 instead of 0.
     */
    suspend fun ptzControlDownOneStep(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            val result = deviceCommandApi.ptzControl(user, p2PPwd, 1, 2).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Differs from ptzControlDown only in the last argument, 3 instead of 2.
     */
    suspend fun ptzControlDownStop(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            val result = deviceCommandApi.ptzControl(user, p2PPwd, 0, 3).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
