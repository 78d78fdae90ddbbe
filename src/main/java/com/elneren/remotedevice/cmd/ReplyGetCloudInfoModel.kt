/*
 * Reply giving the cloud storage creation time as text and a day count.
 */
package com.elneren.remotedevice.cmd

class ReplyGetCloudInfoModel(
    cmd: Int, result: Int,
    val creatTime: String?= null,
    val days: Int = 0,
) : BaseReplyHeader(cmd, result) {
}
