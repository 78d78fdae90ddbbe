/*
 * Reply header that also carries the file name returned with the command and result codes.
 */
package com.elneren.remotedevice.cmd

class ReplyPushPlayFile constructor(cmd: Int, result: Int, val fileName: String) :
	BaseReplyHeader(cmd, result)
