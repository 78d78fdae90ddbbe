package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps deviceCommandApi commands as suspend functions that return the device reply header in a
 * Result.
 */
open class BaseDevice : DeviceInterface {

    /**
     * 设置设备云配置信息
     *
     * @param cloudEnd 结束时间
     * @param cloudBuyType 购买类型
     * @param cloudCycleDays 循环天数
     * @return 设备的回复，出错时返回 failure
     */
    suspend fun setCloudInfo(
        cloudEnd: Long,
        cloudBuyType: Int,
        cloudCycleDays: Int
    ): Result<BaseReplyHeader> {
        // Moves the command onto the IO dispatcher, so callers may start this from the main
        // thread; the other commands below do the same.
        return withContext(Dispatchers.IO) {
            logManager.logD("run setCloudInfo")
            return@withContext try {
                // Each command sends user and p2PPwd along with its own arguments.
                val res = deviceCommandApi.setCloudInfo(user, p2PPwd, cloudEnd, cloudBuyType, cloudCycleDays)
                    .await()
                Result.success(res)
            } catch (e: DeviceException) {
                return@withContext Result.failure(e)
            } catch (e: Exception) {
                return@withContext Result.failure(e)
            }
        }
    }

    /**
     * Deletes the device cloud configuration.
     */
    suspend fun deleteCloudInfo(): Result<BaseReplyHeader> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val res =
                    deviceCommandApi.delCloudInfo(user, p2PPwd)
                        .await()
                Result.success(res)
            } catch (e: DeviceException) {
                return@withContext Result.failure(e)
            } catch (e: Exception) {
                return@withContext Result.failure(e)
            }
        }

    }

    /**
     * 获取录像列表
     *
     * @param ymd 日期
     * @return 设备的回复，出错时返回 failure
     */
    suspend fun getRecPicList(
        ymd: String
    ): Result<BaseReplyHeader> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val recPicList = deviceCommandApi.getRecPicList(user, p2PPwd, ymd).await()
                Result.success(recPicList)
            } catch (e: DeviceException) {
                return@withContext Result.failure(e)
            } catch (e: Exception) {
                return@withContext Result.failure(e)
            }
        }
    }

    /**
     * 停止接收录像列表
     *
     * @param ymd 日期
     * @return 设备的回复，出错时返回 failure
     */
    suspend fun stopRecPicList(ymd: String): Result<BaseReplyHeader> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val res = deviceCommandApi.stopRecPicList(user, p2PPwd, ymd).await()
                Result.success(res)
            } catch (e: DeviceException) {
                return@withContext Result.failure(e)
            } catch (e: Exception) {
                return@withContext Result.failure(e)
            }
        }
    }
}
