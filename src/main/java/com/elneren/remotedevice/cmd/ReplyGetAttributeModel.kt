package com.elneren.remotedevice.cmd

/**
 * String fields default to the literal text "null", not a null reference. Capability flags default
 * to 1. If Gson builds this, these defaults are skipped and absent fields read null or zero.
 */
class ReplyGetAttributeModel(
    cmd: Int, result: Int,
    var prove: Int?= null, //是否为验证机
    var factory: String ="null", //厂商
    var product: Int = 0,         // 产品类型
    var fakesensor: Int?=null,  //是否是演示视频
    var chip: String ="null",   //芯片类型
    var is4g: Int?=null,        //是否有4G模块
    var qccid: String ="null", //4G模块sim卡的ICCID号
    var power: Int?=null,        //能耗
    var sensor: String ="null",  //sensor类型
    var motor: Int?=null,        //是否有电机
    var speak: Int?=1,        //是否支持对讲
    var mic: Int?=1,          //是否支持麦克风
    var supWL: Int?=1,        //是否支持白光灯
    var supICUT: Int?=1,      //是否支持ICUT
    var supPTZ: Int?=1,       //是否支持PTZ
    var vcodec: Int?=null,       //视频编码
    var res: String ="null",       //主码流分辨率
    var cloud: Int=1,         //是否支持云存储
    var tfplay: Int=1,        //是否支持远程TF卡回放
    var cloudType: Int=1,     // 云类型
    var cloudBuyType: Int=1,  // 云服务购买类型
    var cloudCycleDays: Int?=null, // 云存储循环天数
    var hta: Int=0,
    var cloudAk: String ="null", //云服务 AccessKey
    var cloudEnd: String ="null" //云服务结束日期
) : BaseReplyHeader(cmd, result)
