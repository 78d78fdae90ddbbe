/*
 * Reply adding a count and a nullable WifiModel list, which default to 0 and an empty list.
 */
package com.elneren.remotedevice.cmd

import com.elneren.remotedevice.WifiModel

class ReplyScanWifiModel constructor(
	cmd: Int, result: Int,
	val count: Int = 0,
	val data: List<WifiModel>? = emptyList()
) :
	BaseReplyHeader(cmd, result)
