/*
 * Request carrying md5_path, bin_path and otaType, with pro and cmd defaulting to "check_ota" and
 * 406 but open to override by callers.
 */
package com.elneren.remotedevice.cmd

class RequestCheckOtaModel constructor(
	user: String, pwd: String,
	val md5_path: String,
	val bin_path: String,
	val otaType: Int,
	pro: String = "check_ota",
	cmd: Int = 406
) :
	BaseRequestHeader(pro, cmd, user, pwd)
