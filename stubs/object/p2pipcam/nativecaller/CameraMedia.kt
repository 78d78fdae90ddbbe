// Part of the P2P library stand-in (see NativeCaller.kt): the simulated camera's sensor and encoders. Frames are drawn
// (moving bars, the device id, lens and the camera clock) and encoded as H.264 with JCodec; covers are JPEGs of the
// same pictures; SD recordings are MP4 files encoded on demand; live audio is an 8 kHz mono s16le tone.
package `object`.p2pipcam.nativecaller

import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.sin
import org.jcodec.api.SequenceEncoder
import org.jcodec.codecs.h264.H264Encoder
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Picture

object CameraMedia {

    const val SAMPLE_RATE = 8000

    /** The picture lens [sensorId] of camera [did] sees at camera time [epochSec] (frame [n] within that second). */
    fun draw(did: String, sensorId: Int, epochSec: Long, n: Int, w: Int = NativeCaller.FRAME_WIDTH, h: Int = NativeCaller.FRAME_HEIGHT): BufferedImage {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        val hue = ((epochSec % 60) / 60f + sensorId / 3f) % 1f
        g.color = Color.getHSBColor(hue, 0.5f, 0.6f)
        g.fillRect(0, 0, w, h)
        g.color = Color.WHITE
        g.fillRect(((epochSec * 10 + n * 4) % w).toInt(), 0, 12, h)
        g.font = Font(Font.MONOSPACED, Font.BOLD, 16)
        g.drawString(did, 8, 24)
        g.drawString("lens ${sensorId + 1}  " + SimulatedCamera.format("yyyy-MM-dd HH:mm:ss", epochSec), 8, h - 12)
        g.dispose()
        return img
    }

    /** RGB -> YUV 4:2:0 full range, JCodec's signed sample layout (value - 128). */
    fun toPicture(img: BufferedImage): Picture {
        val w = img.width; val h = img.height
        val pic = Picture.create(w, h, ColorSpace.YUV420J)
        val (y, u, v) = Triple(pic.getPlaneData(0), pic.getPlaneData(1), pic.getPlaneData(2))
        for (row in 0 until h) for (col in 0 until w) {
            val rgb = img.getRGB(col, row)
            val r = rgb shr 16 and 0xff; val gr = rgb shr 8 and 0xff; val b = rgb and 0xff
            y[row * w + col] = ((0.299 * r + 0.587 * gr + 0.114 * b).toInt() - 128).toByte()
            if (row % 2 == 0 && col % 2 == 0) {
                val c = (row / 2) * (w / 2) + col / 2
                if (c < u.size) {
                    u[c] = (-0.169 * r - 0.331 * gr + 0.5 * b).toInt().coerceIn(-128, 127).toByte()
                    v[c] = (0.5 * r - 0.419 * gr - 0.081 * b).toInt().coerceIn(-128, 127).toByte()
                }
            }
        }
        return pic
    }

    /** RGB in JCodec's signed interleaved layout, as SequenceEncoder takes it. */
    private fun toRgbPicture(img: BufferedImage): Picture {
        val pic = Picture.create(img.width, img.height, ColorSpace.RGB)
        val out = pic.getPlaneData(0)
        for (i in 0 until img.width * img.height) {
            val rgb = img.getRGB(i % img.width, i / img.width)
            out[3 * i] = ((rgb shr 16 and 0xff) - 128).toByte()
            out[3 * i + 1] = ((rgb shr 8 and 0xff) - 128).toByte()
            out[3 * i + 2] = ((rgb and 0xff) - 128).toByte()
        }
        return pic
    }

    fun jpeg(img: BufferedImage): ByteArray = ByteArrayOutputStream().also { ImageIO.write(img, "jpg", it) }.toByteArray()

    /** One lens's H.264 encoder: an IDR frame every [keyInterval] frames, Annex-B output with SPS/PPS on IDR frames. */
    class VideoEncoder(keyInterval: Int) {
        private val encoder = H264Encoder.createH264Encoder().apply { setKeyInterval(keyInterval) }
        private var buffer: ByteBuffer? = null

        /** Encodes [img]; returns the frame bytes and whether it is a key frame. */
        fun encode(img: BufferedImage): Pair<ByteArray, Boolean> {
            val pic = toPicture(img)
            val out = buffer ?: ByteBuffer.allocate(encoder.estimateBufferSize(pic)).also { buffer = it }
            out.clear()
            val frame = encoder.encodeFrame(pic, out)
            val data = frame.data
            return ByteArray(data.remaining()).also { data.get(it) } to frame.isKeyFrame
        }
    }

    /** The MP4 file of [rec] as the camera stores it: one frame a second of its length. */
    fun recordingFile(did: String, rec: SimulatedCamera.Recording): ByteArray {
        val file = File.createTempFile("rec", ".mp4")
        try {
            val enc = SequenceEncoder.createSequenceEncoder(file, 1)
            for (s in 0 until rec.seconds) enc.encodeNativeFrame(toRgbPicture(draw(did, 0, rec.start + s, 0)))
            enc.finish()
            return file.readBytes()
        } finally {
            file.delete()
        }
    }

    /** [samples] samples of the camera microphone's tone, continuing at sample [from]. */
    fun pcm(did: String, from: Long, samples: Int): ByteArray {
        val freq = 300 + (did.hashCode() and 0xff)
        val out = ByteArray(samples * 2)
        for (i in 0 until samples) {
            val s = (sin(2 * PI * freq * (from + i) / SAMPLE_RATE) * 8000).toInt()
            out[2 * i] = s.toByte(); out[2 * i + 1] = (s shr 8).toByte()
        }
        return out
    }
}
