/*
 * Decodes a content or file Uri into a downsampled RGB_565 Bitmap that roughly fits a maximum
 * width and height. decodeUri runs two passes over the same BitmapFactory.Options. readBitmapScale
 * first reads only the image bounds into the options. decodeUri then turns those bounds into a
 * sample rate, and readBitmapData decodes the pixels with it. Any exception from either pass is
 * logged and turns into a null result.
 */
package com.bridador.qrcode.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import java.io.FileNotFoundException
import java.io.InputStream

/**
 * 根据最大宽高生成对应采样倍率的bitmap
 */
fun Context.decodeBitmapFromUri(uri: Uri?, maxWidth: Int, maxHeight: Int): Bitmap? {
    // Extension entry point that passes the receiver Context straight to BitmapUtil.decodeUri.
    return BitmapUtil.decodeUri(this, uri, maxWidth, maxHeight)
}

object BitmapUtil {

    fun decodeUri(context: Context, uri: Uri?, maxWidth: Int, maxHeight: Int): Bitmap? {
        // A null Uri short-circuits before any stream is opened.
        if (uri == null) return null
        var bitmap: Bitmap? = null
        val widthFactor: Float
        val heightFactor: Float
        val options = BitmapFactory.Options()
        // Bounds-only mode means the first pass fills outWidth and outHeight without allocating
        // pixels.
        options.inJustDecodeBounds = true
        runCatching {
            readBitmapScale(context, uri, options)
        }.onFailure {
            Log.e("BitmapUtil", "Failed to decode bitmap from uri: $uri", it)
            // A thrown error, such as FileNotFoundException from openInputStream, aborts before
            // the pixel pass.
            return null
        }
        // A non-positive limit sets that axis factor to 1, so the axis is effectively
        // unconstrained.
        widthFactor = if (maxWidth > 0) {
            options.outWidth.toFloat() / maxWidth
        } else {
            1.0f
        }
        heightFactor = if (maxHeight > 0) {
            options.outHeight.toFloat() / maxHeight
        } else {
            1.0f
        }
        // Takes the larger ratio, truncated toward zero and floored at 1. For example, a 2500x1200
        // image with limits 1000x1000 gives ratios 2.5 and 1.2, so the factor is 2 and the decoded
        // size is about 1250x600.
        val factor = Math.max(widthFactor, heightFactor).toInt().coerceAtLeast(1)
        options.inJustDecodeBounds = false
        options.inSampleSize = factor
        // RGB_565 uses two bytes per pixel and drops alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565
        runCatching {
            readBitmapData(context, uri, options)
        }.onSuccess {
            bitmap = it
        }.onFailure {
            Log.e("BitmapUtil", "Failed to decode bitmap from uri: $uri", it)
        }
        // Stays null if the pixel pass threw or returned no bitmap.
        return bitmap
    }


    /**
     * 获取压缩率等信息
     *
     * @throws FileNotFoundException
     */
    private fun readBitmapScale(
        context: Context,
        uri: Uri,
        options: BitmapFactory.Options
    ) {
        var inputStream: InputStream? = null
        // Only file and content schemes are opened; other schemes just log and leave the options
        // untouched.
        when (uri.scheme) {
            ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_CONTENT -> {
                inputStream = context.contentResolver.openInputStream(uri)
                inputStream?.apply {
                    options.let {
                        // use closes the stream whether or not decoding succeeds.
                        use { BitmapFactory.decodeStream(it, null, options) }?.let { return }
                    }
                }

                Log.w("readBitmapScale", "Unable to open content: $uri");
            }

            ContentResolver.SCHEME_ANDROID_RESOURCE -> Log.e(
                "readBitmapScale",
                "Android resource scheme not supported: $uri"
            )

            else -> Log.e("readBitmapScale", "Unsupported scheme: $uri")
        }

    }

    /**
     * 读取图片数据获取Bitmap
     *
     * @throws FileNotFoundException
     */
    @Throws(FileNotFoundException::class)
    private fun readBitmapData(
        context: Context,
        uri: Uri,
        options: BitmapFactory.Options
    ): Bitmap? {
        var inputStream: InputStream? = null
        when (uri.scheme) {
            ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_CONTENT -> {
                inputStream = context.contentResolver.openInputStream(uri)
                inputStream?.apply {
                    options.let {
                        // Returns the decoded bitmap directly. A null decode falls through to the
                        // log line and then to the null return.
                        use { BitmapFactory.decodeStream(it, null, options) }?.let { decoded -> return decoded }
                    }
                }
                Log.e("readBitmapData", "Unable to open content: $uri")
            }

            // android.resource Uris are not opened here and end in a null result.
            ContentResolver.SCHEME_ANDROID_RESOURCE ->
                Log.e("readBitmapData", "Android resource scheme not supported: $uri")

            else -> Log.e("readBitmapData", "Unsupported scheme: $uri")
        }
        return null
    }
}
