/*
 * Carries recording settings and passes cmd and result to BaseReplyHeader; record_time defaults to
 * 300 and the rest to 0.
 */
package com.elneren.remotedevice.cmd

class ReplyGetRecordParamModel(
    cmd: Int,
    result: Int,
    var recordcov: Int = 0,
    var record_time: Int = 300,
    var videoRecord: Int = 0,
    var recordAudio: Int = 0
) : BaseReplyHeader(cmd, result)
