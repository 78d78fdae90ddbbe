package com.elneren.remotedevice.javacompat

import android.graphics.Bitmap
import com.elneren.remotedevice.DeviceException
import com.elneren.remotedevice.DevicePPPPStatus
import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.ShowDeviceInfoModel
import com.elneren.shomecam.core.javacompat.CoroutineBridge
import com.elneren.shomecam.core.javacompat.Disposable
import com.elneren.shomecam.core.javacompat.FlowDisposable
import com.elneren.shomecam.core.javacompat.JavaCallback
import com.elneren.shomecam.core.javacompat.JavaEventListener
import kotlin.Pair
import kotlin.Result
import kotlin.Unit

// Java-facing wrapper around DeviceRepository: exposes its flows as listeners and
// runs its suspend calls through the coroutine bridge.
class DeviceRepositoryJava(
    private val delegate: DeviceRepository
) {
    // Runs a suspend call returning a Result and hands its outcome to the device callback.
    private fun <T> launchResult(callback: DeviceResultCallback<T>, block: suspend () -> Result<T>) {
        CoroutineBridge.launch(object : JavaCallback<Result<T>> {
            override fun onSuccess(result: Result<T>) {
                // A failed Result never reaches callback.onSuccess; its exception is passed to
                // callback.onError instead, so both failure paths end in onError.
                result.onSuccess { callback.onSuccess(it) }.onFailure { callback.onError(it) }
            }

            // Covers a failure outside the Result, such as an exception thrown by block itself
            // rather than returned inside it.
            override fun onError(error: Throwable) {
                callback.onError(error)
            }
        }) { block() }
    }

    /**
     * Unlike launchResult, the block's value is handed to the callback as is, with no Result
     * unwrapping.
     */
    private fun <T> launchSuspend(callback: JavaCallback<T>, block: suspend () -> T) {
        CoroutineBridge.launch(callback, block)
    }

    /**
     * Each observe call builds a separate FlowDisposable over the same delegate flow, so every
     * listener gets its own Disposable.
     */
    fun observeDeviceStatus(listener: JavaEventListener<Pair<String, DevicePPPPStatus>>): Disposable =
        FlowDisposable(delegate.deviceStatusFlow, listener)

    fun observeUpdateDeviceFeatures(listener: JavaEventListener<String>): Disposable =
        FlowDisposable(delegate.updateDeviceFeaturesFlow, listener)

    fun observeCoverImage(listener: JavaEventListener<String>): Disposable =
        FlowDisposable(delegate.coverImageFlow, listener)

    fun observeDownloadData(listener: JavaEventListener<DeviceRepository.DownloadModel>): Disposable =
        FlowDisposable(delegate.downloadDataFlow, listener)

    /**
     * Java callers must handle the checked DeviceException declared here. The index picks one of
     * the video flows returned for did.
     */
    @Throws(DeviceException::class)
    fun observeVideoData(did: String, index: Int, listener: JavaEventListener<Bitmap?>): Disposable =
        FlowDisposable(delegate.getVideoDataFlows(did)[index], listener)

    fun observeAudioData(did: String, listener: JavaEventListener<ByteArray?>): Disposable =
        FlowDisposable(delegate.getAudioDataFlow(did), listener)

    /**
     * Runs directly on the caller's thread, outside the coroutine bridge, as do the other
     * non-callback methods.
     */
    fun initRepository() = delegate.initRepository()

    fun free() = delegate.free()

    fun addDevice(
        name: String,
        p2pId: String,
        user: String,
        pwd: String,
        accessType: String,
        callback: JavaCallback<Pair<@JvmSuppressWildcards Boolean, String?>>
    ) = launchSuspend(callback) {
        delegate.addDevice(
            name = name,
            p2pId = p2pId,
            user = user,
            pwd = pwd,
            accessType = accessType
        )
    }

    fun removeDevice(
        did: String,
        callback: JavaCallback<@JvmSuppressWildcards Boolean>
    ) = launchSuspend(callback) { delegate.removeDevice(did) }

    /**
     * This is a direct read from the delegate with no callback, so the result is returned before
     * the method exits.
     */
    fun getDeviceSize(): Int = delegate.deviceSize

    fun getDevicesDid(): List<String> = delegate.devicesDid

    fun getDeviceName(did: String): String? = delegate.getDeviceName(did)

    fun getDevicePwd(did: String): String? = delegate.getDevicePwd(did)

    fun getDeviceP2PStatus(did: String): DevicePPPPStatus? = delegate.getDeviceP2PStatus(did)

    fun getDeviceCameraCount(did: String): Int = delegate.getDeviceCameraCount(did)

    fun notifyLiveCoverImageUpdate(did: String) = delegate.notifyLiveCoverImageUpdate(did)

    fun disConnectDevice(did: String) = delegate.disConnectDevice(did)

    fun updateDeviceName(
        did: String,
        name: String,
        callback: JavaCallback<@JvmSuppressWildcards Boolean>
    ) = launchSuspend(callback) { delegate.updateDeviceName(did, name) }

    fun refreshDevices(callback: JavaCallback<@JvmSuppressWildcards Unit>) =
        launchSuspend(callback) { delegate.refreshDevices() }

    fun reconnectDevice(
        p2pId: String,
        callback: JavaCallback<@JvmSuppressWildcards Unit>
    ) = launchSuspend(callback) { delegate.reconnectDevice(p2pId) }

    fun getDeviceInfoModel(
        did: String,
        callback: JavaCallback<@JvmSuppressWildcards ShowDeviceInfoModel>
    ) = launchSuspend(callback) { delegate.getDeviceInfoModel(did) }

    /**
     * These capability checks call the delegate synchronously and return its Boolean unchanged.
     */
    fun isOnline(did: String): Boolean = delegate.isOnline(did)

    fun canViewLive(did: String): Boolean = delegate.canViewLive(did)

    fun canViewCloudPlayback(did: String): Boolean = delegate.canViewCloudPlayback(did)

    fun canViewSdPlayback(did: String): Boolean = delegate.canViewSdPlayback(did)

    fun canSetting(did: String): Boolean = delegate.canSetting(did)

    fun canSharing(did: String): Boolean = delegate.canSharing(did)

    fun canReset(did: String): Boolean = delegate.canReset(did)

    fun canUpgrade(did: String): Boolean = delegate.canUpgrade(did)

    fun canClearCloudStorage(did: String): Boolean = delegate.canClearCloudStorage(did)

    fun canChangePwd(did: String): Boolean = delegate.canChangePwd(did)

    fun getResolution(
        did: String,
        callback: JavaCallback<@JvmSuppressWildcards Int>
    ) = launchSuspend(callback) { delegate.getResolution(did) }

    fun getRotMir(
        did: String,
        callback: JavaCallback<@JvmSuppressWildcards Int>
    ) = launchSuspend(callback) { delegate.getRotMir(did) }
}
