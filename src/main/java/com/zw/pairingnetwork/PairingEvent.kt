package com.zw.pairingnetwork

/**
 * 配网事件
 */
data class PairingEvent(
    val state: PairingState,
    val code: Int,
    val message: String
)
