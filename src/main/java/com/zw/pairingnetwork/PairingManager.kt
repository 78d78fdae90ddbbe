/*
 * Keeps a set of PairingCallback listeners and passes each search result on to all of them.
 * Registering and unregistering change the set, and handleSearchResult walks it to notify every
 * listener.
 */
package com.zw.pairingnetwork

import javax.inject.Singleton

@Singleton
class PairingManager {

    // 用于存储注册的回调
    private val callbacks: MutableSet<PairingCallback> = mutableSetOf()

    /**
     * 注册配网回调
     */
    fun registerCallback(callback: PairingCallback) {
        // Because callbacks is a set, registering the same instance twice keeps one entry, so it
        // is notified once per result.
        callbacks.add(callback)
    }

    /**
     * 注销配网回调
     */
    fun unregisterCallback(callback: PairingCallback) {
        // Removing a callback that was never registered leaves the set unchanged.
        callbacks.remove(callback)
    }

    /**
     * 处理搜索结果并通知所有注册的回调
     */
    fun handleSearchResult(
        cameraType: Int,
        strMac: String,
        strName: String,
        strDeviceID: String,
        strIpAddr: String,
        port: Int
    ) {
        // 通知所有注册的回调
        callbacks.forEach { callback ->
            callback.searchResult(
                cameraType = cameraType,
                strMac = strMac,
                strName = strName,
                strDeviceID = strDeviceID,
                strIpAddr = strIpAddr,
                port = port
            )
        }
    }

    /**
     * 清理资源
     */
    fun clearCallbacks() {
        callbacks.clear()
    }
}
