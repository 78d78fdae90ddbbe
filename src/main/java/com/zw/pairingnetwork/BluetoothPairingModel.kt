/*
 * Bluetooth pairing payload where pro defaults to "ble_config" and every other field is required.
 */
package com.zw.pairingnetwork

data class BluetoothPairingModel(
    val pro : String = "ble_config",
    val ssid : String,
    val passwd : String,
    val did : String,
    val devDefPwd : String,
    val appCom : String,
    val region : String,
) {
    /**
     * Takes the Wi-Fi credentials first and always sets pro to "ble_config".
     */
    constructor(
        wifiSsid : String,
        wifiPwd : String,
        did : String,
        devDefPwd : String,
        appCom : String,
        region : String
    ) : this("ble_config", wifiSsid, wifiPwd, did, devDefPwd, appCom, region)
}
