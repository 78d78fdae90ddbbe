package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each command runs on Dispatchers.IO and wraps the reply or any thrown error in a Result, so
 * callers check the Result instead of catching.
 */
open class BaseDevice : DeviceInterface {

    /**
     * Set Vertical Flip
     */
    suspend fun verticalFlip(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // await() suspends until the device replies; any error it raises is caught below.
            val replyHeader = deviceCommandApi.setRotMir(user, p2PPwd, 2).await()
            Result.success(replyHeader)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            // This also catches CancellationException, so a cancelled call returns a failure
            // Result rather than propagating cancellation.
            Result.failure(e)
        }
    }

    /**
     * Set Horizontal Vertical Flip
     */
    suspend fun horizontalVerticalFlip(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            val replyHeader = deviceCommandApi.setRotMir(user, p2PPwd, 3).await()
            Result.success(replyHeader)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Restart Device
     */
    suspend fun controlReboot(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            val replyHeader = deviceCommandApi.reboot(user, p2PPwd, 1).await()
            Result.success(replyHeader)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Restore Factory Defaults
     */
    suspend fun controlReset(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            val replyHeader = deviceCommandApi.reset(user, p2PPwd, 1).await()
            Result.success(replyHeader)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
