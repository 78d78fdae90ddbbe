/*
 * Carries ssid, signal, encryption and conmode as read-only fields, each null unless supplied, and
 * passes cmd and result to BaseReplyHeader.
 */
package com.elneren.remotedevice.cmd

class ReplyGetWifiModel(
    cmd: Int,
    result: Int,
    val ssid: String? = null,
    val signal: Int? = null,
    val encryption: Int? = null,
    val conmode: Int? = null
) : BaseReplyHeader(cmd, result) {

}
