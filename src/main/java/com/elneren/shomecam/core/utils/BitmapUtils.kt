/*
 * Encodes a Bitmap to bytes, either as lossless PNG or as JPEG whose quality is stepped down to
 * fit 32 KB. Each method writes into its own ByteArrayOutputStream, which use closes.
 */
package com.elneren.shomecam.core.utils

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

object BitmapUtils {

    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean = false): ByteArray {
        return ByteArrayOutputStream().use { output ->
            bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
            if (needRecycle) {
                // Recycling is safe here because the pixels are already encoded into output. A
                // caller passing true must not touch bmp afterwards.
                bmp.recycle()
            }

            output.toByteArray()
        }
    }


    fun compressToWeChatThumb(bmp: Bitmap): ByteArray {
        return ByteArrayOutputStream().use { output ->
            var quality = 85
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output)

            // Lower the quality until the thumbnail fits into 32 KB
            while (output.size() > 32 * 1024 && quality > 10) {
                output.reset()
                // Quality goes 85, 75, … 15, 5 and stops at 5. If 5 is still over 32 KB, the
                // oversized result is returned anyway.
                quality -= 10
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, output)
            }

            output.toByteArray()
        }
    }

}
