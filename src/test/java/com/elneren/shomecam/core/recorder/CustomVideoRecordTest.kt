/*
 * Records three solid-coloured JPEG frames with CustomVideoRecord, then plays the file back
 * through ShowLocalVideoViewModel. It checks that the frames come out in order with their size and
 * colour intact. Recording and playback run on their own threads, so fixed sleeps order the steps:
 * start, let the writer take its buffer, feed the frames, let the queue drain, stop, then play.
 * The player's collector starts before startPlay so that no early frame is missed.
 */
package com.elneren.shomecam.core.recorder

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import com.elneren.shomecam.core.di.UtilsModule
import com.elneren.shomecam.feature.album.recordvideo.ShowLocalVideoViewModel
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class CustomVideoRecordTest {

    /**
     * Produces a 64 x 48 JPEG filled with one colour, at quality 90.
     */
    private fun jpeg(color: Int) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    @Test
    fun recordingWritesFramesThatTheAlbumPlayerReadsBack() = runBlocking {
        val pathUtils = UtilsModule.providePathUtils(RuntimeEnvironment.getApplication())
        val logManager = UtilsModule.provideLogManager(pathUtils)
        val recorder = CustomVideoRecord(pathUtils, logManager)
        val name = "phone_record.jpg.rec"
        recorder.startRecordVideo(2, name)
        // Polls every 10 ms until the recorder reports that recording has started.
        withTimeout(5000) { while (!recorder.isRecordVideo()) Thread.sleep(10) }
        Thread.sleep(200) // the writer takes its buffer once the start has run
        val colors = listOf(Color.RED, Color.GREEN, Color.BLUE)
        // Frames are fed 40 ms apart, in red, green, blue order.
        colors.forEach { recorder.videoRecordData(0, jpeg(it), 64, 48, 0); Thread.sleep(40) }
        Thread.sleep(300) // queued frames are written before the stop, not after
        recorder.stopRecordVideo()
        Thread.sleep(500)

        val player = ShowLocalVideoViewModel(logManager)
        // The collector is started on IO and given 100 ms to subscribe before playback begins;
        // take(3) ends it after three frames.
        val frames = async(Dispatchers.IO) { player.frames.take(3).toList() }
        Thread.sleep(100)
        player.startPlay(pathUtils.getRecordVideoFilePath(name).absolutePath)
        // Each emitted pair carries the bitmap as its second value.
        val played = withTimeout(10000) { frames.await() }.map { it.second }
        assertEquals(listOf(64, 64, 64), played.map { it.width })
        // Each frame comes back in order: its strongest channel is the colour it was recorded with.
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE), played.map { dominant(it.getPixel(32, 24)) })
    }

    /**
     * JPEG shifts colours slightly, so the test compares the strongest channel, not the exact
     * pixel; a pixel such as (250, 3, 1) maps to RED. On a tie, maxBy keeps the first of red,
     * green, blue.
     */
    private fun dominant(pixel: Int): Int = listOf(Color.RED to Color.red(pixel), Color.GREEN to Color.green(pixel),
        Color.BLUE to Color.blue(pixel)).maxBy { it.second }.first
}
