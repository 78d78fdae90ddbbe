/*
 * Carries date and time settings and passes cmd and result to BaseReplyHeader; every field stays
 * null unless supplied.
 */
package com.elneren.remotedevice.cmd

class ReplyGetDateTimeModel(
    cmd: Int,
    result: Int,
    var ntpSwitch: Int? = null,
    var dstSwitch: Int? = null,
    var timeZone: Int? = null,
    var time: Int? = null,
    var ntpServer: String? = null
) : BaseReplyHeader(cmd, result)
