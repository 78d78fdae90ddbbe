/*
 * Lets an implementing class react when one device goes offline: startObservingDeviceStatus
 * launches a coroutine in the caller's scope that collects the repository's status flow and calls
 * onDeviceStatusOffline on a matching offline event. The launched job is not stored, so only
 * cancelling the scope stops it; stopObservingDeviceStatus does nothing by default.
 */
package com.elneren.remotedevice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 设备状态观察接口
 * 用于监听设备状态变化（在线/离线）
 */
interface DeviceStatusObservable {
    
    /**
     * 设置设备状态观察者
     * @param deviceId 设备ID
     * @param deviceRepository 设备仓库（用于订阅状态流）
     * @param scope 协程Scope
     */
    fun startObservingDeviceStatus(
        deviceId: String,
        deviceRepository: DeviceRepository,
        scope: CoroutineScope
    ) {
        scope.launch {
            // Each emission is destructured into an id and a status, and events for other devices
            // are ignored.
            deviceRepository.deviceStatusFlow.collectLatest { (id, status) ->
                if (id == deviceId) {
                    when (status) {
                        DevicePPPPStatus.DEVICE_PPPP_STATUS_OFFLINE -> {
                            onDeviceStatusOffline()
                        }
                        else -> {
                            // 其他状态不处理
                        }
                    }
                }
            }
        }
    }
    
    /**
     * 停止设备状态观察
     */
    fun stopObservingDeviceStatus() {
        // 可以在子类中取消订阅
    }
    
    /**
     * 当设备离线时调用
     * 子类应该实现此方法来处理设备离线的情况
     */
    fun onDeviceStatusOffline()
}
