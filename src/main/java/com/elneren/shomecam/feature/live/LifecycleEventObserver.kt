/*
 * Manages the live page's resources in one coroutine. It resets and checks device status and
 * leaves the page when the device is offline. Otherwise it initializes video, refreshes device
 * models, then suspends until cancelled and releases everything.
 */
package com.elneren.shomecam.feature.live

import com.elneren.shomecam.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext

/**
 * 生命周期事件观察者 - 检查设备状态并初始化视频资源,取消时释放所有资源
 */
internal class LifecycleEventObserver(
    private val activity: CameraLiveActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.mViewModel.resetDeviceStatus()

        // Check device status
        if (!activity.mViewModel.checkDeviceIsOnline()) {
            activity.gotoFirstPage()
            val text = activity.getString(R.string.device_status_offline)
            activity.showToast(text)
            // Returning here happens before the try block, so no release runs for an offline
            // device.
            return
        }

        activity.mViewModel.initVideoResource()

        // Update device information
        activity.mViewModel.refreshDeviceModels()
        try {
            // Holds the coroutine open so that the release runs only once its scope is cancelled.
            awaitCancellation()
        } finally {
            // Release even while the coroutine is being cancelled
            withContext(NonCancellable) {
                LifecycleReleaser(activity)()
            }
        }
    }
}
