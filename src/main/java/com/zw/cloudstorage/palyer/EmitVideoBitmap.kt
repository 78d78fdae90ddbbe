/*
 * Routes a decoded frame to one of three video flows by matching a slot marker inside the decoder
 * UUID.
 */
package com.zw.cloudstorage.palyer

import android.graphics.Bitmap

// 根据解码器UUID将位图发送到对应的视频流
suspend fun CloudStoragePlayer.emitVideoBitmap(
    decoderUUID: String,
    bitmap: Bitmap
) {
    when {
        // The first match wins; for example, "cloud-x-2-" goes to flow 2, and a UUID with no
        // marker drops the bitmap.
        decoderUUID.contains("-1-") -> {
            this._cloudVideoDataProcessor1.emit(bitmap)
        }
        decoderUUID.contains("-2-") -> {
            this._cloudVideoDataProcessor2.emit(bitmap)
        }
        decoderUUID.contains("-3-") -> {
            this._cloudVideoDataProcessor3.emit(bitmap)
        }
    }
}
