/*
 * Provides two logging paths. The logE, logD and logW methods write straight to Logcat, but only
 * when SdkConfig.enableLog is set, and tag each line with the calling class. log2File places
 * entries on a bounded queue. A single consumer thread drains that queue, appends each formatted
 * line to a timestamped file under app_logs, and starts a new file once the current one passes 1
 * MB. A separate scheduler deletes files older than seven days once a day. The writer and current
 * file are touched by the consumer thread after init, and by shutdown only after it waits for that
 * thread.
 */
package com.elneren.shomecam.core.utils.log

import android.util.Log

import com.elneren.shomecam.core.SdkConfig
import com.elneren.shomecam.core.utils.path.PathUtils

import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

@Singleton
class LogManager(
    private val pathUtils: PathUtils
) {
    companion object {
        private const val LOG_DIR = "app_logs"
        /**
         * 1 * 1024 * 1024 = 1,048,576 bytes.
         */
        private const val MAX_FILE_SIZE = 1 * 1024 * 1024 // 1MB
        private const val MAX_DAYS = 7
        private const val LOG_QUEUE_CAPACITY = 1000
        private const val SHUTDOWN_TIMEOUT_SECONDS = 5L
    }

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val cleanupExecutor = Executors.newSingleThreadScheduledExecutor()
    /**
     * Bounded at 1000 entries so a stalled writer cannot grow memory without limit. Entries beyond
     * that are dropped in log2File.
     */
    private val logQueue: BlockingQueue<LogEntry> = LinkedBlockingQueue(LOG_QUEUE_CAPACITY)
    private var writer: BufferedWriter? = null
    private var currentLogFile: File? = null
    private val tag = "LogManager"

    data class LogEntry(
        val level: Level,
        val tag: String,
        val message: String,
        val timestamp: Long = System.currentTimeMillis()
    ) {
        enum class Level { DEBUG, INFO, WARN, ERROR }
    }

    fun logE(content: String){
        if (SdkConfig.enableLog){
            Log.e(getCallerClassName(), content)
        }
    }

    fun logD(content: String){
        if (SdkConfig.enableLog){
            Log.d(getCallerClassName(), content)
        }
    }

    fun logW(content: String){
        if (SdkConfig.enableLog){
            Log.w(getCallerClassName(), content)
        }
    }

    fun log2File(level: LogEntry.Level, tag: String, message: String) {
        // A full queue drops the message. The warning about it reaches Logcat only when enableLog
        // is set.
        if (logQueue.remainingCapacity() == 0) {
            logW("Log queue is full, discarding message")
            return
        }
        logQueue.offer(LogEntry(level, tag, message))
    }

    fun shutdown() {
        cleanupExecutor.shutdownNow()
        // shutdown() does not interrupt the consumer blocked in take(). With an empty queue the
        // wait therefore runs the full five seconds before shutdownNow interrupts it, and anything
        // still queued then is not written.
        executor.shutdown()
        try {
            if (!executor.awaitTermination(SHUTDOWN_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                executor.shutdownNow()
            }
            writer?.close()
        } catch (e: InterruptedException) {
            executor.shutdownNow()
            Thread.currentThread().interrupt()
        } catch (e: Exception) {
            Log.e(tag, "Shutdown error", e)
        }
    }

    private fun initLogWriter() {
        try {
            // 使用 PathUtils 获取基础路径
            val logDir = File(pathUtils.getSdFileAbsolutePath(), LOG_DIR)
            // If the directory cannot be made, the writer is left as it was. The message goes
            // through logD and so shows only when enableLog is set.
            if (!logDir.exists() && !logDir.mkdirs()) {
                logD("Failed to create log directory")
                return
            }

            val logFile = File(logDir, getCurrentLogFilename())
            currentLogFile = logFile

            writer = BufferedWriter(
                OutputStreamWriter(
                    FileOutputStream(logFile, true),
                    StandardCharsets.UTF_8
                )
            )
        } catch (e: Exception) {
            Log.e(tag, "Log file init failed", e)
        }
    }

    private fun getCurrentLogFilename(): String {
        // The name has one-second resolution. A rotation within the same second gets the same name
        // and keeps appending to that file.
        val timestamp = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Date())
        return "log_$timestamp.txt"
    }

    // 获取调用堆栈信息的方法
    private fun getCallerClassName(): String {
        val stackTrace = Thread.currentThread().stackTrace
        // 从索引3开始查找第一个不属于LogManager的调用者
        for (i in 3 until minOf(stackTrace.size, 7)) {
            val element = stackTrace[i]
            val className = element.className
            if (className != LogManager::class.java.name) {
                return getSimpleClassName(className)
            }
        }
        return "Unknown"
    }

    // 提取简单类名的方法
    private fun getSimpleClassName(fullClassName: String): String {
        // For example, "com.app.ui.MainActivity" becomes "czzw-MainActivity". Nested or lambda
        // classes keep their $ suffixes.
        val simpleName = fullClassName.substringAfterLast('.')
        return "czzw-$simpleName"
    }

    private fun startConsumer() {
        executor.execute {
            while (!Thread.currentThread().isInterrupted) {
                try {
                    val entry = logQueue.take()
                    writeToFile(formatEntry(entry))
                    // The size check runs after each write. A file can therefore pass 1 MB by up
                    // to one entry before rotating.
                    checkFileSize()
                } catch (e: InterruptedException) {
                    // Restoring the interrupt flag ends the while loop on its next check, which
                    // stops the consumer.
                    Thread.currentThread().interrupt()
                } catch (e: Exception) {
                    Log.e(tag, "Log write error", e)
                }
            }
        }
    }

    private fun formatEntry(entry: LogEntry): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
        return String.format(
            Locale.US,
            "[%s] %s/%s: %s\n",
            sdf.format(Date(entry.timestamp)),
            entry.level.name,
            entry.tag,
            entry.message
        )
    }

    private fun checkFileSize() {
        val logDir = File(pathUtils.getSdFileAbsolutePath(), LOG_DIR)
        if (!logDir.exists() && !logDir.mkdirs()) {
            Log.e(tag, "Failed to create log directory")
            return
        }

        val currentFile = currentLogFile ?: return
        // The length is accurate here because writeToFile flushes after every entry.
        if (currentFile.length() > MAX_FILE_SIZE) {
            writer?.close()
            initLogWriter()
        }
    }

    private fun scheduleCleanup() {
        // The first run comes one day after construction, and runs repeat a day after each run
        // ends. Any file whose last change is more than seven days old is deleted, the current
        // file included.
        cleanupExecutor.scheduleWithFixedDelay({
            val logDir = File(pathUtils.getSdFileAbsolutePath(), LOG_DIR)
            val files = logDir.listFiles() ?: return@scheduleWithFixedDelay
            val cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(MAX_DAYS.toLong())
            files.forEach { file ->
                if (file.lastModified() < cutoff) {
                    file.delete()
                }
            }
        }, 1, 1, TimeUnit.DAYS)
    }

    private fun writeToFile(content: String) {
        // This reopens lazily when an earlier init failed. If it fails again, writer stays null,
        // the safe calls below do nothing, and the entry is lost.
        if (writer == null) {
            initLogWriter()
        }

        try {
            writer?.write(content)
            writer?.flush()
        } catch (e: Exception) {
            Log.e(tag, "Write failed, trying to recover", e)
            recoverWriter()
        }
    }

    /**
     * Closes the old stream and opens a file named for the current time, so writing resumes in a
     * new file rather than the failed one.
     */
    private fun recoverWriter() {
        try {
            writer?.close()
            initLogWriter()
        } catch (e: Exception) {
            Log.e(tag, "Recovery failed", e)
        }
    }

    /**
     * The writer is opened before the consumer starts, so the first queued entry normally finds it
     * ready.
     */
    init {
        initLogWriter()
        startConsumer()
        scheduleCleanup()
    }
}
