/*
 * Request fixed to "get_record_list" and command 206, passing user and pwd to the base header.
 */
package com.elneren.remotedevice.cmd

class RequestGetRecordListModel constructor(
	user: String, pwd: String, val ymd: String
) :
	BaseRequestHeader("get_record_list", 206, user, pwd)
