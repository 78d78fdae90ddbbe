package com.elneren.remotedevice

import com.elneren.remotedevice.cache.DeviceCache
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyGetWhiteLightModel

class DeviceRepository(private val deviceCache: DeviceCache) : DeviceMessageManager.DeviceMessageListener,
    DeviceMessageManager.PicTransInterface,
    DeviceMessageManager.VideoTransInterface {
    
    companion object

    suspend fun openIcut(did: String): Result<BaseReplyHeader> {
        // A missing device throws DeviceException instead of returning Result.failure, so callers
        // must catch it as well as check the Result.
        val device = getDeviceByDid(did) ?: throw DeviceException(
            -503,"当前设备不存在")
        val result = device.setIcut(1)
        // The cache is changed only after the device reports success, so it never holds a value
        // the device rejected.
        if (result.isSuccess) {
            deviceCache.updateParams(did) {
                it.setIcut(1)
            }
        }
        return result
    }

    suspend fun autoIcut(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(
            -503,"当前设备不存在")
        val result = device.setIcut(2)
        if (result.isSuccess) {
            deviceCache.updateParams(did) {
                it.setIcut(2)
            }
        }
        return result
    }

    suspend fun getWhiteLight(did: String): Result<ReplyGetWhiteLightModel> {
        val device = getDeviceByDid(did) ?: throw DeviceException(
            -503,"当前设备不存在")
        
        // A cached value is returned without asking the device. The device lookup above still runs
        // first, so an unknown did throws even when a cached entry exists.
        deviceCache.getWhiteLight(did)?.let { return Result.success(it) }
        
        // Only a successful read is cached. A failure is returned as is and the next call asks the
        // device again.
        return device.getWhiteLight().onSuccess {
            deviceCache.putWhiteLight(did, it)
        }
    }

    suspend fun autoWhiteLight(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(
            -503,"当前设备不存在")
        val result = device.setWhiteLight(2)
        if (result.isSuccess) {
            deviceCache.updateWhiteLight(did) { it.setStatus(2) }
        }
        return result
    }
    
    suspend fun openWhiteLight(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(
            -503,"当前设备不存在")
        val result = device.setWhiteLight(1)
        if (result.isSuccess) {
            deviceCache.updateWhiteLight(did) { it.setStatus(1) }
        }
        return result
    }
    
    suspend fun closeWhiteLight(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(
            -503,"当前设备不存在")
        val result = device.setWhiteLight(0)
        if (result.isSuccess) {
        deviceCache.updateWhiteLight(did) { it.setStatus(0) }
        }
        return result
    }

    suspend fun resetVideoOri(did: String): Result<BaseReplyHeader> {
        val device = getDeviceByDid(did) ?: throw DeviceException(
            -503,"当前设备不存在")
        val result = device.resetVideoOri()
        // After a successful reset the cached rotmir is set to 0.
        if (result.isSuccess) deviceCache.updateParams(did){it.setRotmir(0)}
        return result
    }
}
