/*
 * Maps integer connection-status codes to named states. The codes are not contiguous (they jump to
 * 15 and 110), so lookup searches by code rather than using ordinals.
 */
package com.elneren.remotedevice

/// 设备连接状态
enum class DevicePPPPStatus(val code: Int) {

    DEVICE_PPPP_STATUS_CONNECTING(0),
    DEVICE_PPPP_STATUS_INITIALING(1),
    DEVICE_PPPP_STATUS_ONLINE(2),
    DEVICE_PPPP_STATUS_CONNECT_FAILED(3),
    DEVICE_PPPP_STATUS_DISCONNECT(4),
    DEVICE_PPPP_STATUS_INVALID_ID(5),
    DEVICE_PPPP_STATUS_OFFLINE(6),
    DEVICE_PPPP_STATUS_TIMEOUT(7),
    DEVICE_PPPP_STATUS_ERROR(8),
    DEVICE_PPPP_STATUS_INVALID_USER(15),
    DEVICE_PPPP_STATUS_OTHER_LOGIN(110),

    DEVICE_PPPP_STATUS_UNKNOWN(-1);


    companion object {
        // 从整数映射回枚举类型
        fun fromCode(code: Int): DevicePPPPStatus {
            // Linear scan over all entries. Any code without an entry, such as 9, falls back to
            // UNKNOWN, as -1 also does.
            return values().find { it.code == code } ?: DEVICE_PPPP_STATUS_UNKNOWN
        }
    }
}
