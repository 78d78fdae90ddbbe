/*
 * Device contract for the UI layer: per-camera bitmap flows, an audio byte flow and the camera
 * count. It also covers paired decoder open and close calls and stream size strings, and inherits
 * the decoder and video-transport callback interfaces.
 */
package com.elneren.remotedevice

import android.graphics.Bitmap
import com.elneren.shomecam.core.decoder.DecoderThread
import kotlinx.coroutines.flow.Flow

interface DeviceInterface: DecoderThread.DecoderToBitmapInterface, DeviceMessageManager
.VideoTransNewDecoderInterface {
    fun getVideoDataFlows(): List<Flow<Bitmap>>
    fun getAudioDataFlow(): Flow<ByteArray>
    fun getCameraCount(): Int
    fun openDecoderThread()
    fun closeDecoderThread()
    fun currentStreamSizes():List<String>
}
