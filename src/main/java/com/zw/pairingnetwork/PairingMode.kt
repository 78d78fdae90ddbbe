/*
 * Selects pairing over a hotspot (AP) or over Bluetooth.
 */
package com.zw.pairingnetwork

enum class PairingMode {
    AP_MODE,        // 热点配网模式
    BLUETOOTH_MODE  // 蓝牙配网模式
}
