/*
 * Request payload carrying a protocol name and a device id.
 */
package com.zw.bluenexus

data class BleCheckBaseSendModel(val pro:String, val did:String)
