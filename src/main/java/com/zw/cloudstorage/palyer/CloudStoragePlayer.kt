/*
 * Plays a recorded cloud video file from local storage. It first reads a trailer near the end of
 * the file for total frames, total time and frame rate, then walks fixed-size frame headers and
 * their payloads in a coroutine on the IO dispatcher. Video payloads go to one of two
 * DecoderManager decoders keyed by did, audio payloads go to a shared flow, and progress goes to
 * LiveData, with a delay after each video frame to pace playback by frame rate and speed. Start
 * and stop are serialised by playbackMutex, and volatile flags let pause, speed and stop calls
 * reach the running loop. Decoded bitmaps come back through VideoDecoder_Bitmap.
 */
package com.zw.cloudstorage.palyer

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.elneren.shomecam.core.decoder.CustomBufferData
import com.elneren.shomecam.core.decoder.CustomBufferHead
import com.elneren.shomecam.core.decoder.DecoderManager
import com.elneren.shomecam.core.decoder.DecoderThread
import com.elneren.shomecam.core.recorder.CustomVideoRecord
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.path.PathUtils
import com.elneren.shomecam.core.utils.string.TimeUtil
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One instance owns a single play job, decoder pair and set of flows, so starting a new file while
 * one is open stops the open one first.
 */
@Singleton
class CloudStoragePlayer @Inject constructor(
    internal val logManager: LogManager,
    private val pathUtils: PathUtils
) : DecoderThread.DecoderToBitmapInterface {

    /**
     * Holds the frame number from the last header read; it feeds progress events and is reset to
     * zero on each start.
     */
    private var cloudFrameCount = 0
    private var cloudPlayJob: Job? = null
    /**
     * Read by the play loop on an IO thread and written from callers' threads, hence volatile;
     * startCloudVideo sets it true only after the decoders and the play job are launched.
     */
    @Volatile private var cloudPlaybackIsOpen = false
    /**
     * Polled by processVideoFile every 50 ms; while it is true the loop sleeps before reading the
     * next frame, so the file position is held.
     */
    @Volatile private var cloudVideoIsPausing = false

    /**
     * Gates emission of audio payloads in the play loop; it is cleared by stop and cleanup and set
     * again on start.
     */
    @Volatile private var isAudioProcessingActive = false
    /**
     * Replaced by cleanup after cancelling, so the singleton can start playback again; every job
     * launched on the old scope is cancelled with it.
     */
    private var coroutineScope = CoroutineScope(Dispatchers.Default + Job())

    private val _updateCloudProgress = MutableLiveData<Event<Pair<String, Int>>>()
    private val _cloudVideoSumTime = MutableLiveData<Event<String>>()
    private val _cloudVideoSumFrame = MutableLiveData<Event<Int>>()

    /**
     * Has no replay, so a state emitted while nobody collects is lost; the one extra slot lets
     * emit return without waiting on a slow collector.
     */
    private val _playbackStateChanged = MutableSharedFlow<PlaybackState>(extraBufferCapacity = 1)
    val playbackStateChanged: SharedFlow<PlaybackState> = _playbackStateChanged.asSharedFlow()

    /**
     * Three bitmap flows, each buffering up to 16 items for its collectors, with no replay.
     */
    internal val _cloudVideoDataProcessor1 = MutableSharedFlow<Bitmap>(extraBufferCapacity = 16)
    internal val _cloudVideoDataProcessor2 = MutableSharedFlow<Bitmap>(extraBufferCapacity = 16)
    internal val _cloudVideoDataProcessor3 = MutableSharedFlow<Bitmap>(extraBufferCapacity = 16)
    /**
     * Carries audio payloads wrapped in CustomBufferData; with a lagging collector the play loop
     * suspends on emit once 16 items are buffered.
     */
    private val _cloudAudioDataProcessor = MutableSharedFlow<CustomBufferData>(extraBufferCapacity = 16)

    private var currentCloudVideoPath: String = ""
    /**
     * Written into the startcode field of every audio head the loop emits.
     */
    private val audioBufferStartCode = 0xFF00FF

    /**
     * Speed multiplier, cycled 1, 2, 4, 8 by setCloudPlaySpeed and read for every frame delay; it
     * is not reset when a new file starts.
     */
    @Volatile private var playSpeed = 1

    /**
     * Serialises start and stop, so a new file cannot begin while the previous job and decoders
     * are still being torn down.
     */
    private val playbackMutex = Mutex()
    /**
     * Guards only the reset of the audio replay cache.
     */
    private val audioLock = Any()

    /**
     * Decoder keys are built from this value, so it must still match the value used at creation
     * for the destroy calls to reach those decoders.
     */
    var did = ""


    /**
     * Each access builds a new holder, but every holder wraps the same four flows, so all
     * collectors share one stream.
     */
    val cloudVideoDataProcessors: CloudPlayerProcessors get() {
        return CloudPlayerProcessors(
            _cloudVideoDataProcessor1.asSharedFlow(),
            _cloudVideoDataProcessor2.asSharedFlow(),
            _cloudVideoDataProcessor3.asSharedFlow(),
            _cloudAudioDataProcessor.asSharedFlow()
        )
    }

    /**
     * Hands out the mutable LiveData objects themselves; the play loop posts to them from its IO
     * thread with postValue.
     */
    val updateProgressStatus: CloudPlayerStatus get() {
        return CloudPlayerStatus(
            _updateCloudProgress,
            _cloudVideoSumTime,
            _cloudVideoSumFrame
        )
    }

    /**
     * Stops only when playback is open, so calling it twice, or before any start, does nothing.
     */
    suspend fun closeCloudPlayback() {
        playbackMutex.withLock {
            if (cloudPlaybackIsOpen) {
                stopCloudVideoInternal()
            }
        }
    }

    /**
     * Unlike closeCloudPlayback, this runs the stop even when nothing is open, so it still emits
     * STOPPED and destroys the decoders for the current did.
     */
    suspend fun stopCloudVideo() {
        playbackMutex.withLock {
            stopCloudVideoInternal()
        }
    }

    /**
     * Callers must hold playbackMutex. The flags drop first so the loop stops emitting audio.
     * cancelAndJoin then waits for the loop to exit, so this job queues no frame to a decoder
     * after that decoder is destroyed on the IO dispatcher.
     */
    private suspend fun stopCloudVideoInternal() {
        logManager.logD("stopCloudVideoInternal - 开始停止播放")

        cloudPlaybackIsOpen = false
        isAudioProcessingActive = false

        //发出停止
        _playbackStateChanged.emit(PlaybackState.STOPPED)

        cloudPlayJob?.let {
            logManager.logD("取消播放任务: ${it.hashCode()}")
            it.cancelAndJoin() // 等待任务真正结束
            logManager.logD("播放任务已取消")
        }
        cloudPlayJob = null

        withContext(Dispatchers.IO) {
            logManager.logD("销毁解码线程1")
            DecoderManager.destroyDecoder("cloud-$did-1-")
            logManager.logD("销毁解码线程2")
            DecoderManager.destroyDecoder("cloud-$did-2-")
        }
        clearAudioBuffer()

        // Keeps the mutex held for another 100 ms after teardown, which delays any waiting start
        // by that much.
        delay(100)

        logManager.logD("stopCloudVideoInternal - 停止播放完成")
    }

    /**
     * Called from pause, speed changes and stop on different threads; a failure is logged rather
     * than thrown.
     */
    private fun clearAudioBuffer() {
        synchronized(audioLock) {
            try {
                _cloudAudioDataProcessor.resetReplayCache()
                logManager.logD("音频缓冲区已清空")
            } catch (e: Exception) {
                logManager.logE("清空音频缓冲区时出现异常: ${e.message}")
            }
        }
    }


    /**
     * Returns at once. The work runs in a coroutine that waits for playbackMutex, so overlapping
     * calls run one after another in lock order, and the last to get the lock keeps playing. The
     * did parameter shadows the field, so the field is assigned through this@CloudStoragePlayer.
     */
    fun startCloudVideo(path: String,did: String) {
        logManager.logD("startCloudVideo - 请求播放: $path")
        coroutineScope.launch {
            playbackMutex.withLock {
                logManager.logD("startCloudVideo - 获得锁，开始播放流程")

                // 1. 停止当前播放
                if (cloudPlaybackIsOpen) {
                    logManager.logD("startCloudVideo - 停止当前播放")
                    stopCloudVideoInternal()
                }

                // 2. 等待资源完全释放
                delay(200)

                // 3. 设置新参数
                // did changes only after the stop above, which destroys the decoders of the old one.
                this@CloudStoragePlayer.did = did
                // launchPlayJob reads this path when it starts, so it must be set before the job
                // is launched.
                currentCloudVideoPath = path
                cloudFrameCount = 0
                cloudVideoIsPausing = false
                isAudioProcessingActive = true

                // 4. 初始化解码线程
                withContext(Dispatchers.IO) {

                    // Receives the new did directly, matching the keys that processVideoFile
                    // builds from the field just set.
                    startCloudVideoDecoders(did)
                }

                cloudPlayJob = launchPlayJob()
                // Turns true even if the job later finds the file missing and returns, so a later
                // close still runs the stop.
                cloudPlaybackIsOpen = true

                // playSpeed carries over between files, so at any speed other than 1 no PLAYING
                // state is emitted here.
                if (playSpeed != 1) {
                    logManager.logD("startCloudVideo - 播放任务已启动(${playSpeed}倍速，不启动音频): ${cloudPlayJob?.hashCode()}")
                } else {
                    _playbackStateChanged.emit(PlaybackState.PLAYING)
                    logManager.logD("startCloudVideo - 播放任务已启动(1倍速，启动音频): ${cloudPlayJob?.hashCode()}")
                }

        }
        }
    }

    /**
     * Runs on the IO dispatcher. Cancellation is rethrown so the job ends as cancelled for
     * cancelAndJoin; other exceptions are logged and end the job without a further signal.
     */
    private fun launchPlayJob(): Job {
        return coroutineScope.launch(Dispatchers.IO) {
            try {
                logManager.logD("launchPlayJob - 播放任务开始")

                val file = File(currentCloudVideoPath)
                if (!file.exists()) {
                    logManager.logE("launchPlayJob - 文件不存在: $currentCloudVideoPath")
                    return@launch
                }

                var cloudSumFrame = 0
                var cloudSumTime = 0L
                var frameRate = 0

                // 读取文件信息
                FileInputStream(file).use { fileInputStream ->
                    if (!isActive) {
                        logManager.logD("launchPlayJob - 任务已取消（读取文件信息前）")
                        return@launch
                    }

                    // Positions the stream 24 bytes before the end. The reads below take 13 of
                    // those bytes: a 4-byte marker, a 4-byte frame count, a 4-byte total time and
                    // one frame-rate byte.
                    fileInputStream.skip(fileInputStream.channel.size() - 24)
                    val bytes0 = ByteArray(4)
                    fileInputStream.read(bytes0)

                    // Only a marker equal to 1000 lets the trailer be used. Otherwise the totals
                    // stay zero, and progress events are skipped because cloudSumFrame is not
                    // positive.
                    if (CustomVideoRecord.byteToInt(bytes0) == 1000) {
                        val bytes1 = ByteArray(4)
                        fileInputStream.read(bytes1)
                        cloudSumFrame = CustomVideoRecord.byteToInt(bytes1)

                        val bytes2 = ByteArray(4)
                        fileInputStream.read(bytes2)
                        cloudSumTime = CustomVideoRecord.byteToInt(bytes2).toLong()

                        val bytes3 = ByteArray(1)
                        fileInputStream.read(bytes3)
                        frameRate = bytes3[0].toInt()
                        // Rates outside 5..30 fall back to 15. A byte of 60 or 0 gives 15, and 25
                        // stays 25; since bytes are signed, a raw 200 reads as negative and also
                        // becomes 15.
                        if (5 > frameRate || frameRate >= 31) {
                            frameRate = 15
                        }
                        logManager.logD("launchPlayJob - 读取END正确: cloudSumFrame: $cloudSumFrame cloudSumTime: $cloudSumTime frameRate: $frameRate")
                    } else {
                        logManager.logE("launchPlayJob - 文件格式错误")
                        cloudSumFrame = 0
                        cloudSumTime = 0L
                        frameRate = 15
                    }
                }

                if (!isActive) {
                    logManager.logD("launchPlayJob - 任务已取消（处理视频前）")
                    return@launch
                }

                // 处理视频数据
                processVideoFile(file, cloudSumFrame, cloudSumTime, frameRate)

                logManager.logD("launchPlayJob - 播放任务正常结束")
            } catch (e: Exception) {
                if (e is CancellationException) {
                    logManager.logD("launchPlayJob - 播放任务被取消")
                    throw e
                }
                logManager.logE("launchPlayJob - 播放任务异常: ${e.message}")
            }
        }
    }

    /**
     * Each frame is a 24-byte header: start code, length and frame number at 4 bytes each;
     * resolution, frame type, camera type, sensor id and encryption type at 1 byte each; and 7
     * reserved bytes. The header is followed by length payload bytes. A read returning -1 at any
     * step ends the loop.
     */
    private suspend fun processVideoFile(
        file: File,
        cloudSumFrame: Int,
        cloudSumTime: Long,
        frameRate: Int
    ) {
        FileInputStream(file).use { fileInputStream ->
            var frameType = 0
            var framno = 0
            // Starts at 1 and becomes 2 once a 0x190 start code is seen, then stays 2 for the rest
            // of the file; it is passed to every addVideoData call.
            var bIFrame = 1
            var isFirstFrame = true
            var frameCount = 0

            // Runs until the stream reports nothing more available or the job is cancelled.
            loop@ while (fileInputStream.available() != 0 && coroutineContext.isActive) {
                if (frameCount % 10 == 0 && !coroutineContext.isActive) {
                    logManager.logD("processVideoFile - 检测到取消信号，退出循环")
                    break@loop
                }
                try {
                    // 处理暂停
                    while (cloudVideoIsPausing && coroutineContext.isActive) {
                        // Polling with delay keeps the job cancellable while paused, because delay
                        // throws on cancellation.
                        delay(50)
                    }
                    if (!coroutineContext.isActive) {
                        logManager.logD("processVideoFile - 暂停检查时检测到取消")
                        break@loop
                    }

                    // 1. 读取起始码
                    val startCodeBytes = ByteArray(4)
                    if (fileInputStream.read(startCodeBytes) == -1) break@loop
                    val startCode = CustomVideoRecord.byteToInt(startCodeBytes)

                    if (startCode == 0x190) {
                        bIFrame = 2
                    }

                    // Any other start code reads nothing further, so the next pass reads the
                    // following four bytes as a start code.
                    if (startCode == 0x12c || startCode == 0x190) {
                        // 2. 读取长度
                        val lengthBytes = ByteArray(4)
                        if (fileInputStream.read(lengthBytes) == -1) break@loop
                        val length = CustomVideoRecord.byteToInt(lengthBytes)

                        // 3. 读取帧号
                        val framnoBytes = ByteArray(4)
                        if (fileInputStream.read(framnoBytes) == -1) break@loop
                        framno = CustomVideoRecord.byteToInt(framnoBytes)
                        cloudFrameCount = framno

                        // Progress is posted on every 15th frame number. Frame 30 of 300 with a
                        // total time of 60 gives 60 × 0.1 = 6, which is formatted by
                        // TimeUtil.formatSeconds.
                        if (framno % 15 == 0 && cloudSumFrame > 0) {
                            val currentMs = (cloudSumTime * (framno.toFloat() / cloudSumFrame.toFloat())).roundToLong()
                            val formattedTime = TimeUtil.formatSeconds(currentMs)
                            _updateCloudProgress.postValue(Event(Pair(formattedTime, cloudFrameCount)))
                        }

                        // 4. 读取分辨率
                        val resolutionBytes = ByteArray(1)
                        if (fileInputStream.read(resolutionBytes) == -1) break@loop
                        // Codes above 3 get the same pair as code 3.
                        val (width, height) = when (resolutionBytes[0].toInt()) {
                            0 -> 320 to 240
                            1 -> 640 to 480
                            2 -> 1280 to 720
                            3 -> 1920 to 1080
                            else -> 1920 to 1080
                        }

                        // 5. 读取帧类型
                        val frameTypeBytes = ByteArray(1)
                        if (fileInputStream.read(frameTypeBytes) == -1) break@loop
                        frameType = frameTypeBytes[0].toInt()

                        // 6. 读取摄像机类型
                        val cameraTypeBytes = ByteArray(1)
                        if (fileInputStream.read(cameraTypeBytes) == -1) break@loop
                        val cameraType = cameraTypeBytes[0].toInt()

                        // 7. 读取传感器ID
                        val sensorIdBytes = ByteArray(1)
                        if (fileInputStream.read(sensorIdBytes) == -1) break@loop
                        val sensorId = sensorIdBytes[0].toInt()

                        // 8. 读取加密类型
                        val decryptTypeBytes = ByteArray(1)
                        if (fileInputStream.read(decryptTypeBytes) == -1) break@loop

                        // 9.读取保留字节
                        val reservedBytes = ByteArray(7)
                        if (fileInputStream.read(reservedBytes) == -1) break@loop

                        logManager.logD("CAMFRAME len:$length I_CameraType:$cameraType I_sensorId:$sensorId " +
                                "startCode:$startCode framType:$frameType " +
                                "framno:$framno 帧率: $frameRate 分辨率：${resolutionBytes[0]} decryptType: ${decryptTypeBytes[0]}")

                        // 10.视频数据

                        if (length < 0 || length > 1024 * 1024) {
                            logManager.logE("processVideoFile - 数据长度异常: $length")
                            continue@loop
                        }

                        // Allocated for each frame, so every audio item and decoder call gets its
                        // own array.
                        val dataBuffer = ByteArray(length)
                        if (fileInputStream.read(dataBuffer) == -1) break@loop


                        // Type 0x0A payloads are read and dropped, 0x0D is audio, and 0x00 and
                        // 0x01 are video. Any other type returns from the method, ending playback
                        // without the final progress post.
                        when (frameType) {
                            0x0A -> continue@loop // 跳过
                            0x0D -> {
                                // 音频数据处理
                                if (isAudioProcessingActive && coroutineContext.isActive) {
                                    val bufferHead = CustomBufferHead()
                                    bufferHead.length = length
                                    bufferHead.startcode = audioBufferStartCode

                                    val bufferData = CustomBufferData()
                                    bufferData.head = bufferHead
                                    bufferData.data = dataBuffer

                                    _cloudAudioDataProcessor.emit(bufferData)
                                }
                            }
                            0x00, 0x01 -> {
                                // 视频数据处理

                                if (isFirstFrame) {
                                    isFirstFrame = false
                                    // The totals are posted once, on the first video frame; audio
                                    // frames do not trigger them.
                                    _cloudVideoSumTime.postValue(Event(TimeUtil.formatSeconds(cloudSumTime)))
                                    _cloudVideoSumFrame.postValue(Event(cloudSumFrame))
                                }

                                // 检查取消状态
                                if (!coroutineContext.isActive) {
                                    logManager.logD("processVideoFile - 发送视频数据前检测到取消")
                                    break@loop
                                }

                                // A frame goes to decoder 2 only when camera type is 2 and the
                                // sensor id is non-zero; every other frame goes to decoder 1.
                                if (cameraType == 2 && sensorId != 0) {
                                    DecoderManager.addVideoData("cloud-$did-2-", dataBuffer, frameType, length, bIFrame)
                                } else {
                                    DecoderManager.addVideoData("cloud-$did-1-", dataBuffer, frameType, length, bIFrame)
                                }

                                // Counts only video frames, and the count is logged at exit; the
                                // delay that follows paces the next read.
                                frameCount++

                                delay(calculateSleepTime(cameraType, frameType, frameRate))
                            }
                            else -> {
                                logManager.logE("processVideoFile - 未知帧类型: $frameType")
                                return
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Cancellation inside a frame is rethrown to launchPlayJob. Other errors drop
                    // the current frame, and the loop continues from wherever the stream has
                    // reached.
                    if (e is CancellationException) {
                        logManager.logD("processVideoFile - 处理被取消")
                        throw e
                    }
                    logManager.logE("processVideoFile - 处理帧异常: ${e.message}")
                    if (!coroutineContext.isActive) break@loop
                }
            }

            logManager.logD("processVideoFile - 退出处理循环，共处理 $frameCount 帧")

            // After cancellation no final progress is posted; a normal end posts the total time
            // and the last frame number.
            if (coroutineContext.isActive) {
                _updateCloudProgress.postValue(Event(Pair(TimeUtil.formatSeconds(cloudSumTime), cloudFrameCount)))
            }
        }
    }

    /**
     * The interval is base / (rate × factor) in integer milliseconds. The factor doubles with each
     * speed step and doubles again for camera type 2, whose base is 1200 rather than 1500. At 15
     * fps and speed 1 this gives 1500/15 = 100 ms, or 1200/30 = 40 ms for type 2; at speed 8, type
     * 2 gets 1200/240 = 5 ms.
     */
    private fun calculateSleepTime(cameraType: Int, bIFrame: Int, frameRate: Int): Long {
        val baseFrameInterval = if (cameraType == 2) 1200L else 1500L

        return when (playSpeed) {
            2 -> if (cameraType == 2) baseFrameInterval / (frameRate * 4) else baseFrameInterval / (frameRate * 2)
            4 -> if (cameraType == 2) baseFrameInterval / (frameRate * 8) else baseFrameInterval / (frameRate * 4)
            8 -> if (cameraType == 2) baseFrameInterval / (frameRate * 16) else baseFrameInterval / (frameRate * 8)
            else -> if (cameraType == 2) baseFrameInterval / (frameRate * 2) else baseFrameInterval / frameRate
        }
    }

    /**
     * Clears the pause flag at once, so the loop resumes within about 50 ms; PLAYING is emitted
     * only at speed 1.
     */
    fun replayCloudVideo() {
        cloudVideoIsPausing = false
        coroutineScope.launch {
            if(playSpeed != 1){
                logManager.logD("replayCloudVideo - 恢复播放(${playSpeed}倍速，不启动音频)")
            }else{
                _playbackStateChanged.emit(PlaybackState.PLAYING)
                logManager.logD("replayCloudVideo - 恢复播放(1倍速，启动音频)")
            }

        }

    }

    /**
     * Sets the flag first so the loop stops before its next frame, then clears buffered audio and
     * emits PAUSED in a coroutine.
     */
    fun pauseCloudVideo() {
        cloudVideoIsPausing = true

        clearAudioBuffer()

        coroutineScope.launch {

            _playbackStateChanged.emit(PlaybackState.PAUSED)

        }
        logManager.logD("pauseCloudVideo - 已暂停并清空音频缓冲区")
    }

    /**
     * Cycles 1→2→4→8→1 and returns the new speed; while paused it returns the unchanged speed. The
     * new value takes effect on the next frame delay.
     */
    fun setCloudPlaySpeed(): Int {

        if (cloudVideoIsPausing) {
            logManager.logD("setCloudPlaySpeed - 暂停状态下不允许切换倍速")
            return playSpeed
        }

        val oldSpeed = playSpeed
        playSpeed = if (playSpeed == 8) 1 else playSpeed * 2


        coroutineScope.launch {

            // The speed has already changed by this point; only the state emission depends on
            // playback being open.
            if (!cloudPlaybackIsOpen) return@launch

            // 根据倍速状态决定音频播放状态
            if (playSpeed == 1 && oldSpeed != 1) {
                // 恢复1倍速：启动音频

                _playbackStateChanged.emit(PlaybackState.PLAYING)
                logManager.logD("setCloudPlaySpeed - 恢复1倍速，启动音频")
            } else if (playSpeed != 1 && oldSpeed == 1) {
                // 切换到高倍速：停止音频

                clearAudioBuffer()

                // Only crossings between 1 and a higher speed emit a state, so steps such as 2 to
                // 4 emit nothing. The loop's audio emission depends on isAudioProcessingActive,
                // not on the speed.
                _playbackStateChanged.emit(PlaybackState.PAUSED)

                logManager.logD("setCloudPlaySpeed - 切换到${playSpeed}倍速，停止音频")
            }
        }

        return playSpeed
    }

    /**
     * Non-suspending: it cancels the job without joining it and destroys the decoders on the
     * calling thread without taking playbackMutex.
     */
    fun cleanup() {
        logManager.logD("cleanup - 开始清理")
        isAudioProcessingActive = false
        cloudPlaybackIsOpen = false

        clearAudioBuffer()

        cloudPlayJob?.cancel()
        cloudPlayJob = null
        DecoderManager.destroyDecoder("cloud-$did-1-")
        DecoderManager.destroyDecoder("cloud-$did-2-")
        // Cancelling the scope also drops pending state emits and bitmap hand-offs; the fresh
        // scope lets later start calls run.
        coroutineScope.cancel()
        coroutineScope = CoroutineScope(Dispatchers.Default + Job())
        logManager.logD("cleanup - 清理完成")
    }

    /**
     * Called by a decoder with its UUID; the launch returns at once, so the decoder's thread does
     * not wait on emitVideoBitmap.
     */
    override fun VideoDecoder_Bitmap(decoderUUID: String, bitmap: Bitmap, w: Int, h: Int) {
        coroutineScope.launch {
            emitVideoBitmap(decoderUUID, bitmap)
        }
    }
}
