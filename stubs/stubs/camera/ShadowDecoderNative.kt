// Stands in, under Robolectric, for the native decoder behind object.p2pipcam.nativecaller.DecoderNative (ffmpeg +
// libdecoder_jni, Android .so files the JVM cannot load): H.264 is decoded with JCodec into the RGB565 buffer that
// DecoderThread hands to GetBitmap and copies into its Bitmap after each GetBitmapINT. List it in @Config(shadows).
// DecoderNative's static initializer still runs as written: Robolectric instruments a shadowed class and turns its
// System.loadLibrary calls into no-ops, so the companion object is created as usual.
package stubs.camera

import android.content.Context
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import `object`.p2pipcam.nativecaller.DecoderNative
import org.jcodec.codecs.h264.H264Decoder
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Picture
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(DecoderNative::class)
class ShadowDecoderNative {

    private class Decoder {
        val h264 = H264Decoder()
        val buffer: Array<ByteArray> = Picture.create(1920, 1088, ColorSpace.YUV420).data
        var picture: Picture? = null
        var rgb: ByteArray? = null
    }

    companion object {
        private val decoders = ConcurrentHashMap<String, Decoder>()

        /** H.265 (nUseHW 1) is not decodable by JCodec: such a decoder is refused. */
        @JvmStatic @Implementation
        fun DecodeInit(sNDeviceID: String, nUseHW: Int): Int {
            if (nUseHW == 1) return -1
            decoders[sNDeviceID] = Decoder()
            return 0
        }

        /** Decodes one frame; its size goes to wh[0], wh[1]. */
        @JvmStatic @Implementation
        fun DecodingRGB(sNDeviceID: String, `in`: ByteArray, datalen: Int, wh: IntArray): Int {
            val d = decoders[sNDeviceID] ?: return -1
            val pic = try { d.h264.decodeFrame(ByteBuffer.wrap(`in`, 0, datalen), d.buffer) } catch (e: Exception) { null } ?: return -1
            d.picture = pic
            wh[0] = pic.croppedWidth
            wh[1] = pic.croppedHeight
            return datalen
        }

        /** Registers the RGB565 target (w*h*2 bytes) and fills it with the last frame. */
        @JvmStatic @Implementation
        fun GetBitmap(sNDeviceID: String, rgbData: ByteArray): Int {
            val d = decoders[sNDeviceID] ?: return -1
            d.rgb = rgbData
            return fill(d)
        }

        /** Converts the last decoded frame into the registered buffer. */
        @JvmStatic @Implementation
        fun GetBitmapINT(sNDeviceID: String, w: Int): Int = decoders[sNDeviceID]?.let(::fill) ?: -1

        @JvmStatic @Implementation
        fun DecodeRelease(sNDeviceID: String): Int = if (decoders.remove(sNDeviceID) != null) 0 else -1

        @JvmStatic @Implementation
        fun getffmpegv(con: Context): Int = 0

        /** YUV 4:2:0 (JCodec's signed samples) -> RGB565, little-endian as Bitmap.copyPixelsFromBuffer reads it. */
        private fun fill(d: Decoder): Int {
            val pic = d.picture ?: return -1
            val out = d.rgb ?: return -1
            val w = pic.croppedWidth; val h = pic.croppedHeight
            if (out.size < w * h * 2) return -1
            val (y, u, v) = Triple(pic.getPlaneData(0), pic.getPlaneData(1), pic.getPlaneData(2))
            val yw = pic.getPlaneWidth(0); val cw = pic.getPlaneWidth(1)
            for (row in 0 until h) for (col in 0 until w) {
                val l = y[(row + pic.startY) * yw + col + pic.startX] + 128.0
                val c = ((row + pic.startY) / 2) * cw + (col + pic.startX) / 2
                val cb = u[c].toDouble(); val cr = v[c].toDouble()
                val r = (l + 1.402 * cr).toInt().coerceIn(0, 255)
                val g = (l - 0.344 * cb - 0.714 * cr).toInt().coerceIn(0, 255)
                val b = (l + 1.772 * cb).toInt().coerceIn(0, 255)
                val px = (r shr 3 shl 11) or (g shr 2 shl 5) or (b shr 3)
                val i = (row * w + col) * 2
                out[i] = px.toByte(); out[i + 1] = (px shr 8).toByte()
            }
            return 0
        }
    }
}
