/*
 * Request fixed to "get_record_hour" and command 401, carrying user, pwd and a ymd value.
 */
package com.elneren.remotedevice.cmd

class RequestGetRecordHourModel constructor(
	user: String, pwd: String, val ymd: String
) : BaseRequestHeader("get_record_hour", 401, user, pwd)
