/*
 * Request fixed to "get_recpic_one" and command 209, naming one fileName under a ymd value.
 */
package com.elneren.remotedevice.cmd

class RequestGetRecPicOneModel constructor(
	user: String, pwd: String, val fileName: String, val ymd: String
) :
	BaseRequestHeader("get_recpic_one", 209, user, pwd)
