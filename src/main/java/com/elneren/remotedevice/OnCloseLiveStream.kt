/*
 * Waits 200 ms, then clears the device's channel data. Only if that succeeds does it wait another
 * 200 ms and reconnect by `did`. Exceptions are only logged.
 */
package com.elneren.remotedevice

import kotlinx.coroutines.delay

internal suspend fun DeviceRepository.closeLiveStreamReconnect(
    device: BaseDevice,
    did: String
) {

    delay(200)

    try {
        // Reconnect only once the channel data was cleared
        device.clearChData().onSuccess {
            delay(200)
            reconnectDevice(did)
        }
    } catch (e: Exception) {
        logManager.logE("clearChData failed: ${e.message}")
    }
}
