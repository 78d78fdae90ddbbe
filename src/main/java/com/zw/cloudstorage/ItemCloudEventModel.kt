package com.zw.cloudstorage

/**
 * 云事件项：与云录制视频项是同一条记录（srcPath 封面路径、fileName 文件名）
 */
typealias ItemCloudEventModel = ItemCloudVideoModel
