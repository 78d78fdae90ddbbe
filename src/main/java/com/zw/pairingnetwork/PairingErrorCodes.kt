/*
 * Defines the pairing failure codes, with a check that a code is one of them and a lookup of its
 * Chinese message.
 */
package com.zw.pairingnetwork

/**
 * 配网失败错误码
 */
object PairingErrorCodes {
    /**
     * This is the only negative code; the rest run without gaps from 100 to 108.
     */
    const val BLUETOOTH_ERROR = -1              // 蓝牙错误
    const val WIFI_PASSWORD_ERROR = 100         // WiFi密码错误
    const val DID_EXCEPTION = 101               // 设备ID异常
    const val NO_INTERNET = 102                 // 无法连接外网
    const val P2P_SERVER_UNAVAILABLE = 103      // 无法连接P2P服务器
    const val DEVICE_KEY_FAILED = 104           // 获取设备密钥失败
    const val SENSOR_NO_OUTPUT = 105            // 传感器无法出图
    const val SD_CARD_READ_ONLY = 106           // SD卡只读
    const val SD_CARD_EXCEPTION = 107           // SD卡异常
    const val CONFIG_FILE_EXCEPTION = 108       // 配置文件异常

    /**
     * 检查错误码是否有效
     */
    fun isKnownError(code: Int): Boolean {
        // Builds the list of all ten constants on each call, so 105 gives true while 109 or 0
        // gives false.
        return listOf(
            BLUETOOTH_ERROR,
            WIFI_PASSWORD_ERROR,
            DID_EXCEPTION,
            NO_INTERNET,
            P2P_SERVER_UNAVAILABLE,
            DEVICE_KEY_FAILED,
            SENSOR_NO_OUTPUT,
            SD_CARD_READ_ONLY,
            SD_CARD_EXCEPTION,
            CONFIG_FILE_EXCEPTION
        ).contains(code)
    }

    /**
     * 获取错误码对应的描述信息
     */
    fun getErrorMessage(code: Int): String {
        // Any code that is not one of the ten constants, such as 109, falls to the unknown-error
        // text, matching a false result from isKnownError.
        return when (code) {
            BLUETOOTH_ERROR -> "蓝牙错误"
            WIFI_PASSWORD_ERROR -> "WiFi密码错误"
            DID_EXCEPTION -> "设备ID异常"
            NO_INTERNET -> "无法连接外网"
            P2P_SERVER_UNAVAILABLE -> "无法连接P2P服务器"
            DEVICE_KEY_FAILED -> "获取设备密钥失败"
            SENSOR_NO_OUTPUT -> "传感器无法出图"
            SD_CARD_READ_ONLY -> "SD卡只读"
            SD_CARD_EXCEPTION -> "SD卡异常"
            CONFIG_FILE_EXCEPTION -> "配置文件异常"
            else -> "未知错误"
        }
    }
}
