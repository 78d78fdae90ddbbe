package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.BaseRequestHeader
import com.elneren.remotedevice.cmd.ReplyCheckUserModel
import com.elneren.remotedevice.cmd.ReplyGetRestartTimeModel
import com.elneren.remotedevice.cmd.requestSys.DeviceCommandService
import com.elneren.remotedevice.cmd.requestSys.RequestQueueManager
import com.elneren.shomecam.core.recorder.CustomVideoRecord
import com.elneren.shomecam.core.utils.log.LogManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

import `object`.p2pipcam.nativecaller.NativeCaller

class BaseDevice : DeviceInterface {

    /**
     * user, accessType and the permission group are lateinit. Reading one before it is assigned
     * throws, for example user in startP2P or checkUser, or accessType in setCheckUserModel.
     */
    private lateinit var user: String
    private lateinit var accessType: String
    private lateinit var devicePermissionGroup: DevicePermissionGroup
    /**
     * 设置跟踪配置，随后打开照明灯
     *
     * 跟踪配置指令的异常不会被捕获，照明灯指令的异常以 Result.failure 返回
     *
     * @param humFrame 人形框
     * @param humTrack 人形跟踪
     */
    suspend fun setTrack(humFrame: Int, humTrack: Int): Result<com.elneren.remotedevice.cmd.BaseReplyHeader> {
        // The track setting runs outside the try block, so its exceptions reach the caller. The
        // lamp is only set after the track setting succeeds.
        return withContext(Dispatchers.IO) {
            // 1. 设置跟踪配置
            getDeviceCommandApi().setTrack(getUser(), getP2PPwd(), humFrame, humTrack).await()
            try {
                // 2. 设置照明灯
                val result = getDeviceCommandApi().setLamp(getUser(), getP2PPwd(), 1).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * 获取设备自动重启时间设置
     */
    suspend fun getRestartTime(): Result<ReplyGetRestartTimeModel> {
        return withContext(Dispatchers.IO) {
            try {
                val result = getDeviceCommandApi().getRestartTime(getUser(), getP2PPwd()).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * 设置设备自动重启时间
     *
     * @param restartTime 重启时间
     * @param restartCycle 重启周期
     */
    suspend fun setRestartTime(restartTime: Int, restartCycle: Int): Result<BaseReplyHeader> {
        return withContext(Dispatchers.IO) {
            try {
                val result = getDeviceCommandApi().setRestartTime(getUser(), getP2PPwd(), restartTime, restartCycle).await()
                Result.success(result)
            } catch (e: DeviceException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * With SupervisorJob, one failed child coroutine does not cancel the others. Work started here
     * runs on the main thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    
    private val logManager = LogManager()

    /**
     * 自定义录屏
     */
    private val customVideoRecord = CustomVideoRecord()

    private lateinit var deviceService: DeviceCommandService
    private val requestQueueManager = RequestQueueManager()


    /**
     * 设备标识
     */
    private val p2pId: String

    fun getP2PId(): String {
        return p2pId
    }

    /**
     * 启动P2P连接
     * 使用 NativeCaller 初始化 P2P 连接
     */
    fun startP2P() {
        NativeCaller.StartPPPP(p2pId, user, getP2PPwd(),  "test", 110)
    }

    /**
     * 停止P2P连接
     * 使用 NativeCaller 停止 P2P 连接
     */
    fun stopP2P() {
        logManager.logD("BaseDevice stopP2P")
        NativeCaller.StopPPPP(p2pId)
    }

    fun checkUser() {
        val require = BaseRequestHeader("check_user", 100, user, getP2PPwd())
        NativeCaller.TransferMessage(p2pId, require.toJson(), 0)
    }

    /**
     * 设置用户权限模型
     *
     * @param model 用户验证回复模型
     */
    fun setCheckUserModel(model: ReplyCheckUserModel) {
        // An access type containing "1" makes the user the owner, whatever shareAuth says.
        // Otherwise a null shareAuth is treated as 0.
        devicePermissionGroup = if (accessType.contains("1")){
            DevicePermissionGroup.DEVICE_PERMISSION_GROUP_OWNER
        }else{
            DevicePermissionGroup.fromCode(model.shareAuth?:0)
        }
    }

    fun startPhoneRecord(type: Int, fileName: String,listener: (CustomVideoRecord.VideoRecordErrorState) -> Unit){
        // The listener is set before recording starts, so errors raised while starting also reach
        // it.
        customVideoRecord.setOnRecordErrorListener(listener)
        customVideoRecord.startRecordVideo( type ,fileName)
    }

    fun isPhoneRecording():Boolean{
        return customVideoRecord.isRecordVideo()
    }

    fun stopPhoneRecord(){
        customVideoRecord.stopRecordVideo()
    }

    fun getPhoneRecordDuration(): Int {
        return customVideoRecord.getDurationSync()
    }

    /**
     * 释放资源
     *
     * 清理所有资源，包括：
     * - 取消协程作用域
     * - 清理命令服务
     * - 清理请求队列
     */
    fun dispose() {
        // After cancelling, this scope cannot start new coroutines, so the device should not be
        // used again after dispose.
        coroutineScope.coroutineContext.cancel()
        // deviceService is lateinit, so it must be assigned before dispose. Otherwise this line
        // throws and the request queue is not cleared.
        deviceService.dispose()
        requestQueueManager.clearAllRequests("Device disposed")
    }



    // P2P H264/H265 视频数据回调
    override fun VideoTrans_H264H265(
        p2pId: String,
        h264: ByteArray,
        type: Int,
        h45: Int,
        framno: Int,
        senserId: Int,
        sectime: Int,
        totalFram: Int
    ) {

    }

    override fun closeDecoderThread() {
    }

    override fun openDecoderThread() {
    }
}
