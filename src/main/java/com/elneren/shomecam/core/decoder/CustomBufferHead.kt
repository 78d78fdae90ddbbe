package com.elneren.shomecam.core.decoder

/**
 * Description: 自定义缓冲队列数据存放头结构
 */
data class CustomBufferHead(
    /**
     * 帧类型
     */
    var startcode: Int = 0,
    /**
     * 帧数据长度
     */
    var length: Int = 0
)
