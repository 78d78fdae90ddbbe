/*
 * Request whose header is fixed to "get_recpic_list" and command 207, and which adds a ymd value.
 */
package com.elneren.remotedevice.cmd

class RequestGetRecPicListModel constructor(
	user: String, pwd: String, val ymd: String
) :
	BaseRequestHeader("get_recpic_list", 207, user, pwd)
