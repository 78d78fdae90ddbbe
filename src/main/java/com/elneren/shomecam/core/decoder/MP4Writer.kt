package com.elneren.shomecam.core.decoder

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.IOException
import java.nio.ByteBuffer

/**
 * Description: MP4Writer写入mp4文件
 *
 * setSpsPps喂入sps/pps数据
 * addFrame喂入NALU数据帧，frameno，fps
 * finish结束写入，释放资源
 *
 */
class MP4Writer(private val outputPath: String, private val mimeType: String) {
    private var muxer: MediaMuxer? = null
    private var trackIndex = -1
    private var isInit = false

    fun setSpsPps(sps: ByteArray, pps: ByteArray) {
        if (isInit) throw IllegalStateException("Can't set sps/pps after init")
        // The csd-0 and csd-1 buffers carry the SPS and PPS. They must be in the format before
        // addTrack and start.
        val format = MediaFormat.createVideoFormat(mimeType, 0, 0)
        format.setByteBuffer("csd-0", ByteBuffer.wrap(sps))
        format.setByteBuffer("csd-1", ByteBuffer.wrap(pps))
        try {
            muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            trackIndex = muxer!!.addTrack(format)
            muxer!!.start()
            // If MediaMuxer fails to open, isInit stays false and addFrame throws
            // IllegalStateException.
            isInit = true
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun addFrame(frame: ByteArray, frameno: Int, fps: Int) {
        if (!isInit) throw IllegalStateException("Sps/pps not set!")
        val bb = ByteBuffer.wrap(frame)
        val frameInfo = MediaCodec.BufferInfo()
        // Timestamp in microseconds, for example frame 50 at 25 fps gives 2,000,000. An fps of 0
        // throws ArithmeticException. A frame whose first NAL, after the 4-byte start code, is an
        // IDR slice (5) or the SPS that leads one (7) is a sync sample.
        val nalType = if (frame.size > 4) frame[4].toInt() and 0x1F else 0
        frameInfo[0, frame.size, frameno * 1000000L / fps] =
            if (nalType == 5 || nalType == 7) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
        muxer?.writeSampleData(trackIndex, bb, frameInfo)
    }

    fun finish() {
        // A second call, or a call before init, does nothing. After finish, addFrame throws.
        if (isInit) {
            muxer?.stop()
            muxer?.release()
            isInit = false
        }
    }
}
