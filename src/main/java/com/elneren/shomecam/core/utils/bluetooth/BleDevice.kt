package com.elneren.shomecam.core.utils.bluetooth

/**
 * A Bluetooth LE device found by a scan: its advertised name and MAC address.
 */
data class BleDevice(
    val name: String,
    val macAddress: String
)
