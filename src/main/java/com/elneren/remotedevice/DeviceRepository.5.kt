package com.elneren.remotedevice

import android.content.Context
import com.elneren.remotedevice.cache.DeviceCache
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetAttributeModel
import com.elneren.remotedevice.cmd.ReplyGetParamsModel
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend calls on devices looked up by did. Parameters and attributes are served
 * from the device cache when present and stored there after a successful request.
 */
class DeviceRepository(
    private val context: Context,
    private val applicationScope: CoroutineScope
) : DeviceMessageManager.DeviceMessageListener,
    DeviceMessageManager.PicTransInterface,
    DeviceMessageManager.VideoTransInterface {

    val preferencesUtils = PreferencesUtils(context)
    val deviceCache = DeviceCache(context, preferencesUtils)

    suspend fun supportSpeak(did: String): Boolean {
        // An unknown did gives false instead of throwing. False is also returned while no
        // attribute is cached, since nothing is fetched here.
        getDeviceByDid(did) ?: return false
        val attr = deviceCache.getAttribute(did)
        return attr?.speak == 1
    }

    suspend fun resetAllCacheModel() {
        deviceCache.clearAll()
    }

    suspend fun getAllParams(did: String): Result<ReplyGetParamsModel> {
        // An unknown did throws rather than returning a failed Result, so callers must handle
        // both.
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        deviceCache.getParams(did)?.let { return Result.success(it) }
        val result = device.getAllParams()
        // Failed replies are not cached, so the next call asks the device again.
        if (result.isSuccess) {
            deviceCache.putParams(did, result.getOrThrow())
        }
        return result
    }

    suspend fun getAttribute(did: String): Result<ReplyGetAttributeModel> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")

        deviceCache.getAttribute(did)?.let { return Result.success(it) }

        val result = device.getAttribute()
        return if (result.isSuccess) {
            val attr = result.getOrThrow()
            // Every successful attribute reply has cloudAk replaced by a fixed value before it is
            // cached and saved under did + "CLOUDAK", so both copies hold the same value.
            attr.cloudAk = "CYONE"
            deviceCache.putAttribute(did, attr)
            preferencesUtils.putString(did + "CLOUDAK", attr.cloudAk)
            result
        } else {
            result
        }
    }

    suspend fun openLamp(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.openLamp()
    }

    suspend fun closeLamp(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        return device.closeLamp()
    }

    suspend fun getIcut(did: String): Result<ReplyGetParamsModel> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        // A cached params entry answers this call, but a fresh device reply is never cached here;
        // only getAllParams fills the cache.
        deviceCache.getParams(did)?.let { return Result.success(it) }
        return device.getIcut()
    }

    suspend fun closeIcut(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did)
            ?: throw DeviceException(-503, "当前设备不存在")
        val result = device.setIcut(0)
        if (result.isSuccess) {
            // The cached icut is changed only after the device accepts the change.
            deviceCache.updateParams(did) { it.icut = 0 }
        }
        return result
    }

    companion object
}
