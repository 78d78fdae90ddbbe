package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Suspending PTZ control and date-time commands. Each runs its device call on the IO dispatcher
// and returns the reply header wrapped in a Result.
@Suppress("unused", "UNUSED_VARIABLE")
open class BaseDevice : DeviceInterface {

    // ==================== Device Control - Suspend 函数 ====================
    suspend fun ptzControlRightOneStep(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        // Any exception from the device call comes back as a failed Result instead of being
        // thrown, so callers check the Result rather than catching.
        try {
            // await waits for the device reply. The enclosing withContext keeps that wait on the
            // IO dispatcher, off the caller's thread.
            val result = deviceCommandApi.ptzControl(user, p2PPwd, 1, 6).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun ptzControlRightStop(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Differs from the one-step call only in its two numeric arguments.
            val result = deviceCommandApi.ptzControl(user, p2PPwd, 0, 7).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun ptzControlReset(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            val result = deviceCommandApi.ptzControl(user, p2PPwd, 1, 132).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun setDateTime(
        ntpSwitch: Int,
        dstSwitch: Int,
        timeZone: Int,
        time: Int,
        ntpServer: String?
    ): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // All values, including a null ntpServer, go to the device unchanged, with no range
            // checks here.
            val result =
                deviceCommandApi.setDateTime(
                    user, p2PPwd,
                    ntpSwitch,
                    dstSwitch,
                    timeZone,
                    time,
                    ntpServer
                )
                    .await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
