package com.zw.pairingnetwork

/**
 * 配网状态
 */
enum class PairingState {
    /**
     * A state carries no code itself; PairingEvent pairs it with a code and a message.
     */
    PAIRING_PREPARE,    // 配网准备
    PAIRING_ALREADY,    // 设备已配置
    PAIRING_START,      // 配网开始
    PAIRING_DOING,      // 配网中
    PAIRING_SUCCEED,    // 配网成功
    PAIRING_FAILED,     // 配网失败
    PAIRING_TIMEOUT,    // 配网超时
}
