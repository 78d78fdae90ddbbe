package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

open class BaseDevice(
) : DeviceInterface {
    /**
     * 实际网络连接距离是否接近
     * @param sourceDistance    原始距离
     * @param currentDistance   当前距离
     * @return                  true:接近，false:远离
     */
    protected fun isDistanceClose(sourceDistance: Int, currentDistance: Int): Boolean {
        // Symmetric tolerance: a difference below 10 counts as close, so 100 vs 109 is close and
        // 100 vs 110 is not.
        return abs(currentDistance - sourceDistance).toDouble() < 10.0
    }
    /**
     * 启动视频录像回放
     */
    suspend fun startVideoFiles(
        start_time: Int,
        wsec: Int,
        filename: String,
    ): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            val header = deviceCommandApi.startVideoFiles(
               user, p2PPwd,
                start_time, wsec, filename
            ).await()
            // The subclass must implement VideoTransNewDecoderInterface, or this cast throws and
            // the call returns a failure. Registration and the decoder thread start only after the
            // device accepts the command.
            DeviceMessageManager.setVideoTransNewDecoderInterface(
                this@BaseDevice as DeviceMessageManager.VideoTransNewDecoderInterface
            )
            openDecoderThread()
            Result.success(header)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 停止视频录像回放
     */
    suspend fun stopVideoFiles(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            val header = deviceCommandApi.stopVideoFiles(user, p2PPwd).await()
            // The decoder interface is cleared before the decoder thread is closed.
            DeviceMessageManager.setVideoTransNewDecoderInterface(null)
            closeDecoderThread()
            Result.success(header)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 重放录像回放
     */
    suspend fun replayVideoFiles(fileName: String): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // Replay and pause reuse the startVideoFiles overload with flag 0 or 1. They leave the
            // decoder registration as it is.
            val header = deviceCommandApi.startVideoFiles(user, p2PPwd, fileName, 0).await()
            Result.success(header)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 暂停录像回放
     */
    suspend fun pauseVideoFiles(fileName: String): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            val header = deviceCommandApi.startVideoFiles(user, p2PPwd, fileName, 1).await()
            Result.success(header)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
