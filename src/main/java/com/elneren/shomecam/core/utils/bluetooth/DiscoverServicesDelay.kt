package com.elneren.shomecam.core.utils.bluetooth

class DiscoverServicesDelay(private val manager: BluetoothManagerKT) {
    suspend fun execute() {
        kotlinx.coroutines.delay(300)
        // Read after the delay, so a connection closed meanwhile skips discovery.
        val gatt = manager.bluetoothGatt ?: return
        manager.logManager.logD("onMtuChanged discoverServices")

        if (!gatt.discoverServices()) {
            // Retry once after a short delay if the first attempt failed
            kotlinx.coroutines.delay(500)
            // The result is ignored, so there are at most two attempts.
            gatt.discoverServices()
        }
    }
}
