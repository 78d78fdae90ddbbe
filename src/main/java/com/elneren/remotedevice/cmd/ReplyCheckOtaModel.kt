package com.elneren.remotedevice.cmd

/**
 * 远程升级检测的回复
 */
class ReplyCheckOtaModel(
    cmd: Int, result: Int,
    val all_size: Int?=null,//数据总大小
    val now_size: Int?=null,//已传输大小
    val type: Int?=null, //升级类型
) : BaseReplyHeader(cmd, result) {
}
