/*
 * Reply header extended with PIR enable, sensitivity, push and timing settings for alarms.
 */
package com.elneren.remotedevice.cmd

class ReplyGetAlarmModel(
    cmd: Int,
    result: Int,
    var pirenable: Int = 0,//pir使能
    var pirsensitive: Int = 1, //pir灵敏度
    var pirDelayTime: Int = 180,//pir移动侦测时间间隔
    var pirPush: Int = 0,//pir移动侦测消息推送
    var pirvideotime: Int = 180//pir移动侦测录像时间
) : BaseReplyHeader(cmd, result)
