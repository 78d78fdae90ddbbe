package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetAlarmModel
import com.elneren.remotedevice.cmd.ReplyGetSdModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Suspending calls that edit the user password, read and write alarm settings, and read
// the SD card status. Each call runs on the IO dispatcher and returns its outcome wrapped
// in a Result.
class BaseDevice : DeviceInterface {

    /**
     * Nothing thrown while sending or awaiting escapes to the caller; it comes back as a failure
     * Result. DeviceException is caught first, but both branches wrap the exception the same way.
     */
    override suspend fun editUser(newPwd: String): Result<BaseReplyHeader> {
        // Switching to Dispatchers.IO keeps the request and the wait for its reply off the
        // caller's thread.
        return withContext(Dispatchers.IO) {
            try {
                val res: BaseReplyHeader = deviceCommandApi.editUser(user, p2PPwd, newPwd).await()
                Result.success(res)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun getAlarm(): Result<ReplyGetAlarmModel> {
        return withContext(Dispatchers.IO) {
            try {
                val res: ReplyGetAlarmModel = deviceCommandApi.getAlarm(user, p2PPwd).await()
                Result.success(res)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * No range check is done here; the five values reach setAlarm unchanged and in this order.
     */
    override suspend fun setAlarm(
        pirenable: Int,
        pirsensitive: Int,
        pirdelaytime: Int,
        pirPush: Int,
        pirvideotime: Int
    ): Result<BaseReplyHeader> {
        return withContext(Dispatchers.IO) {
            try {
                val res: BaseReplyHeader = deviceCommandApi.setAlarm(
                    user,
                    p2PPwd,
                    pirenable,
                    pirsensitive,
                    pirdelaytime,
                    pirPush,
                    pirvideotime
                ).await()
                Result.success(res)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun getSd(): Result<ReplyGetSdModel> {
        return withContext(Dispatchers.IO) {
            // Logged before the request, so the line appears even when the call fails.
            logManager.logD("getSd: ")
            try {
                val res: ReplyGetSdModel = deviceCommandApi.getSd(user, p2PPwd).await()
                Result.success(res)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

}
