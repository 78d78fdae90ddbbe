package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import `object`.p2pipcam.nativecaller.NativeCaller

/**
 * Subclasses that call setPrimaryStream or setSubStream must implement
 * DeviceMessageManager.VideoTransNewDecoderInterface, or the cast there throws ClassCastException.
 */
open class BaseDevice : DeviceInterface {


    /**
     * 扫描WiFi列表
     */
    suspend fun scanWifi(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // 直接使用 await() 获取返回结果
            val reply = deviceCommandApi.scanWifi(user, p2pPwd).await()
            return@withContext Result.success(reply) // 操作成功
        } catch (e: DeviceException) {
            return@withContext Result.failure(e) // 操作失败
        } catch (e: Exception) {
            return@withContext Result.failure(e) // 其他异常
        }
    }
    /**
     * 设置WiFi
     */
    suspend fun setWifi(wifissid: String, wifipwd: String): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // 直接使用 await() 获取返回结果
            val reply = deviceCommandApi.setWifi(user,p2pPwd,wifissid,wifipwd).await()
            return@withContext Result.success(reply) // 操作成功
        } catch (e: DeviceException) {
            return@withContext Result.failure(e) // 操作失败
        } catch (e: Exception) {
            return@withContext Result.failure(e) // 其他异常
        }
    }

    private var currentStreamIndex = 0 // 记录当前在用哪个视频流，0未打开 1主码流 2子码流
    private var currentLiveAudioIndex = 0 // 记录当前在用哪个音频流 0未打开 1正常音频
    private val p2pId: String

    fun setPrimaryStream(){
        // The frame receiver and decoder thread are set up before StartPPPPLivestream, so the
        // native stream never starts without them.
        DeviceMessageManager.setVideoTransNewDecoderInterface(this as DeviceMessageManager.VideoTransNewDecoderInterface)
        openDecoderThread()
        currentStreamIndex = 1
        NativeCaller.StartPPPPLivestream(p2pId, 1)
    }
    fun setSubStream(){
        DeviceMessageManager.setVideoTransNewDecoderInterface(this as DeviceMessageManager.VideoTransNewDecoderInterface)
        openDecoderThread()
        currentStreamIndex = 2
        NativeCaller.StartPPPPLivestream(p2pId, 2)
    }
    fun closeLiveStream(){
        // This runs in reverse order to opening: the receiver is cleared and the decoder thread
        // closed before the native stream stops. Live audio is not stopped here, so closeLiveAudio
        // must be called separately.
        DeviceMessageManager.setVideoTransNewDecoderInterface(null)
        closeDecoderThread()
        currentStreamIndex = 0
        NativeCaller.StopPPPPLivestream(p2pId)
    }
    fun openLiveAudio(){
        NativeCaller.PPPPStartAudio(p2pId)
        currentLiveAudioIndex = 1
    }
    fun closeLiveAudio(){
        NativeCaller.PPPPStopAudio(p2pId)
        currentLiveAudioIndex = 0
    }


    /**
     * PTZ控制 向上
     * ptzOp: 0=开始向上旋转,1=单步向上旋转
     */
    suspend fun ptzControlUp(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // 直接使用 await() 获取返回结果
            val reply = deviceCommandApi.ptzControl(user, p2pPwd,0,0).await()
            return@withContext Result.success(reply) // 操作成功
        } catch (e: DeviceException) {
            return@withContext Result.failure(e) // 操作失败
        } catch (e: Exception) {
            return@withContext Result.failure(e) // 其他异常
        }
    }
    /**
     * PTZ控制 向上单步
     * ptzOp: 0=开始向上旋转,1=单步向上旋转
     */
    suspend fun ptzControlUpOneStep(): Result<BaseReplyHeader> = withContext(Dispatchers.IO) {
        try {
            // 直接使用 await() 获取返回结果
            val reply = deviceCommandApi.ptzControl(user, p2pPwd,1,0).await()
            return@withContext Result.success(reply) // 操作成功
        } catch (e: DeviceException) {
            return@withContext Result.failure(e) // 操作失败
        } catch (e: Exception) {
            return@withContext Result.failure(e) // 其他异常
        }
    }
}
