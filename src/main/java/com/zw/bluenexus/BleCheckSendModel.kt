/*
 * Outgoing check request whose protocol defaults to "ble_check".
 */
package com.zw.bluenexus

data class BleCheckSendModel(val appCom:String, val did:String, val pro:String = "ble_check")
