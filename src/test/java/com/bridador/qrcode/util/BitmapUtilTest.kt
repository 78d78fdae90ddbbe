/*
 * Checks BitmapUtil.decodeUri under Robolectric with native graphics, so real PNG encoding and
 * decoding take place. The first test writes a 2048-pixel QR image of a share-code text to the
 * cache, reads it back through decodeUri with the scanner's 1024 limits, and decodes the result
 * the way the album path does. The second asks for a file that was never written and expects null.
 */
package com.bridador.qrcode.util

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class BitmapUtilTest {

    @Test
    fun albumImageOfAShareCodeDecodesToItsText() {
        val context = RuntimeEnvironment.getApplication()
        val text = "yzcam=0123456789ABCDEF"
        val size = 2048
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // Array index it maps to x = it % size and y = it / size, filling row by row as
        // createBitmap expects.
        val image = Bitmap.createBitmap(IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE },
            size, size, Bitmap.Config.ARGB_8888)
        val file = File(context.cacheDir, "share.png").apply { outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) } }

        // Larger than the scanner's 1024 limit, so the picture comes back sampled down.
        val bitmap = BitmapUtil.decodeUri(context, Uri.fromFile(file), 1024, 1024)!!
        assertEquals(1024, bitmap.width)
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // Decoded without hints, so any supported format may match, but the text must still come
        // back unchanged after the sampling.
        val read = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals(text, read.text)
    }

    @Test
    fun aPictureThatIsGoneGivesNoBitmap() {
        val context = RuntimeEnvironment.getApplication()
        assertNull(BitmapUtil.decodeUri(context, Uri.fromFile(File(context.cacheDir, "deleted.png")), 1024, 1024))
    }
}
