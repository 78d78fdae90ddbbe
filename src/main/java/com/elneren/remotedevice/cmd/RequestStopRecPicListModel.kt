/*
 * Request fixed to "stop_recpic_list" and command 208, with the same ymd field as the command 207
 * request.
 */
package com.elneren.remotedevice.cmd

class RequestStopRecPicListModel constructor(
	user: String, pwd: String, val ymd: String
) :
	BaseRequestHeader("stop_recpic_list", 208, user, pwd)
