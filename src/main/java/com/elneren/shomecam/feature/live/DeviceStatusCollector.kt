/*
 * Reacts to one (did, status) update. When the update is for this activity's device and the status
 * is anything other than online, it shows the offline toast and returns to the first page.
 */
package com.elneren.shomecam.feature.live

import com.elneren.remotedevice.DevicePPPPStatus
import com.elneren.shomecam.R

/**
 * 设备状态收集器 - 处理单个状态更新
 */
internal class DeviceStatusCollector(
    private val activity: CameraLiveActivity,
) {
    operator fun invoke(deviceStatus: Pair<String, DevicePPPPStatus>) {
        val (did, status) = deviceStatus
        if (did == activity.did && status != DevicePPPPStatus.DEVICE_PPPP_STATUS_ONLINE) {
            // Show device offline toast
            val text = activity.getString(R.string.device_status_offline)
            activity.showToast(text)

            // Return to home page
            activity.gotoFirstPage()
        }
    }
}
