/*
 * Records a live stream of H264 or JPG frames into a custom binary file. Callers push frames
 * through videoRecordData, which stamps each frame with the milliseconds since the previous call
 * and queues it. A writer coroutine started by startRecordVideo polls that queue. It writes a
 * 4-byte format marker, then a little-endian int header plus the raw bytes for each frame, and
 * finally the summed frame gaps as a trailer. The shared startRecording flag links the parts:
 * start sets it, and stopRecordVideo clears it, which ends the writer loop; dataBuff stays null
 * until a start and is set back to null when the writer finishes.
 */
package com.elneren.shomecam.core.recorder

import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.path.PathUtils
import java.io.FileOutputStream
import java.util.Date
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Owns one recording at a time; the frame producer, the writer coroutine and start/stop all share
 * its mutable fields.
 */
class CustomVideoRecord(
    private val pathUtils: PathUtils,
    private val logManager: LogManager
) {
    
    // 录制协程作用域
    private val recordingScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Serialises startRecordVideo, stopRecordVideo and getDuration against each other;
     * videoRecordData and the writer loop do not take it.
     */
    private val mutex = Mutex() // 协程锁
    
    /**
     * Read without the lock by the producer thread and the writer loop, so volatile makes a stop
     * visible and lets the loop exit.
     */
    @Volatile
    private var startRecording = false // 录制运行标志
    
    // 数据缓冲区
    private var dataBuff: ConcurrentLinkedQueue<VideoRecordBean>? = null
    /**
     * Opened in append mode by runRecording and closed and nulled when the writer ends, whether
     * normally or after an exception.
     */
    private var outStream: FileOutputStream? = null
    private var type = 0 // 录制视频格式类型
    private var startTime: Long = 0 // 开始录制时间
    /**
     * Baseline for the per-frame gap; reset at start so the first frame's gap is measured from the
     * start call.
     */
    private var videoTime: Long = 0 // 上一帧时间

    private var videoSumTime = 0 // 录制总时间
    /**
     * Only frames actually written add to it, and this total is the trailer written after the
     * loop.
     */
    private var sum = 0 // 已写入帧的时间差累计（毫秒）
    private var sumFrame = 0 // 已取出的帧数
    private var pCount = 0 // 记录帧计数

    private var fileName = "" // 文件名
    private var videoPath: String? = null // 录像文件的绝对路径

    /**
     * While true, H264 frames are dropped until one of type 0 or 5 arrives.
     */
    @Volatile
    private var isFirstH264 = true // 是否是第一帧I帧
    
    // 工作状态管理
    @Volatile
    private var isBuffOut = false // 缓冲区是否满了过
    
    // 错误回调
    private var onRecordError: ((VideoRecordErrorState) -> Unit)? = null
    
    // 录制任务
    private var recordingJob: Job? = null
    
    /**
     * 设置录制错误监听器
     */
    fun setOnRecordErrorListener(listener: (VideoRecordErrorState) -> Unit) {
        // Both error kinds are delivered on Dispatchers.Main.
        onRecordError = listener
    }
    
    /**
     * 开始录制视频
     */
    fun startRecordVideo(type1: Int, fileName1: String) {
        recordingScope.launch {
            mutex.withLock {
                try {
                    // An ended writer still writes its trailer and sets dataBuff to null; joining
                    // it first keeps it from nulling the queue created just below.
                    if (!startRecording) recordingJob?.join()
                    fileName = fileName1
                    type = type1
                    startRecording = true
                    isFirstH264 = true
                    // Held in seconds, so durations derived from it are whole seconds.
                    startTime = Date().time / 1000
                    videoTime = Date().time
                    sumFrame = 0
                    sum = 0
                    pCount = 0
                    dataBuff = ConcurrentLinkedQueue()

                    // Because of the SupervisorJob, a failure in this writer does not cancel the
                    // scope or later recordings.
                    recordingJob = recordingScope.launch {
                        runRecording()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    logManager.logE("startRecordVideo: ${e.message}")
                    withContext(Dispatchers.Main) {
                        onRecordError?.invoke(VideoRecordErrorState.START_ERROR)
                    }
                }
            }
        }
    }
    
    /**
     * 判断是否在录制
     */
    fun isRecordVideo(): Boolean = startRecording
    
    /**
     * 获取当前录制时长（协程版本）
     */
    suspend fun getDuration(): Int {
        return mutex.withLock {
            // For example, startTime 1000 s and a current time of 1065 s returns 65.
            if (!startRecording) 0
            else ((Date().time / 1000 - startTime).toInt())
        }
    }
    
    /**
     * 获取当前录制时长（同步版本）
     */
    fun getDurationSync(): Int {
        // Reads the fields without the mutex, so it can run off the main thread without
        // suspending, at the cost of possibly seeing a start that is only half applied.
        return if (!startRecording) 0
        else ((Date().time / 1000 - startTime).toInt())
    }
    
    /**
     * 停止录制
     */
    fun stopRecordVideo() {

        // Returns at once; the join below only delays this background coroutine, so the file may
        // still be open when the caller continues.
        recordingScope.launch {
            mutex.withLock {
                logManager.logD("stopRecordVideo")
                startRecording = false
                // Kept only for the log line after the writer loop; the file stores sum instead.
                videoSumTime = ((Date().time / 1000 - startTime).toInt())
            }
            
            // 等待录制任务完成
            recordingJob?.join()
        }
    }
    
    /**
     * 录制视频帧数据
     * @param frameType 帧类型
     * @param videoData 帧数据
     * @param width 视频宽度
     * @param height 视频高度
     * @param sensorId 传感器ID
     */
    fun videoRecordData(frameType: Int, videoData: ByteArray, width: Int, height: Int, sensorId: Int) {
        // Before any start, or after the writer has cleared the queue, frames are silently
        // dropped.
        val queue = dataBuff ?: return
        
        // 检查是否在录制状态
        if (!startRecording) {
            return
        }
        
        val nowTime = Date().time // 获取当前时间 毫秒
        // For example, a previous frame at 10000 ms and a current one at 10040 ms gives a gap of
        // 40.
        val frameInterval = (nowTime - videoTime).toInt() // 获取当前视频帧之间的间隔时间
        // Updated before any frame is dropped, so a frame kept after dropped frames carries only
        // the gap since the last dropped one.
        videoTime = nowTime // 获取当前帧的时间
        
        // 检查队列大小，最多1000帧
        if (queue.size <= 1000) {
            when (type) {
                1 -> { // H264格式
                    // 等待第一帧I帧
                    if (isFirstH264) {
                        // Types 0 and 5 are the only ones treated as a valid first frame.
                        if (frameType == 0 || frameType == 5) { // I帧
                            isFirstH264 = false
                            logManager.logD("第一帧是i帧，开始录制")
                            pCount = 0
                        } else {
                            logManager.logD("等待I帧，当前帧类型: $frameType")
                            return
                        }
                    }
                    
                    // 缓冲区溢出后，需要等待下一个I帧
                    if (isBuffOut) {
                        if (frameType == 0 || frameType == 5) { // I帧
                            // 继续录制
                            isBuffOut = false
                        } else {
                            logManager.logD("缓冲区溢出后等待I帧，当前帧类型: $frameType")
                            return
                        }
                    }
                    
                    // 添加到队列
                    val queueBean = VideoRecordBean().apply {
                        this.picture = videoData
                        this.type = frameType
                        this.tspan = frameInterval
                        this.width = width
                        this.height = height
                        this.sensorId = sensorId
                    }
                    queue.offer(queueBean)
                    logManager.logD("添加H264帧到队列，类型: $frameType, 队列大小: ${queue.size}")
                }
                
                // JPG frames skip the first-frame and overflow checks and carry no sensorId.
                2 -> { // JPG格式
                    val queueBean = VideoRecordBean().apply {
                        this.picture = videoData
                        this.width = width
                        this.height = height
                        this.tspan = frameInterval
                        this.type = frameType
                    }
                    queue.offer(queueBean)
                    logManager.logD("添加JPG帧到队列，队列大小: ${queue.size}")
                }
                else -> {
                    // 其他格式不处理
                }
            }
        } else {
            // The frame is lost; for H264 the flag then drops every frame until the next type 0 or
            // 5 frame.
            isBuffOut = true
            logManager.logW("队列已满(>1000)，丢弃帧")
        }
    }
    
    /**
     * 录制线程函数
     */
    private suspend fun runRecording() {
        try {
            val videoFile = pathUtils.getRecordVideoFilePath(fileName)
            videoPath = videoFile.absolutePath
            // Append mode means that if the file already exists, this recording follows the old
            // bytes.
            outStream = FileOutputStream(videoFile, true)

            // 写入码流类型 H264/JPG 1/2
            when (type) {
                1 -> {
                    logManager.logD("ZHAOVIDEOPLAY SHIZHAO  h264码流")
                    outStream?.write(intToByte(1)) // H264/JPG
                }
                2 -> {
                    logManager.logD("ZHAOVIDEOPLAY SHIZHAO  jpg码流")
                    outStream?.write(intToByte(2)) // H264/JPG
                }
            }

            // 每一帧的数据
            while (startRecording) {
                val videoBean = dataBuff?.poll()
                
                if (videoBean != null) {
                    sumFrame++
                    
                    if (outStream != null) {
                        // jpg/h264
                        when (type) {
                            // Each H264 record has a 24-byte header of sensorId, payload length,
                            // width, height, type and tspan, each a little-endian int, followed by
                            // the payload.
                            1 -> { // 视频录制的时候，是h264，要分开写
                                val tSpan: Int

                                val bitmapBuffer: ByteArray?
                                val mType = videoBean.type
                                tSpan = videoBean.tspan
                                bitmapBuffer = videoBean.picture

                                if (bitmapBuffer != null) {
                                    outStream?.write(intToByte(videoBean.sensorId))
                                    outStream?.write(intToByte(bitmapBuffer.size))
                                    outStream?.write(intToByte(videoBean.width)) // w
                                    outStream?.write(intToByte(videoBean.height)) // h
                                    outStream?.write(intToByte(mType))
                                    outStream?.write(intToByte(tSpan))

                                    outStream?.write(bitmapBuffer)
                                    sum += tSpan
                                } else {
                                    continue
                                }
                            }
                            else -> { // JPG
                                val bitmapBuffer = videoBean.picture
                                val tSpan = videoBean.tspan
                                val mType = videoBean.type
                                if (bitmapBuffer != null) {
                                    logManager.logD("SHIZHAO 录制时两帧时间差 Tspan: $tSpan")
                                    sum += tSpan
                                    // Each JPG record has a 12-byte header of length, type and
                                    // tspan, followed by the payload.
                                    outStream?.write(intToByte(bitmapBuffer.size))
                                    outStream?.write(intToByte(mType))
                                    outStream?.write(intToByte(tSpan))
                                    outStream?.write(bitmapBuffer)
                                } else {
                                    continue
                                }
                            }
                        }
                        // Flushing after every frame keeps the file current if the process dies
                        // mid-recording.
                        outStream?.flush()
                    }
                } else {
                    // 队列为空，等待一段时间
                    logManager.logD("SHIZHAO 没有图片，暂停100毫秒")
                    // Polls every 100 ms when idle, which also bounds how quickly the loop notices
                    // a stop.
                    delay(100)
                    continue
                }
            }

            logManager.logD("SHIZHAO 录制总时间 videoSumTime: $videoSumTime  sum: $sum")

            // 写入视频总时长 单位 毫秒
            outStream?.write(intToByte(sum))
            outStream?.flush()

            // 清理资源
            if (dataBuff != null) {
                dataBuff?.clear()
                dataBuff = null
            }
            outStream?.close()
            outStream = null
            
        } catch (e: Exception) {
            logManager.logE("SHIZHAO  保存录像文件异常: ${e.message}")
            e.printStackTrace()
            // Clearing the flag makes isRecordVideo report false, so the producer stops queuing
            // frames.
            startRecording = false
            
            // A cancellation, for example from dispose during the delay, is not reported as a
            // recording error.
            if (e !is CancellationException) {
                withContext(Dispatchers.Main) {
                    onRecordError?.invoke(VideoRecordErrorState.RECORDING_ERROR)
                }
            }

            // 异常处理
            try {
                if (dataBuff != null) {
                    dataBuff?.clear()
                    dataBuff = null
                }
                if (outStream != null) {
                    outStream?.close()
                    outStream = null
                }
            } catch (e: Exception) {
                logManager.logE("清理资源时发生错误: ${e.message}")
            }
        }
    }
    
    /**
     * 释放录制资源
     */
    fun dispose() {
        // Cancels the running writer; the scope cannot be reused, so recordings launched after
        // this do not run.
        recordingScope.cancel()
    }
    
    /**
     * 录制错误状态枚举
     */
    enum class VideoRecordErrorState {
        START_ERROR,
        RECORDING_ERROR
    }
    
    companion object {
        /**
         * int to byte[]
         */
        fun intToByte(number: Int): ByteArray {
            // Produces little-endian bytes, for example 0x01020304 becomes 04 03 02 01; a negative
            // value keeps its low 32 bits.
            var num = number
            val b = ByteArray(4)
            for (i in 0..3) {
                b[i] = (num and 0xff).toByte()
                num = num shr 8
            }
            return b
        }
        
        /**
         * byte[] to int
         */
        fun byteToInt(b: ByteArray): Int {
            // Inverse of intToByte; the array needs at least 4 bytes or indexing throws.
            return (b[0].toInt() and 0xff) or
                    ((b[1].toInt() and 0xff) shl 8) or
                    ((b[2].toInt() and 0xff) shl 16) or
                    ((b[3].toInt() and 0xff) shl 24)
        }
        
        /**
         * long to byte[]
         */
        fun longToByte(number: Long): ByteArray {
            // Same little-endian layout as intToByte, over 8 bytes.
            var num = number
            val b = ByteArray(8)
            for (i in 0..7) {
                b[i] = (num and 0xff).toByte()
                num = num shr 8
            }
            return b
        }
        
        /**
         * byte[] to long
         */
        fun byteToLong(b: ByteArray): Long {
            // Inverse of longToByte; needs at least 8 bytes.
            return (b[0].toLong() and 0xff) or
                    ((b[1].toLong() and 0xff) shl 8) or
                    ((b[2].toLong() and 0xff) shl 16) or
                    ((b[3].toLong() and 0xff) shl 24) or
                    ((b[4].toLong() and 0xff) shl 32) or
                    ((b[5].toLong() and 0xff) shl 40) or
                    ((b[6].toLong() and 0xff) shl 48) or
                    ((b[7].toLong() and 0xff) shl 56)
        }
    }
}
