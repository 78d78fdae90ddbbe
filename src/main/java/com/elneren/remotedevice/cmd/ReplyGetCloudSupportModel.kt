/*
 * Carries cloud-support details and passes cmd and result to BaseReplyHeader; omitted numbers
 * default to 0 and both product names to null.
 */
package com.elneren.remotedevice.cmd

class ReplyGetCloudSupportModel(
    cmd: Int,
    result: Int,
    var flashOrTf: Int = 0,
    var uploadType: Int = 0,
    var isExistTf: Int = 0,
    var supportNewUp: Int = 0,
    var productName: String? = null,
    var fwVer: Int = 0,
    var productName4G: String? = null,
    var fwVer4G: Int = 0
) : BaseReplyHeader(cmd, result)
