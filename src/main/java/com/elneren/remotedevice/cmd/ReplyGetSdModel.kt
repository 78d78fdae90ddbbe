/*
 * Carries storage status and passes cmd and result to BaseReplyHeader; total and free are Long,
 * and every field defaults to 0.
 */
package com.elneren.remotedevice.cmd

class ReplyGetSdModel(
    cmd: Int, result: Int,
    var total: Long = 0,
    var free: Long = 0,
    var sdstatu: Int = 0,
    var recMode: Int = 0,
    var coverage: Int = 0,
    var isShowCapacity: Int = 0
) : BaseReplyHeader(cmd, result)
