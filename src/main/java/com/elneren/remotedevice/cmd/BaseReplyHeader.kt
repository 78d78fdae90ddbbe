package com.elneren.remotedevice.cmd

import com.google.gson.Gson

/**
 * Gson serializes the runtime subclass, so subclass fields are written too; null fields are
 * dropped.
 */
open class BaseReplyHeader(
    val cmd: Int, // 操作命令编号
    val result: Int // 结果编号
) {
    // 数据模型转化为 json 字符串
    fun model2json(): String = Gson().toJson(this)
}
