/*
 * Carries a required list of DeviceUserModel and passes cmd and result to BaseReplyHeader.
 */
package com.elneren.remotedevice.cmd

class ReplyGetShareUsersModel(cmd: Int, result: Int, val data: List<DeviceUserModel>) :
    BaseReplyHeader(cmd, result) {
}
