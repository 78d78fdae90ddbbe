/*
 * Holds one local-network device's identifiers, address and port.
 */
package com.elneren.shomecam.core.utils.wifi

data class LanOnlineDeviceModel(
    val cameraType: Int,
    val strMac: String,
    val strName: String,
    val strDeviceID: String,
    val strIpAddr: String,
    val port: Int
)
