package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetCloudParmsModel
import com.elneren.remotedevice.cmd.ReplyGetShareUsersModel
import com.elneren.shomecam.core.utils.log.LogManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import `object`.p2pipcam.nativecaller.NativeCaller

/**
 * 基础设备实现
 *
 * 设备命令在 Dispatchers.IO 中执行，结果以 Result 包装返回。
 */
open class BaseDevice(
    private val logManager: LogManager,
    private var pwd: String,
    private val p2pId: String
) : DeviceInterface {

    /**
     * 删除分享用户
     *
     * 使用 Result 包装，明确区分成功和失败情况。
     *
     * @param delUser 要删除的用户名
     * @return Result<ReplyGetShareUsersModel> 包含分享用户列表的结果
     */
    suspend fun delShareUsers(delUser: String): Result<ReplyGetShareUsersModel> = withContext(Dispatchers.IO) {
        try {
            // await() suspends on Dispatchers.IO; any Exception it throws is caught below, so
            // callers get a Result rather than a thrown error.
            val result = deviceCommandApi.delShareUsers(user, p2pPwd, delUser).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 编辑分享用户
     *
     * 使用 Result 包装，明确区分成功和失败情况。
     *
     * @param shareUser 分享用户名
     * @param shareName 分享名称
     * @param shareUserAuth 用户权限等级
     * @return Result<BaseReplyHeader> 包含操作结果的结果
     */
    suspend fun editShareUsers(
        shareUser: String,
        shareName: String,
        shareUserAuth: Int
    ): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            val result = deviceCommandApi.editShareUsers(user, p2pPwd, shareUser, shareName, shareUserAuth).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 刷新P2P密码
     *
     * 向Native库发送P2P密码更新命令。
     */
    fun refreshP2PPwd() {
        // Only the device ID is logged; the password is kept out of the log.
        logManager.logD("p2pId: $p2pId")
        // Unlike the suspend commands, this runs on the caller's thread and sends pwd as it holds
        // at call time, since pwd is mutable.
        NativeCaller.EditAdminPPPPPwd(p2pId, pwd)
    }

    /**
     * 获取云端参数
     *
     * 获取设备的云存储相关配置参数。
     *
     * 使用 Result 包装，明确区分成功和失败情况。
     *
     * @return Result<ReplyGetCloudParmsModel> 包含云端参数的结果
     */
    suspend fun getCloudParms(): Result<ReplyGetCloudParmsModel> = withContext(Dispatchers.IO) {
        try {
            val result = deviceCommandApi.getCloudParms(user, p2pPwd).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 设置云端参数
     *
     * 设置设备的云存储相关配置参数。
     *
     * 使用 Result 包装，明确区分成功和失败情况。
     *
     * @param cloudSwitch 云存功能开关
     * @param bitStream 码流类型
     * @param cloudUploadType 云上传类型
     * @param aovSpace AOV空间
     * @param audioRecord 音频录制设置
     * @param alarmRecTime 报警录制时长
     * @param allRecTime 全天录制时长
     * @return Result<BaseReplyHeader> 包含操作结果的结果
     */
    suspend fun setCloudParms(
        cloudSwitch: Int,
        bitStream: Int,
        cloudUploadType: Int,
        aovSpace: Int,
        audioRecord: Int,
        alarmRecTime: Int,
        allRecTime: Int
    ): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // The seven Int values follow the credentials positionally in parameter order; a swap
            // would still compile, so keep both lists aligned.
            val result = deviceCommandApi.setCloudParms(user, p2pPwd, cloudSwitch, bitStream, cloudUploadType, aovSpace, audioRecord, alarmRecTime, allRecTime).await()
            Result.success(result)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
