/*
 * Reply header plus the cloud key returned for a key-change command.
 */
package com.elneren.remotedevice.cmd

class ReplyChangeCloudKeyModel(
    cmd: Int, result: Int,
    val cloudKey: String?=null,
) : BaseReplyHeader(cmd, result) {
}
