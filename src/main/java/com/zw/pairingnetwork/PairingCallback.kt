package com.zw.pairingnetwork

/**
 * 配网回调接口
 */
interface PairingCallback {
    /**
     * 匹配设备回调
     */
    fun searchResult(
        cameraType: Int,
        strMac: String?,
        strName: String?,
        strDeviceID: String?,
        strIpAddr: String?,
        port: Int
    )
}
