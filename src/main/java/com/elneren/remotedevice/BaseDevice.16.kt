package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.BaseRequestHeader
import com.elneren.remotedevice.cmd.ReplyGetShareUsersModel
import com.elneren.remotedevice.cmd.RequestCheckOtaModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import `object`.p2pipcam.nativecaller.NativeCaller


/**
 * Every command carries user and p2PPwd. getVol and checkOta send and return nothing, while the
 * suspend methods wait for the device reply and wrap it in a Result.
 */
open class BaseDevice() : DeviceInterface {
    private val p2pId = ""
    private var user = ""

    /**
     * get current volume
     */
    fun getVol() {
        // Nothing is returned here. Any reply to this request does not come back through this
        // method.
        val requestHeader = BaseRequestHeader("get_vol", 134, user, p2PPwd)
        NativeCaller.TransferMessage(
            p2pId,
            requestHeader.toJson(),
            0
        )
    }

    /**
     * check ota
     */
    fun checkOta(md5_path: String, bin_path: String, otaType: Int) {
        // The device credentials travel inside the OTA request body itself, alongside both paths
        // and otaType.
        val otaBody = RequestCheckOtaModel(user, p2PPwd, md5_path, bin_path, otaType)
        NativeCaller.TransferMessage(p2pId, otaBody.toJson(), 0)
    }

    /**
     * Starts the download process for a given file name.
     *
     * @param fileName The name of the file to be downloaded.
     * @return A [Result] containing the [BaseReplyHeader] if the download starts successfully,
     *         or a failure holding the thrown exception if there is an error.
     */
    suspend fun startDownload(fileName: String): Result<BaseReplyHeader> {
        // The awaited reply is waited for on the IO dispatcher, so callers may invoke this from
        // the main thread.
        return withContext(Dispatchers.IO) {
            try {
                val result =
                    deviceCommandApi.startDownload(user, p2PPwd, 1, fileName).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Stops the download process for a given file name.
     *
     * @param fileName The name of the file being downloaded.
     * @return A [Result] containing the [BaseReplyHeader] if the download stops successfully,
     *         or a failure holding the thrown exception if there is an error.
     */
    suspend fun stopDownload(fileName: String): Result<BaseReplyHeader> {
        return withContext(Dispatchers.IO) {
            try {
                val result =
                    deviceCommandApi.stopDownload(user, p2PPwd, 0, fileName).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Adds share users to the device.
     *
     * @param shareName The name of the share.
     * @param shareUser The username of the share.
     * @param sharePwd The password of the share.
     * @param shareAuth The authorization level of the share.
     * @param createTime The creation time of the share.
     * @return A [Result] containing the [BaseReplyHeader] if the share users are added successfully,
     *         or a failure holding the thrown exception if there is an error.
     */
    suspend fun addShareUsers(
        shareName: String,
        shareUser: String,
        sharePwd: String,
        shareAuth: Int,
        createTime: Long
    ): Result<BaseReplyHeader> {
        return withContext(Dispatchers.IO) {
            try {
                // The share fields are passed through as given, with no checks on empty values or
                // on the range of shareAuth.
                val result =
                    deviceCommandApi.addShareUsers(
                        user,
                        p2PPwd,
                        shareName,
                        shareUser,
                        sharePwd,
                        shareAuth,
                        createTime
                    ).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Retrieves a list of share users from the device.
     *
     * @return A Result object containing the reply to the get share users command, or an error.
     */
    suspend fun getShareUsers(): Result<ReplyGetShareUsersModel> {
        return withContext(Dispatchers.IO) {
            try {
                val result = deviceCommandApi.getShareUsers(user, p2PPwd).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

}
