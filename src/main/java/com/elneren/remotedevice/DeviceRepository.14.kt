package com.elneren.remotedevice

import com.elneren.remotedevice.cache.DeviceCache
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyChangeCloudKeyModel
import com.elneren.remotedevice.cmd.ReplyGetCloudParmsModel
import com.elneren.remotedevice.cmd.ReplyGetShareUsersModel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DeviceRepository :
    DeviceMessageManager.DeviceMessageListener,
    DeviceMessageManager.PicTransInterface,
    DeviceMessageManager.VideoTransInterface {

    companion object

    private val deviceCache = DeviceCache()
    private val deviceLock = Mutex()

    /**
     * 获取分享用户列表
     *
     * @param did 设备ID
     */

    suspend fun getShareUsers(did: String): Result<ReplyGetShareUsersModel> {
        // A missing device throws DeviceException instead of returning a failed Result.
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.getShareUsers()
    }

    /**
     * 删除分享用户
     *
     * @param did 设备ID
     * @param delUser 要删除的分享用户
     */

    suspend fun delShareUsers(did: String, delUser: String): Result<ReplyGetShareUsersModel> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.delShareUsers(delUser)
    }

    /**
     * 设置分享用户
     *
     * @param did 设备ID
     * @param shareUser 分享用户
     * @param shareName 备注名
     * @param shareAuth 权限
     */

    suspend fun editShareUsers(
        did: String,
        shareUser: String,
        shareName: String,
        shareAuth: Int
    ): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.editShareUsers(shareUser, shareName, shareAuth)
    }

    /**
     * 更新设备密码
     *
     * @param did 设备ID
     * @param pwd 设备的密码
     */

    suspend fun updateDevicePwd(did: String, pwd: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")

        val result = device.editUser(pwd)
        if (result.isFailure) return result
        // The local password is changed and saved only after the device accepted it, so a failed
        // edit leaves the stored password untouched.
        deviceLock.withLock {
            device.setPwd(pwd)
            saveDevices()

        }
        // Runs after the lock is released, once the new password is saved.
        reconnectDevice(did)
        return result
    }

    /**
     * 测试云端上传
     *
     * @param did 设备ID
     * @param cloudUploadType 云端上传类型
     */

    suspend fun testCloudUpload(did: String, cloudUploadType: Int): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.testCloudUpload(cloudUploadType)
    }

    /**
     * 更换云端加密密钥
     *
     * @param did 设备ID
     */

    suspend fun changeCloudKey(did: String): Result<ReplyChangeCloudKeyModel> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        val result = device.changeCloudKey()
        if (result.isSuccess) {
            // The cached key changes only on success, keeping it in step with the device.
            deviceCache.updateCheckUser(did) { device ->
                device.cloudKey = result.getOrThrow().cloudKey
            }
        }
        return result
    }

    /**
     * 根据设备ID获取云端存储参数
     *
     * @param did 设备ID
     */
    suspend fun getCloudParms(did: String): Result<ReplyGetCloudParmsModel> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        // 优先使用缓存的参数
        deviceCache.getCloudParams(did)?.let {
            return Result.success(it)
        }
        val result = device.getCloudParms()
        if (result.isSuccess)
            deviceCache.putCloudParams(did, result.getOrThrow())
        // 获取失败时缓存一个错误码为701的参数
        if (result.exceptionOrNull() != null) {
            // This caller still receives the failure; only later calls see the placeholder.
            val parms = ReplyGetCloudParmsModel(701, 0)
            deviceCache.putCloudParams(did, parms)
        }
        return result

    }

}
