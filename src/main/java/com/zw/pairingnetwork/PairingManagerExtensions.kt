/*
 * Vararg helpers that register or unregister several callbacks by looping over the single-callback
 * methods.
 */
package com.zw.pairingnetwork

// 在 PairingManager 中添加扩展函数来简化注册和注销操作

fun PairingManager.registerCallbacks(vararg callbacks: PairingCallback) {
    callbacks.forEach { callback ->
        registerCallback(callback)
    }
}

fun PairingManager.unregisterCallbacks(vararg callbacks: PairingCallback) {
    callbacks.forEach { callback ->
        unregisterCallback(callback)
    }
}
