/*
 * Lists the connection, discovery, data-transfer, closing and error states reported in Bluetooth
 * events.
 */
package com.elneren.shomecam.core.utils.bluetooth

enum class BluetoothState {
    CONNECTING,
    CONNECTED,
    SERVICES_DISCOVERED,
    CHARACTERISTIC_FOUNDED,
    MTU_CHANGED,
    WRITE_DATA_SUCCEED,
    READ_DATA_SUCCEED,
    DISCONNECTED,
    BLE_CLOSE,
    ERROR
}
