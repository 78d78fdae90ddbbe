/*
 * Mutable reply fields with defaults: empty strings, status 0, frequency 2.
 */
package com.zw.pairingnetwork

data class BaseDeviceBleReplyModel(
    var pro : String = "",
    var did : String = "",
    var status : Int = 0,
    var frequency : Int = 2
)
