/*
 * Waits 600 ms, then requests the MTU that manager.mtuRetryIndex selects from MTU_VALUES.
 */
package com.elneren.shomecam.core.utils.bluetooth

class MtuRequestDelay(
    private val manager: BluetoothManagerKT
) {
    suspend fun execute() {
        kotlinx.coroutines.delay(600)
        // mtuRetryIndex must be a valid MTU_VALUES index; logged attempts count from one.
        val mtu = BluetoothManagerKT.MTU_VALUES[manager.mtuRetryIndex]
        manager.logManager.logD("Requesting MTU $mtu (attempt ${manager.mtuRetryIndex + 1})")
        manager.bluetoothGatt?.requestMtu(mtu)
    }
}
