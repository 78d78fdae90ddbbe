/*
 * Wraps a NexusState with an optional code and message, and classifies it. Three states count as
 * success, and scanning and prepare count as neither success nor error. Every other state counts
 * as an error. getErrorMessage prefers the supplied message over a fixed text for each state.
 */
package com.zw.bluenexus

/**
 * Nexus状态事件
 */
data class NexusEvent(
    /**
     * 事件状态
     */
    val state: NexusState,
    
    /**
     * 错误码（如果是错误事件）
     */
    val code: Int? = null,
    
    /**
     * 事件消息
     */
    val message: String? = null
) {
    /**
     * Derives the state from a raw code; a code that fromErrorCode does not map becomes
     * NEXUS_STATE_FAILED while the original code is still kept in the code field.
     */
    constructor(code: Int, message: String? = null) : this(
        state = NexusState.fromErrorCode(code) ?: NexusState.NEXUS_STATE_FAILED,
        code = code,
        message = message
    )
    fun isSuccess(): Boolean = when (state) {
        NexusState.NEXUS_STATE_WRITE_RESTART_SUCCEED,
        NexusState.NEXUS_STATE_WRITE_RESET_SUCCEED,
        NexusState.NEXUS_STATE_ALREADY -> true
        else -> false
    }
    
    /**
     * Example: NEXUS_STATE_SCANNING gives isSuccess false and isError false, so both checks are
     * false for a progress state.
     */
    fun isError(): Boolean = !isSuccess() && 
            state != NexusState.NEXUS_STATE_SCANNING && 
            state != NexusState.NEXUS_STATE_PREPARE
    
    fun getErrorMessage(): String {
        // Any non-null message wins, even an empty one; states without a fixed text fall back to
        // the enum constant's name.
        return message ?: when (state) {
            NexusState.NEXUS_STATE_WIFI_PASSWORD_ERROR -> "WiFi密码错误"
            NexusState.NEXUS_STATE_DID_ERROR -> "设备ID异常"
            NexusState.NEXUS_STATE_CONNECT_NETWORK_FAILED -> "无法连接外网"
            NexusState.NEXUS_STATE_CONNECT_P2P_SERVER_FAILED -> "无法连接P2P服务器"
            NexusState.NEXUS_STATE_GET_DEVICE_KEY_FAILED -> "获取设备密钥失败"
            NexusState.NEXUS_STATE_SENSOR_CANNOT_WORK -> "传感器无法正常工作"
            NexusState.NEXUS_STATE_SD_READONLY -> "SD卡只读"
            NexusState.NEXUS_STATE_SD_ERROR -> "SD卡异常"
            NexusState.NEXUS_STATE_CONFIG_FILE_ERROR -> "配置文件异常"
            NexusState.NEXUS_STATE_FAILED -> "蓝牙错误"
            else -> state.name
        }
    }
}
