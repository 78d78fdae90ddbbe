/*
 * Carries cloud settings and passes cmd and result to BaseReplyHeader; each default applies only
 * when its argument is omitted, not when null is passed.
 */
package com.elneren.remotedevice.cmd

class ReplyGetCloudParmsModel(
    cmd: Int,
    result: Int,
    var cloudSwitch: Int? = 1,
    var bitStream: Int? = 2,
    var cloudUploadType: Int? = 3,
    var aovSpace: Int? = 2,
    var audioRecord: Int? = 1,
    var alarmRecTime: Int? = 60,
    var allRecTime: Int? = 180
) : BaseReplyHeader(cmd, result)
