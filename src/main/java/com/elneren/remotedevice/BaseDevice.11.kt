package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetAttributeModel
import com.elneren.remotedevice.cmd.ReplyGetDateTimeModel
import com.elneren.remotedevice.cmd.ReplyGetWhiteLightModel
import com.elneren.remotedevice.cmd.RequestGetRecordDayModel
import com.elneren.remotedevice.cmd.RequestGetRecordListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import `object`.p2pipcam.nativecaller.NativeCaller

open class BaseDevice(
    val info: CameraInfo
):DeviceInterface{

    /**
     * Copied from info once at construction. Reassigning it changes the user sent in later
     * requests, but not info.user.
     */
    var user = info.user
    private val p2pId = info.p2pId

    /**
     * Never throws for command errors: DeviceException and any other exception come back as
     * Result.failure. The same holds for the getters below. The password is read on every call, so
     * a changed password takes effect on the next request.
     */
    suspend fun setDateTime(timeZone: Int, time: Long): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            Result.success(deviceCommandApi.setDateTime(user, getP2PPwd(),timeZone, time).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getDateTime(): Result<ReplyGetDateTimeModel> = withContext(Dispatchers.IO) {
        try {
            Result.success(deviceCommandApi.getDateTime(user, getP2PPwd()).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)        }
    }

    suspend fun getAttribute(): Result<ReplyGetAttributeModel> = withContext(Dispatchers.IO) {
        try {
            Result.success(deviceCommandApi.getAttribute(user, getP2PPwd()).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getWhiteLight(): Result<ReplyGetWhiteLightModel> = withContext(Dispatchers.IO) {
        try {
            Result.success(deviceCommandApi.getWhiteLight(user, getP2PPwd()).await())
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Sends on the caller's thread and returns nothing, so no reply or error reaches the caller
     * from here.
     */
    fun getRecordDay(year:Int){

        NativeCaller.TransferMessage(p2pId, RequestGetRecordDayModel(user, getP2PPwd(),year).toJson(), 0)
    }

    /**
     * ymd goes into the request JSON as given, without validation.
     */
    fun getRecordList(ymd:String){
        NativeCaller.TransferMessage(p2pId, RequestGetRecordListModel(user, getP2PPwd(), ymd).toJson(), 0)
    }

}
