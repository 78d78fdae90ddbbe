/*
 * Carries two nullable values and passes cmd and result to BaseReplyHeader; both are null by
 * default.
 */
package com.elneren.remotedevice.cmd

class ReplyGetTrackModel(
    cmd: Int,
    result: Int,
    var humFrame: Int? = null,
    var humTrack: Int? = null
) : BaseReplyHeader(cmd, result) {
}
