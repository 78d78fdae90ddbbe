/*
 * Waits 500 ms, then asks the current GATT connection, if any, for nextMtu.
 */
package com.elneren.shomecam.core.utils.bluetooth

class MtuRetryRequest(
    private val manager: BluetoothManagerKT,
    private val nextMtu: Int
) {
    suspend fun execute() {
        kotlinx.coroutines.delay(500)
        manager.bluetoothGatt?.requestMtu(nextMtu)
    }
}
