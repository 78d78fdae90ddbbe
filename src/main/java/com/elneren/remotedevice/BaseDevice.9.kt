package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Suspend functions that send PTZ control commands on the IO dispatcher
// and return each reply wrapped in a Result.
open class BaseDevice : DeviceInterface {

    /**
     * Any exception from ptzControl or await() comes back as a failed Result instead of being
     * thrown to the caller.
     */
    suspend fun ptzControlLeft(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            Result.success(deviceCommandApi.ptzControl(user, p2PPwd, 0, 4).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Same call as ptzControlLeft except the first argument is 1 instead of 0.
     */
    suspend fun ptzControlLeftOneStep(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            Result.success(deviceCommandApi.ptzControl(user, p2PPwd, 1, 4).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Same call as ptzControlLeft except the second argument is 5 instead of 4.
     */
    suspend fun ptzControlLeftStop(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            Result.success(deviceCommandApi.ptzControl(user, p2PPwd, 0, 5).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Same call as ptzControlLeft except the second argument is 6 instead of 4.
     */
    suspend fun ptzControlRight(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            Result.success(deviceCommandApi.ptzControl(user, p2PPwd, 0, 6).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
