/*
 * Request fixed to "get_record_day" and command 205, selected by an integer year rather than a ymd
 * string.
 */
package com.elneren.remotedevice.cmd

class RequestGetRecordDayModel constructor(
	user: String, pwd: String, val year: Int
) : BaseRequestHeader("get_record_day", 205, user, pwd)
