/*
 * Carries a general parameter reply and passes cmd and result to BaseReplyHeader; all fields but
 * one are nullable and default to null.
 */
package com.elneren.remotedevice.cmd

/**
 * ccidType is the only non-null field and defaults to 1; sensor is private with no accessor in
 * this class, so outside callers cannot read it.
 */
class ReplyGetParamsModel(
    cmd: Int,
    result: Int,
    var icut: Int? = null,
    var pirstatu: Int? = null,
    var mic: Int? = null,
    var spk: Int? = null,
    var online: Int? = null,
    var watch: Int? = null,
    var rotmir: Int? = null,
    var bright: Int? = null,
    var contrast: Int? = null,
    var clockScreen: Int? = null,
    var lamp: Int? = null,
    var batvalue: Int? = null,
    var batstatus: Int? = null,
    var signal: Int? = null,
    var whiteLight: Int? = null,
    var stream: Int? = null,
    var isShow4KMenu: Int? = null,
    var machver: Int? = null,
    var isShowIcutAuto: Int? = null,
    var qccid: String? = null,
    var sysver: String? = null,
    var deviceName: String? = null,
    var ccidType: Int = 1,
    private var sensor: String? = null
) : BaseReplyHeader(cmd, result)
