/*
 * Decodes queued compressed video frames on a background coroutine and delivers each decoded
 * picture to a callback as its own RGB_565 bitmap. Producers call addVideoData, which feeds a
 * bounded lock-free queue. startDecoder launches one coroutine that waits for the h25 value,
 * initialises the native decoder and then loops. Each pass polls a frame, decodes it, resizes
 * buffers when the dimensions change, copies pixels into a bitmap and calls back outside the
 * mutex. stopDecoder clears the running flag and cancels the job, and the coroutine's finally
 * block releases the native decoder and buffers. startDecoder must come first, because
 * addVideoData ignores data while the decoder is not running.
 */
package com.elneren.shomecam.core.decoder

import android.graphics.Bitmap
import android.util.Log
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import `object`.p2pipcam.nativecaller.DecoderNative

/**
 * 视频解码线程
 *
 * 核心设计：
 * 1. 实现 CoroutineScope，利用协程取消机制管理生命周期
 * 2. 使用 Mutex 保护共享资源，防止并发访问导致的 Bitmap 状态冲突
 * 3. 所有 Native 调用都包裹在 try-catch 中，防止崩溃
 * 4. 使用 AtomicReference 管理 Job，线程安全
 * 5. 关键操作后检查 isActive，及时响应取消
 */
class DecoderThread(
    private val decoderUUID: String,
    private val decoderToBitmapInterface: DecoderToBitmapInterface?
) : CoroutineScope {

    companion object {
        private const val TAG = "DecoderThread"
        /**
         * When the queue holds 60 frames, each new frame evicts the oldest, so the count never
         * exceeds 60.
         */
        private const val MAX_QUEUE_SIZE = 60  // 最大队列大小，防止无限增长
        private const val FRAME_DELAY_MS = 1L
        private const val IDLE_DELAY_MS = 10L
        /**
         * If no frame arrives within 5000 ms of start, initialisation falls back to h25 = 0.
         */
        private const val H25_WAIT_TIMEOUT_MS = 5000L
        /**
         * This is the upper bound on how long stopDecoder blocks its caller while waiting for the
         * decoding coroutine to finish.
         */
        private const val STOP_TIMEOUT_MS = 3000L  // 停止超时时间

        // 用于停止信号的特殊对象
        private val STOP_SIGNAL = BitmapCopyResult(
            Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8),
            0, 0
        )
    }

    /**
     * Invoked on the decoder coroutine's thread, once per frame, with a copy that videoBit does
     * not later overwrite or recycle.
     */
    interface DecoderToBitmapInterface {
        fun VideoDecoder_Bitmap(decoderUUID: String, bitmap: Bitmap, w: Int, h: Int)
    }

    // 队列数据结构
    private val linkedQueue = ConcurrentLinkedQueue<VideoBean>()
    /**
     * This count is kept beside the queue because ConcurrentLinkedQueue.size() walks the whole
     * list, and it can briefly lag the real size between a poll and its decrement.
     */
    private val queueSize = AtomicInteger(0)

    // 视频参数
    @Volatile
    private var h25Param = -1  // -1 表示未初始化
    /**
     * These hold the dimensions the buffers were last allocated for, and 0 means nothing has been
     * allocated yet.
     */
    @Volatile
    private var videoWidth: Int = 0
    @Volatile
    private var videoHeight: Int = 0
    /**
     * This array is passed to DecodingRGB on every frame and read back with the width at index 0
     * and the height at index 1.
     */
    private val videoSize = IntArray(2)

    // 解码资源（需要线程安全访问）
    @Volatile
    private var mout: ByteArray? = null
    /**
     * It is sized width*height*2 bytes for RGB_565, and imageBuf wraps this same array, so bytes
     * written into it are what copyPixelsFromBuffer reads.
     */
    @Volatile
    private var imageBuf: ByteBuffer? = null
    @Volatile
    private var videoBit: Bitmap? = null

    // 状态标志
    private val isDecoderRunning = AtomicBoolean(false)
    /**
     * It is set by initNativeDecoder and cleared by cleanupResources, which keeps DecodeRelease
     * paired with exactly one successful DecodeInit.
     */
    private val isNativeInitialized = AtomicBoolean(false)

    // 同步锁，保护资源访问
    private val resourceMutex = Mutex()

    // 父 Job，用于统一管理子协程
    private var parentJob: CompletableJob = SupervisorJob()

    // ===============================
    // CoroutineScope 实现
    // ===============================
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + parentJob

    // 解码 Job 引用
    private val decoderJob = AtomicReference<Job?>(null)

    // 用于存储 Bitmap 拷贝结果的数据结构
    private class BitmapCopyResult(
        val bitmap: Bitmap,
        val width: Int,
        val height: Int
    )

    /**
     * 添加视频数据到队列
     * 线程安全，可被其他线程调用
     */
    fun addVideoData(videoData: ByteArray?, iop: Int, len: Int, h25: Int) {
        // Frames offered before startDecoder or after stopDecoder are dropped here.
        if (videoData == null || !isDecoderRunning.get()) return

        // 首次添加时设置 h25 参数
        if (h25Param == -1) {
            // Only the first call's h25 is kept, and it stays until cleanupResources resets it to
            // -1.
            h25Param = h25
        }

        // 队列已满时丢弃最旧的数据
        while (queueSize.get() >= MAX_QUEUE_SIZE && linkedQueue.poll() != null) {
            // The loop polls until the count drops below 60, for example 60 becomes 59, then the
            // offer below brings it back to 60.
            queueSize.decrementAndGet()
        }

        // 创建 VideoBean 并添加到队列
        val videoBean = VideoBean().apply {
            video = videoData
            this.iOrp = iop
            this.len = len
        }

        linkedQueue.offer(videoBean)
        queueSize.incrementAndGet()
    }

    /**
     * 启动解码器
     * 使用协程启动解码循环，支持取消
     */
    fun startDecoder() {
        // The compareAndSet lets only one caller start a loop, and it also makes addVideoData
        // start accepting frames immediately.
        if (!isDecoderRunning.compareAndSet(false, true)) {
            Log.w(TAG, "Decoder already running, ignoring startDecoder: $decoderUUID")
            return
        }

        // 确保父 Job 存活
        if (!parentJob.isActive) {
            // stopDecoder cancels parentJob, and a cancelled job cannot launch children, so a
            // restart needs a fresh SupervisorJob.
            parentJob = SupervisorJob()
        }

        // 启动解码协程
        val job = launch {
            Log.d(TAG, "Decoder loop started: $decoderUUID")

            try {
                // 初始化解码器
                if (!initNativeDecoder()) {
                    // Returning here still runs the finally block, so a failed or interrupted init
                    // clears the flag and cleans up.
                    return@launch
                }

                // 进入主解码循环
                decodingLoop()

            } catch (e: Exception) {
                Log.e(TAG, "Decoder loop exception: $decoderUUID - ${e.message}", e)
            } finally {
                Log.d(TAG, "Decoder loop ended: $decoderUUID")
                isDecoderRunning.set(false)
                // Cleanup runs on the decoder coroutine itself after the loop has ended, so it
                // never overlaps a frame in progress on that coroutine.
                cleanupResources()
            }
        }

        // stopDecoder later takes this reference with getAndSet, so a job is cancelled by at most
        // one stop call.
        decoderJob.set(job)
    }

    /**
     * 初始化 Native 解码器
     */
    private suspend fun initNativeDecoder(): Boolean {
        // 如果已经初始化，返回成功
        if (!isNativeInitialized.compareAndSet(false, true)) {
            // If the flag is already set, this returns true without calling DecodeInit again.
            return true
        }

        try {
            // 等待 h25 参数到来
            val startTime = System.currentTimeMillis()
            // The wait ends when addVideoData supplies h25, when stop is requested, or after 5000
            // ms, checking every 50 ms.
            while (h25Param == -1 && isDecoderRunning.get()) {
                if (System.currentTimeMillis() - startTime > H25_WAIT_TIMEOUT_MS) {
                    Log.w(TAG, "No h25 param received, using default 0: $decoderUUID")
                    h25Param = 0
                    break
                }
                delay(50)
            }

            // A stop that arrives during the wait must not reach DecodeInit, so the flag is rolled
            // back to keep cleanup from calling DecodeRelease.
            if (!isDecoderRunning.get()) {
                isNativeInitialized.set(false)
                return false
            }

            // 初始化 Native 解码器
            val h25IOP = if (h25Param == 2) 1 else 0
            // An h25 value of 2 maps to 1 and any other value maps to 0, so the timeout default of
            // 0 also passes 0.
            DecoderNative.DecodeInit(decoderUUID, h25IOP)

            Log.d(TAG, "Native decoder initialized: $decoderUUID, h25=$h25Param")
            return true

        } catch (e: Exception) {
            Log.e(TAG, "Failed to init native decoder: $decoderUUID - ${e.message}")
            isNativeInitialized.set(false)
            isDecoderRunning.set(false)
            return false
        }
    }

    /**
     * 主解码循环
     * 协程版本，支持取消检查
     */
    private suspend fun decodingLoop() {
        // The loop ends on a cleared running flag, on cancellation, or when any step below returns
        // false, and every exit leads to the finally cleanup.
        while (isDecoderRunning.get() && isActive) {
            // ===== 1. 获取视频数据 =====
            val videoBean = linkedQueue.poll()?.also { queueSize.decrementAndGet() }

            if (videoBean == null) {
                // This short sleep keeps an empty queue from busy-spinning, and the delay is also
                // a cancellation point.
                delay(IDLE_DELAY_MS)
                continue
            }

            // 数据校验
            val videoData = videoBean.video
            // A frame whose array length differs from its declared len is skipped without being
            // decoded, and its count has already been removed.
            if (videoData == null || videoData.size != videoBean.len) {
                continue
            }

            // ===== 2. 确保 Native 解码器已初始化 =====
            if (!isDecoderRunning.get() || !isActive || !isNativeInitialized.get()) {
                break
            }

            // ===== 3. 执行解码 =====
            if (!decodeFrame(videoData, videoBean.len)) {
                break
            }

            // 解码后再次检查状态
            if (!isDecoderRunning.get() || !isActive) {
                break
            }

            // ===== 4. 更新 Bitmap 资源 =====
            if (!updateBitmapResources()) {
                break
            }

            // 更新资源后再次检查状态
            if (!isDecoderRunning.get() || !isActive) {
                break
            }

            // ===== 5. 获取解码结果并输出 =====
            if (!outputDecodedBitmap()) {
                break
            }

            // ===== 6. 短暂延迟 =====
            delay(FRAME_DELAY_MS)
        }
    }

    /**
     * 执行单帧解码
     * @return true 如果解码成功，false 如果应该停止
     */
    private fun decodeFrame(videoData: ByteArray, len: Int): Boolean {
        try {
            // 再次检查状态
            if (!isDecoderRunning.get() || !isNativeInitialized.get()) {
                return false
            }

            // The decoded dimensions come back through videoSize, which updateBitmapResources
            // reads next.
            DecoderNative.DecodingRGB(decoderUUID, videoData, len, videoSize)
            return true

        } catch (e: Exception) {
            Log.e(TAG, "DecodingRGB crashed: $decoderUUID - ${e.message}")
            return false
        }
    }

    /**
     * 更新 Bitmap 资源
     * 使用 Mutex 保护，确保线程安全
     */
    private suspend fun updateBitmapResources(): Boolean {
        val width = videoSize[0]
        val height = videoSize[1]

        // 无效尺寸检查
        if (width <= 0 || height <= 0) {
            // Zero or negative dimensions leave the buffers as they are, and outputDecodedBitmap
            // then returns early while mout is still null.
            return true // 继续循环，可能下一次会更新
        }

        // 检查是否需要更新资源
        val needUpdate = width != videoWidth || height != videoHeight

        // Buffers are reallocated only on a change of size, for example 640x480 to 1280x720 gives
        // a new 1843200-byte array and bitmap.
        if (needUpdate) {
            // 使用 Mutex 保护资源更新
            resourceMutex.withLock {
                try {
                    // 1. 回收旧的 Bitmap
                    videoBit?.also { oldBit ->
                        if (!oldBit.isRecycled) {
                            // The old bitmap is recycled under the mutex, so outputDecodedBitmap
                            // cannot be copying from it at the same moment.
                            oldBit.recycle()
                        }
                    }

                    // 2. 创建新资源
                    mout = ByteArray(width * height * 2)
                    imageBuf = ByteBuffer.wrap(mout)
                    videoBit = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                    videoWidth = width
                    videoHeight = height

                    // 3. 在 Mutex 内同步数据
                    mout?.also { arr ->
                        if (isNativeInitialized.get()) {
                            // GetBitmap is called once right after allocation to fill the new
                            // array while the lock is still held.
                            DecoderNative.GetBitmap(decoderUUID, arr)
                        }
                    }

                } catch (e: Exception) {
                    Log.e(TAG, "Failed to update bitmap resources: $decoderUUID - ${e.message}")
                    // Returning from inside withLock is allowed because withLock is inline, and it
                    // still releases the mutex.
                    return false
                }
            }
        }

        return true
    }

    /**
     * 获取解码结果并输出给上层
     */
    private suspend fun outputDecodedBitmap(): Boolean {
        var bitmapResult: BitmapCopyResult? = null

        // 使用 Mutex 保护数据提取
        resourceMutex.withLock {
            // Before the first valid frame these buffers are null, so the method reports success
            // and the loop goes on waiting.
            val localMout = mout ?: return true
            val localImageBuf = imageBuf ?: return true
            val localVideoBit = videoBit ?: return true

            // 检查 Bitmap 是否已回收
            if (localVideoBit.isRecycled) {
                Log.e(TAG, "Bitmap already recycled, stopping: $decoderUUID")
                // A recycled bitmap here is treated as fatal and stops the loop instead of
                // skipping the frame.
                return false
            }

            // 检查 Native 状态
            if (!isNativeInitialized.get()) {
                return true
            }

            try {
                // 执行 Native 调用
                DecoderNative.GetBitmapINT(decoderUUID, 0)

                // 将数据拷贝到 Bitmap
                localImageBuf.position(0)
                // copyPixelsFromBuffer reads from the buffer's current position and advances it,
                // so the position must go back to 0 before every frame.
                localVideoBit.copyPixelsFromBuffer(localImageBuf)

                // 复制 Bitmap
                val config = localVideoBit.config
                // The copy separates the callback's bitmap from videoBit, which the next frame
                // overwrites and a resize or cleanup recycles.
                val copyBitmap = localVideoBit.copy(config!!, false)

                if (copyBitmap != null) {
                    // 创建拷贝结果
                    bitmapResult = BitmapCopyResult(copyBitmap, videoWidth, videoHeight)
                } else {
                    Log.e(TAG, "Bitmap copy returned null: $decoderUUID")
                    // A failed copy drops only this frame, and decoding continues.
                    return true
                }

            } catch (e: IllegalStateException) {
                Log.e(TAG, "Bitmap state error: $decoderUUID - ${e.message}")
                return false
            } catch (e: Exception) {
                Log.e(TAG, "Decode output error: $decoderUUID - ${e.message}")
                return false
            }
        }

        // 如果返回了停止信号
        if (bitmapResult === STOP_SIGNAL) {
            return false
        }

        // 在 Mutex 外执行回调
        bitmapResult?.also { result ->
            try {
                // The callback runs after the mutex is released, so a slow callback does not block
                // resource updates. Its exceptions are logged and do not stop the loop, and a null
                // interface logs an error on every frame.
                decoderToBitmapInterface?.also { callback ->
                    callback.VideoDecoder_Bitmap(
                        decoderUUID,
                        result.bitmap,
                        result.width,
                        result.height
                    )
                } ?: Log.e(TAG, "decoderToBitmapInterface == null: $decoderUUID")

            } catch (e: Exception) {
                Log.e(TAG, "Callback error: $decoderUUID - ${e.message}")
            }
        }

        return true
    }

    /**
     * 获取队列中等待的数据量
     * 线程安全，可被其他线程调用
     */
    val bufferWaitSize: Int get() {
        return queueSize.get()
    }

    /**
     * 停止解码器
     * 使用超时机制确保不会无限等待
     */
    fun stopDecoder() {
        // Clearing the flag first makes addVideoData reject new frames and lets the loop notice
        // the stop on its next check.
        if (!isDecoderRunning.compareAndSet(true, false)) {
            Log.w(TAG, "Decoder not running, ignoring stopDecoder: $decoderUUID")
            return
        }

        Log.d(TAG, "Stopping decoder: $decoderUUID")

        // 清空队列
        linkedQueue.clear()
        queueSize.set(0)

        // 获取并取消解码 Job
        val job = decoderJob.getAndSet(null)
        if (job != null && job.isActive) {
            // runBlocking blocks the calling thread for up to STOP_TIMEOUT_MS while waiting.
            runBlocking {
                try {
                    // 使用超时机制等待 Job 完成
                    withTimeoutOrNull(STOP_TIMEOUT_MS) {
                        // Waiting with join lets the coroutine's finally block, and with it
                        // cleanupResources, finish before this method returns.
                        job.cancelAndJoin()
                    } ?: run {
                        Log.w(TAG, "Decoder job cancel timed out, force cancelling: $decoderUUID")
                        // On timeout the job is already cancelled and may still be inside a native
                        // call, and its cleanup then finishes after this method returns.
                        job.cancel()
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Error cancelling decoder job: $decoderUUID - ${e.message}")
                }
            }
        }

        // 取消父 Job（会自动取消所有子 Job）
        parentJob.cancel()

        Log.d(TAG, "Decoder stopped: $decoderUUID")
    }

    /**
     * 清理 Native 资源
     */
    private fun cleanupResources() {
        Log.d(TAG, "Cleaning up resources: $decoderUUID")

        // 释放 Native 解码器
        if (isNativeInitialized.compareAndSet(true, false)) {
            // Release runs only when init had succeeded, and the flag is cleared at the same time
            // so a second cleanup skips it.
            try {
                DecoderNative.DecodeRelease(decoderUUID)
                Log.d(TAG, "Native decoder released: $decoderUUID")
            } catch (e: Exception) {
                Log.e(TAG, "DecodeRelease failed: $decoderUUID - ${e.message}")
            }
        }

        // 回收 Bitmap
        videoBit?.also { bit ->
            try {
                if (!bit.isRecycled) {
                    bit.recycle()
                }
            } catch (e: Exception) {
                Log.e(TAG, "Bitmap recycle failed: $decoderUUID - ${e.message}")
            }
        }

        // 清理引用
        videoBit = null
        // These references are cleared without resourceMutex, so this relies on running after the
        // decoding loop has exited.
        imageBuf = null
        mout = null
        videoWidth = 0
        videoHeight = 0

        // 清空队列
        linkedQueue.clear()
        queueSize.set(0)

        // 重置参数
        h25Param = -1

        // Because h25Param is now -1, the next startDecoder waits again for a new h25 value or the
        // timeout.
        Log.d(TAG, "Resources cleaned up: $decoderUUID")
    }
}
