package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetParamsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseDevice : DeviceInterface  {

    /**
     * 用户权限
     */
    private var devicePermissionGroup: DevicePermissionGroup? = null

    /**
     * 仅设备所有者可以推送消息
     */
    fun canPushMessage(): Boolean {
        // While devicePermissionGroup is null or any non-owner group, this returns false.
        return devicePermissionGroup == DevicePermissionGroup.DEVICE_PERMISSION_GROUP_OWNER
    }

    /**
     * 读取全部参数
     */
    suspend fun getAllParams(): Result<ReplyGetParamsModel> = withContext(Dispatchers.IO) {
        // Failures are never thrown to the caller. Both DeviceException and any other Exception
        // come back as Result.failure, so callers must check the Result.
        try {
            val result = deviceCommandApi.getParms(user, p2PPwd).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 开启灯光指令
     */
    suspend fun openLamp(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // The lamp flag is 1 here, and closeLamp sends 0 through the same setLamp call.
            val header = deviceCommandApi.setLamp(user, p2PPwd, 1).await()
            Result.success(header)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 关闭灯光指令
     */
    suspend fun closeLamp(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            val header = deviceCommandApi.setLamp(user, p2PPwd, 0).await()
            Result.success(header)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 设置红外模式
     */
    suspend fun setIcut(value: Int): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        // The value is passed on unchecked, so any range rule rests with the device.
        try {
            val header = deviceCommandApi.setIcut(user, p2PPwd, value).await()
            Result.success(header)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
