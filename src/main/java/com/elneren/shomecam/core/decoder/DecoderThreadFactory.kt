/*
 * Builds a DecoderThread from a key and a non-null callback without registering it in
 * DecoderManager.
 */
package com.elneren.shomecam.core.decoder

/**
 * Description: 解码器工厂
 */
class DecoderThreadFactory {
    fun create(
        decoderUUID: String,
        callback: DecoderThread.DecoderToBitmapInterface
    ): DecoderThread {
        return DecoderThread(decoderUUID, callback)
    }
}
