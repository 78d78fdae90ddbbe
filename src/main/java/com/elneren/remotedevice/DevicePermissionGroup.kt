/*
 * Maps integer permission codes to access groups. The owner uses 555 while admin uses 0, so the
 * codes do not follow privilege order.
 */
package com.elneren.remotedevice

enum class DevicePermissionGroup(val code: Int) {

    DEVICE_PERMISSION_GROUP_OWNER(555),
    DEVICE_PERMISSION_GROUP_ADMIN(0),
    DEVICE_PERMISSION_GROUP_VIEW_LIVE_PLAYBACK(1),
    DEVICE_PERMISSION_GROUP_VIEW_LIVE_ONLY(2),
    DEVICE_PERMISSION_GROUP_UNKNOWN(-1);


    companion object {
        // 从整数映射回枚举类型
        fun fromCode(code: Int?): DevicePermissionGroup {
            // A null code yields UNKNOWN, and so does an unmatched code such as 3.
            return if (code == null) {
                DEVICE_PERMISSION_GROUP_UNKNOWN
            } else {
                return DevicePermissionGroup.values().find { it.code == code }
                    ?: DEVICE_PERMISSION_GROUP_UNKNOWN
            }
        }
    }
}
