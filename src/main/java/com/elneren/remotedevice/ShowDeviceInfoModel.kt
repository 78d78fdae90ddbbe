/*
 * Immutable holder for a device's identity, firmware, sensor and cloud-service fields.
 */
package com.elneren.remotedevice

data class ShowDeviceInfoModel(
    val did: String,
    val factory: String,
    val product: Int?,
    val productNameFwVer: String,
    val chipSensor: String,
    val cloudAk: String,
    val cloudEnd: String,
    val cloudBuyType: Int?,
    val cloudCycleDays: Int?,
)
