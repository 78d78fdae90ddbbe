/*
 * Lists the states a NEXUS operation can report. The companion's fromErrorCode turns a numeric
 * error code into one of the failure states, so a code received from elsewhere can be handled as
 * an enum.
 */
package com.zw.bluenexus

/**
 * NEXUS 状态
 */
enum class NexusState {

    /** 扫描中 */
    NEXUS_STATE_SCANNING,

    /** 准备 */
    NEXUS_STATE_PREPARE,

    /** 已经为 NEXUS 设备 */
    NEXUS_STATE_ALREADY,

    /** 写入重启成功 */
    NEXUS_STATE_WRITE_RESTART_SUCCEED,

    /** 写入初始化成功 */
    NEXUS_STATE_WRITE_RESET_SUCCEED,

    /** wifi 名或密码错误 */
    NEXUS_STATE_WIFI_PASSWORD_ERROR,

    /** did 错误 */
    NEXUS_STATE_DID_ERROR,

    /** 连接网络失败 */
    NEXUS_STATE_CONNECT_NETWORK_FAILED,

    /** 连接 P2P 服务器失败 */
    NEXUS_STATE_CONNECT_P2P_SERVER_FAILED,

    /** 获取设备密钥失败 */
    NEXUS_STATE_GET_DEVICE_KEY_FAILED,

    /** 传感器无法工作 */
    NEXUS_STATE_SENSOR_CANNOT_WORK,

    /** sd 卡只读 */
    NEXUS_STATE_SD_READONLY,

    /** sd 卡错误 */
    NEXUS_STATE_SD_ERROR,

    /** 配置文件错误 */
    NEXUS_STATE_CONFIG_FILE_ERROR,

    /** 失败 */
    NEXUS_STATE_FAILED;

    companion object {

        /**
         * 根据错误码获取状态
         */
        fun fromErrorCode(code: Int?) = when (code) {
            // Codes 100 to 108 map in order onto the nine specific failures, and -1 maps to the
            // generic NEXUS_STATE_FAILED. Any other code, including null, returns null, so callers
            // must handle a null result. For example, 103 gives
            // NEXUS_STATE_CONNECT_P2P_SERVER_FAILED.
            100 -> NEXUS_STATE_WIFI_PASSWORD_ERROR
            101 -> NEXUS_STATE_DID_ERROR
            102 -> NEXUS_STATE_CONNECT_NETWORK_FAILED
            103 -> NEXUS_STATE_CONNECT_P2P_SERVER_FAILED
            104 -> NEXUS_STATE_GET_DEVICE_KEY_FAILED
            105 -> NEXUS_STATE_SENSOR_CANNOT_WORK
            106 -> NEXUS_STATE_SD_READONLY
            107 -> NEXUS_STATE_SD_ERROR
            108 -> NEXUS_STATE_CONFIG_FILE_ERROR
            -1 -> NEXUS_STATE_FAILED
            else -> null
        }
    }
}
