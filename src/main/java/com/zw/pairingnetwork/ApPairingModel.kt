/*
 * Immutable pair of hotspot SSID and MAC address for AP pairing.
 */
package com.zw.pairingnetwork

data class ApPairingModel(
    /**
     * 热点SSID
     * 热点名称
     */
    val ssid:String,
    /**
     * MAC地址
     */
    val macAddress:String)
