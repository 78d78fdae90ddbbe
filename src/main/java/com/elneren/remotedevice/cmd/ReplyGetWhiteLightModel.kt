/*
 * Carries one status value, defaulting to 0, and passes cmd and result to BaseReplyHeader.
 */
package com.elneren.remotedevice.cmd

class ReplyGetWhiteLightModel(
    cmd: Int,
    result: Int,
    var status: Int = 0
) : BaseReplyHeader(cmd, result)
