/*
 * Creates and starts cloud decoders for a device, using IDs ending in -1- and -2- so their frames
 * reach video flows 1 and 2.
 */
package com.zw.cloudstorage.palyer

import com.elneren.shomecam.core.decoder.DecoderManager

/**
 * 启动云端视频解码线程
 */
fun CloudStoragePlayer.startCloudVideoDecoders(did: String) {
    // 创建云端解码线程
    DecoderManager.getOrCreateDecoder("cloud-$did-1-",this )
    DecoderManager.getOrCreateDecoder("cloud-$did-2-",this )
    // 启动云端解码线程
    DecoderManager.startDecoder("cloud-$did-1-")
    // The start calls must reuse the exact ID strings given at creation.
    DecoderManager.startDecoder("cloud-$did-2-")

    logManager.logD("startCloudVideo - 解码线程已启动")
}
