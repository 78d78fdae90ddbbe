/*
 * Mutable holder for a Wi-Fi network's SSID and optional numeric attributes.
 */
package com.elneren.remotedevice

data class WifiModel(
    var ssid: String,
    var signal: Int?,
    var encryption: Int?,
    var conmode: Int?,
) {
}
