package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import `object`.p2pipcam.nativecaller.NativeCaller

// Remote-recording picture request, cloud push setting and two-way talk start/stop.
// The device commands run on the IO dispatcher.
open class BaseDevice : DeviceInterface {

    /**
     * 获取指定日期远程录像存储的图片
     */
    suspend fun getRecPicOne(fileName: String, ymd: String): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        // Every Exception, device-specific or not, becomes Result.failure instead of propagating.
        try {
            val reply = deviceCommandApi
                .getRecPicOne(user, p2PPwd, ymd, fileName)
                .await()
            Result.success(reply)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 设置设备云推送参数（图片/录像）
     */
    suspend fun setCyPushCloudVideo(
        pushIp: String,
        pushPort: Int,
        cloudAk: String,
        cyToken: String,
        isPushPic: Int,
        isPushVideo: Int
    ): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // The fixed values 180 and 1 go with every push setting. isPushPic and isPushVideo
            // pass through unchanged.
            val reply = deviceCommandApi
                .setCyPush(
                    user, p2PPwd, pushIp, pushPort, 180,
                    "admin", "admin123", cyToken, 1, cloudAk, isPushPic, isPushVideo
                )
                .await()
            Result.success(reply)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 开启对讲
     */
    suspend fun startTalk(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        // The talk command (flag 1) must succeed before native talk starts. Any exception from it
        // returns a failure without opening the native channel.
        try {
            val reply = deviceCommandApi.talkSend(user, p2PPwd, 1).await()
            if (p2pId.startsWith("AAA")) {
                NativeCaller.PPPPStartTalk1(p2PId, 1)
            } else {
                NativeCaller.PPPPStartTalk(p2PId)
            }
            Result.success(reply)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 发送对讲数据
     */
    fun sendTalkData(data: ByteArray, len: Int) {
        // This is not suspending and not moved to IO, so the native call runs on the caller's
        // thread.
        val talkId = p2PId
        NativeCaller.PPPPTalkAudioData(talkId, data, len)
    }

    /**
     * 关闭对讲
     */
    suspend fun endTalk(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        // The stop command (flag 0) is sent before the native talk channel is closed. If it
        // throws, PPPPStopTalk is skipped and the failure is returned.
        try {
            val reply = deviceCommandApi.talkSend(user, p2PPwd, 0).await()
            val talkId = p2PId
            NativeCaller.PPPPStopTalk(talkId)
            Result.success(reply)
        } catch (e: DeviceException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
