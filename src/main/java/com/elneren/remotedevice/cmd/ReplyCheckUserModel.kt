package com.elneren.remotedevice.cmd

/**
 * Every field is optional; only cloudKey is var, so it can be replaced after parsing.
 */
class ReplyCheckUserModel(
    cmd: Int, result: Int,
    val admin: Int?=null,//是否管理员
    val mode: Int?=null, //密码加密模式
    val type: Int?=null, //登录类型
    val checkstr: String?=null, // 校验字符串
    var cloudKey: String?=null, //云存储密钥
    val shareAuth: Int? = null, //分享权限
    val p2pChannel: Int? = null, //P2P 通道
) : BaseReplyHeader(cmd, result) {

}
