package com.elneren.shomecam.feature.album.recordvideo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.core.decoder.DecoderManager
import com.elneren.shomecam.core.decoder.DecoderThread
import com.elneren.shomecam.core.recorder.CustomVideoRecord
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.log.LogManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Plays a phone recording written by CustomVideoRecord: a 4-byte stream type (1 H264, 2 JPG), one
 * record per frame, and a 4-byte trailer. H264 frames go through one decoder per lens (sensorId),
 * JPG frames are decoded directly; each frame is held for its recorded interval (tspan).
 */
@HiltViewModel
class ShowLocalVideoViewModel @Inject constructor(
    val logManager: LogManager
) : BaseViewModel(), DecoderThread.DecoderToBitmapInterface {

    /**
     * Decoded pictures with the lens they belong to (0 first, 1 second). The last one is kept for
     * the screen, which collects only once started, after playing began.
     */
    private val _frames = MutableSharedFlow<Pair<Int, Bitmap>>(replay = 1, extraBufferCapacity = 16)
    val frames: SharedFlow<Pair<Int, Bitmap>> = _frames.asSharedFlow()

    /** Whole length of the recording in ms. */
    val sumTime = MutableLiveData<Int>()
    /** Played time in ms. */
    val currentTime = MutableLiveData<Int>()
    val playFinished = MutableLiveData<Event<Boolean>>()

    @Volatile
    var isPause = false
        private set
    var isFinished = false
        private set

    private var playJob: Job? = null
    private val decoderPrefix = "localvideo-${System.identityHashCode(this)}-"

    private class Frame(val sensorId: Int, val type: Int, val tspan: Int, val data: ByteArray)

    fun startPlay(path: String) {
        playJob?.cancel()
        isPause = false
        isFinished = false
        playJob = viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            try {
                // The trailer's total may carry the time before the first frame, so the length is
                // summed from the frames themselves.
                var total = 0
                readFrames(file) { total += frameDelay(it) }
                sumTime.postValue(total)
                var played = 0
                readFrames(file) { frame ->
                    while (isPause) delay(50)
                    showFrame(frame)
                    delay(frameDelay(frame).toLong())
                    played += frameDelay(frame)
                    currentTime.postValue(played)
                }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                logManager.logE("Play local video failed: ${e.message}")
            }
            isFinished = true
            playFinished.postValue(Event(true))
        }
    }

    fun pause() {
        isPause = true
    }

    fun resume() {
        isPause = false
    }

    /**
     * The recorder's first interval is counted from its previous frame or from 0, so intervals are
     * kept within one second.
     */
    private fun frameDelay(frame: Frame) = frame.tspan.coerceIn(0, 1000)

    private suspend fun showFrame(frame: Frame) {
        if (frame.type == -1) {
            BitmapFactory.decodeByteArray(frame.data, 0, frame.data.size)?.let { _frames.emit(Pair(0, it)) }
        } else {
            val decoderUUID = decoderPrefix + frame.sensorId
            if (!DecoderManager.hasDecoder(decoderUUID)) {
                DecoderManager.getOrCreateDecoder(decoderUUID, this)
                DecoderManager.startDecoder(decoderUUID)
            }
            // Recordings are H264 (h25 = 1).
            DecoderManager.addVideoData(decoderUUID, frame.data, frame.type, frame.data.size, 1)
        }
    }

    /**
     * Reads every frame record of the file in order. JPG records get type -1.
     */
    private suspend fun readFrames(file: File, onFrame: suspend (Frame) -> Unit) {
        DataInputStream(BufferedInputStream(FileInputStream(file))).use { input ->
            var left = file.length() - 4 // without the trailer
            val streamType = readInt(input)
            left -= 4
            while (left > 0) {
                currentCoroutineContext().ensureActive()
                val frame = if (streamType == 1) {
                    val sensorId = readInt(input)
                    val size = readInt(input)
                    readInt(input) // width
                    readInt(input) // height
                    val type = readInt(input)
                    val tspan = readInt(input)
                    if (size < 0 || size > left) break
                    left -= 24L + size
                    Frame(sensorId, type, tspan, ByteArray(size).also { input.readFully(it) })
                } else {
                    val size = readInt(input)
                    readInt(input) // frame type
                    val tspan = readInt(input)
                    if (size < 0 || size > left) break
                    left -= 12L + size
                    Frame(0, -1, tspan, ByteArray(size).also { input.readFully(it) })
                }
                onFrame(frame)
            }
        }
    }

    private fun readInt(input: DataInputStream): Int =
        CustomVideoRecord.byteToInt(ByteArray(4).also { input.readFully(it) })

    override fun VideoDecoder_Bitmap(decoderUUID: String, bitmap: Bitmap, w: Int, h: Int) {
        val lens = decoderUUID.removePrefix(decoderPrefix).toIntOrNull() ?: 0
        _frames.tryEmit(Pair(if (lens == 0) 0 else 1, bitmap))
    }

    override fun onCleared() {
        super.onCleared()
        playJob?.cancel()
        DecoderManager.getAllDecoderUUIDs().filter { it.startsWith(decoderPrefix) }
            .forEach { DecoderManager.destroyDecoder(it) }
    }
}
