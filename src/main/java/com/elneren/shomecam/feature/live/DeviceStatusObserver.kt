/*
 * Collects the repository's device status flow and runs a fresh DeviceStatusCollector for each
 * update, suspending for as long as the flow keeps emitting.
 */
package com.elneren.shomecam.feature.live

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * 设备状态观察者 - 监听设备状态变化
 */
internal class DeviceStatusObserver(
    private val activity: CameraLiveActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.mViewModel.deviceRepository.deviceStatusFlow
            .collectLatest { DeviceStatusCollector(activity)(it) }
    }
}
