/*
 * Holds one device found by a search, with its network address and port.
 */
package com.elneren.remotedevice

data class SearchResultModel(
    val cameraType : Int,
    val strMac : String,
    val strName : String,
    val strDeviceID : String,
    val strIpAddr : String,
    val port : Int,
)
