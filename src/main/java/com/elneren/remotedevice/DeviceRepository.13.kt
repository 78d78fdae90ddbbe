package com.elneren.remotedevice

import com.elneren.remotedevice.cache.DeviceCache
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.DeviceUserModel
import com.elneren.remotedevice.cmd.ReplyGetCloudInfoModel
import com.elneren.remotedevice.cmd.ReplyGetCloudSupportModel
import com.elneren.remotedevice.cmd.ReplyGetShareUsersModel
import com.elneren.remotedevice.cmd.ShareDeviceModel
import com.elneren.shomecam.core.http.AppInfoModel
import com.elneren.shomecam.core.http.HttpException
import com.elneren.shomecam.core.http.HttpRepository
import java.util.UUID

class DeviceRepository(
    private val httpRepository: HttpRepository,
    internal val deviceCache: DeviceCache
) : DeviceMessageManager.DeviceMessageListener,
    DeviceMessageManager.PicTransInterface,
    DeviceMessageManager.VideoTransInterface {

    companion object

    // 获取设备支持的云存服务（带缓存）
    suspend fun getCloudSupport(did: String): Result<ReplyGetCloudSupportModel> {
        val device = getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        // cache
        val cacheData: ReplyGetCloudSupportModel? = deviceCache.getCloudSupport(did)
        // A cached value is returned without contacting the device.
        if (cacheData != null) {
            return Result.success(cacheData)
        }
        val result: Result<ReplyGetCloudSupportModel> = device.getCloudSupport()
        if (result.isSuccess) {
            // Only successes are cached, so a failure is asked of the device again on the next
            // call.
            deviceCache.putCloudSupport(did, result.getOrThrow())
        }
        return result
    }

    // 开始升级
    fun checkOta(did: String, md5_path: String, bin_path: String, otaType: Int) {
        // An unknown device is ignored here, while the other calls throw -503.
        val device = getDeviceByDid(did) ?: return
        device.checkOta(md5_path, bin_path, otaType)
    }

    // 获取设备的存储状态
    suspend fun getCloudInfo(did: String): Result<ReplyGetCloudInfoModel> {
        val device = getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        return device.getCloudInfo()
    }

    // 同步存储状态
    suspend fun setCloudInfo(
        did: String,
        cloudEnd: Long,
        cloudBuyType: Int,
        cloudCycleDays: Int
    ): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        return device.setCloudInfo(cloudEnd, cloudBuyType, cloudCycleDays)
    }

    // 删除云存信息
    suspend fun deleteCloudInfo(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        return device.deleteCloudInfo()
    }

    // 设置云存的推送
    suspend fun setCyPushCloudVideo(
        p2pId: String,
        pushPic: Boolean,
        pushVideo: Boolean
    ): Result<BaseReplyHeader> {
        val device: BaseDevice = getDeviceByP2PId(p2pId) ?: throw DeviceException(-503, "当前设备不存在")
        val appInfoModel: AppInfoModel = httpRepository.getAppInfo()
        // The device takes the push flags as 1 or 0.
        val pic_push = if (pushPic) 1 else 0
        val video_push = if (pushVideo) 1 else 0
        // Without a push address this fails with -62 before the device is contacted.
        val ipPort: Pair<String, Int> = appInfoModel.getRandomIpPort()
            ?: throw HttpException(-62, "配置文件中没有推送配置")
        val ip: String = ipPort.first
        val port: Int = ipPort.second
        val ptNo: String = appInfoModel.scloud ?: "SHIXONE"
        val cyToken: String = appInfoModel.cyToken ?: ""
        return device.setCyPushCloudVideo(ip, port, ptNo, cyToken, pic_push, video_push)
    }

    // 生成二维码
    suspend fun generateShareUserQrCode(
        shareName: String,
        did: String,
        shareAuth: Int
    ): ShareDeviceModel {
        val device = getDeviceByDid(did) ?: throw DeviceException(-503, "当前设备不存在")
        // 查询当前设备的吧所有被分享的信息
        val model: ReplyGetShareUsersModel? = device.getShareUsers().getOrNull()
        val shareUsers: List<DeviceUserModel> = model?.data ?: emptyList()
        // Existing share users counted at 0 to 3 pass, so a device ends with at most 4. A failed
        // share-user query counts as none.
        if (shareUsers.size > 3) {
            throw DeviceException(-504, "当前设备被分享达到上限")
        }
        // Six uppercase hex characters of a random UUID, e.g. "3F9A1C". The token below is drawn
        // separately from the id.
        val shareId: String = UUID.randomUUID().toString().replace("-", "").substring(0, 6).uppercase()
        val deviceToken: String =
            UUID.randomUUID().toString().replace("-", "").substring(0, 6).uppercase()
        // Epoch seconds, e.g. 1700000000123 ms becomes 1700000000.
        val createTime: Long = System.currentTimeMillis() / 1000
        // getOrThrow makes a failed add throw, so no share model is returned.
        device.addShareUsers(shareName, shareId, deviceToken, shareAuth, createTime)
            .getOrThrow()
        return ShareDeviceModel(did, device.name, shareId, deviceToken, shareAuth, createTime)
    }

}
