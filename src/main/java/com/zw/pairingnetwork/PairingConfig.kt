/*
 * Holds the pairing mode, the timeout in milliseconds and the auto-switch flag.
 */
package com.zw.pairingnetwork

class PairingConfig (
    val currentMode: PairingMode,
    val timeoutMs: Int,
    val autoSwitchMode: Boolean // 是否自动切换配网模式
){
    companion object {
        /**
         * 获取有用的设备ID前缀
         */
        fun getUsefulDeviceIdPrefix(): List<String> {
            // Builds a fresh list of the three fixed prefixes on every call.
            return listOf(
                "AAA",
                "DGK",
                "DGTA"
            )
        }
    }
}
