/*
 * Reply payload with protocol and device id plus a nullable result.
 */
package com.zw.bluenexus

data class BleCheckDeviceReplyModel(val pro:String, val did:String, val result:Int?)
