/*
 * Keeps a process-wide registry of DecoderThread instances keyed by a UUID string, so a decoder is
 * created once and then started, fed, stopped or removed by its key. Lookups and inserts go
 * through a ConcurrentHashMap, so different threads can use the registry without extra locking.
 * Callers must call getOrCreateDecoder first; every other per-key call returns false or -1 for an
 * absent key instead of throwing. Stopping a decoder leaves its entry in place for reuse, while
 * destroying it also removes the entry.
 */
package com.elneren.shomecam.core.decoder

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * Description: 解码器工厂 - 全局单例，管理所有解码器
 */
object DecoderManager {

    private const val TAG = "DecoderManager+DecoderThread"

    /**
     * Holds every registered decoder. An entry stays until destroyDecoder or destroyAllDecoders
     * removes it, so a stopped decoder is still found here and reused.
     */
    private val decoders = ConcurrentHashMap<String, DecoderThread>()

    /**
     * 获取或创建解码器（根据 decoderUUID）
     */
    fun getOrCreateDecoder(
        decoderUUID: String,
        callback: DecoderThread.DecoderToBitmapInterface?
    ): DecoderThread {
        // When a decoder already exists, the callback passed in is ignored and the existing
        // decoder keeps the callback it was built with.
        val existing = decoders[decoderUUID]
        if (existing != null) {
            Log.d(
                "${TAG}",
                "Reusing existing decoder: $decoderUUID"
            )
            return existing
        }

        val newDecoder = DecoderThread(decoderUUID, callback)
        // putIfAbsent settles a race between two threads that both missed the lookup above. Only
        // the first insert is stored, and the later thread's newly built DecoderThread is
        // discarded.
        val prev = decoders.putIfAbsent(decoderUUID, newDecoder)
        return if (prev != null) {
            Log.d(
                "${TAG}",
                "Concurrent create detected, reusing: $decoderUUID"
            )
            prev
        } else {
            Log.d(
                "${TAG}",
                "Created decoder: $decoderUUID"
            )
            newDecoder
        }
    }

    /**
     * 添加视频数据（根据 decoderUUID）
     */
    fun addVideoData(
        decoderUUID: String,
        videoData: ByteArray?,
        iop: Int,
        len: Int,
        h25: Int
    ): Boolean {
        val decoder = decoders[decoderUUID]
        if (decoder == null) {
            Log.w(
                "${TAG}",
                "Decoder not found: $decoderUUID"
            )
            return false
        }
        // This returns true as soon as the decoder is found, and says nothing about whether the
        // frame itself was accepted.
        decoder.addVideoData(videoData, iop, len, h25)
        return true
    }

    /**
     * 启动解码线程
     */
    fun startDecoder(decoderUUID: String): Boolean {
        val decoder = decoders[decoderUUID]
        if (decoder == null) {
            Log.w(
                "${TAG}",
                "Cannot start decoder, not found: $decoderUUID"
            )
            return false
        }
        Log.d(
            "${TAG}",
            "Starting decoder: $decoderUUID"
        )
        decoder.startDecoder()
        return true
    }

    /**
     * 停止解码器
     */
    fun stopDecoder(decoderUUID: String): Boolean {
        val decoder = decoders[decoderUUID]
        if (decoder == null) {
            Log.w(
                "${TAG}",
                "Cannot stop decoder, not found: $decoderUUID"
            )
            return false
        }
        Log.d(
            "${TAG}",
            "Stopping decoder: $decoderUUID"
        )
        decoder.stopDecoder()
        return true
    }

    /**
     * 销毁解码器（完全移除）
     */
    fun destroyDecoder(decoderUUID: String): Boolean {
        // The entry is removed before the decoder is stopped, so a concurrent lookup can no longer
        // find the decoder while it shuts down. If stopDecoder throws, the failure is logged and
        // the entry stays removed.
        val decoder = decoders.remove(decoderUUID)
        if (decoder == null) {
            Log.w(
                "${TAG}",
                "Cannot destroy decoder, not found: $decoderUUID"
            )
            return false
        }
        Log.d(
            "${TAG}",
            "Destroying decoder: $decoderUUID"
        )
        try {
            decoder.stopDecoder()
        } catch (e: Exception) {
            Log.e(
                "${TAG}",
                "Error stopping decoder during destroy: $decoderUUID - ${e.message}"
            )
        }
        return true
    }

    /**
     * 获取解码器缓冲区大小
     */
    fun getBufferWaitSize(decoderUUID: String): Int {
        val decoder = decoders[decoderUUID]
        // -1 signals that no decoder is registered under this key.
        return decoder?.bufferWaitSize ?: -1
    }

    /**
     * 判断解码器是否存在
     */
    fun hasDecoder(decoderUUID: String): Boolean {
        return decoders.containsKey(decoderUUID)
    }

    /**
     * 获取所有解码器 UUID 列表
     */
    fun getAllDecoderUUIDs(): List<String> {
        // Copies the keys into a new list, so later changes to the registry do not change the
        // returned list.
        return decoders.keys.toList()
    }

    /**
     * 获取解码器数量
     */
    fun getDecoderCount(): Int {
        return decoders.size
    }

    /**
     * 停止所有解码器
     */
    fun stopAllDecoders() {
        Log.d(
            "${TAG}",
            "Stopping all decoders, count: ${decoders.size}"
        )
        // Each stop call is wrapped separately, so one failing decoder does not keep the others
        // from stopping. All entries stay registered.
        decoders.forEach { (uuid, decoder) ->
            try {
                decoder.stopDecoder()
            } catch (e: Exception) {
                Log.e(
                    "${TAG}",
                    "Error stopping decoder $uuid: ${e.message}"
                )
            }
        }
    }

    /**
     * 销毁所有解码器并清空池
     */
    fun destroyAllDecoders() {
        Log.d(
            "${TAG}",
            "Destroying all decoders, count: ${decoders.size}"
        )
        decoders.forEach { (uuid, decoder) ->
            try {
                decoder.stopDecoder()
            } catch (e: Exception) {
                Log.e(
                    "${TAG}",
                    "Error destroying decoder $uuid: ${e.message}"
                )
            }
        }
        // Clearing after the loop drops every entry, including any decoder whose stop call threw.
        decoders.clear()
        Log.d(
            "${TAG}",
            "All decoders destroyed"
        )
    }

    /**
     * 获取解码器池状态信息
     */
    fun getStatusInfo(): String {
        val sb = StringBuilder()
        sb.appendLine("DecoderManager Status:")
        sb.appendLine("Total decoders: ${decoders.size}")
        decoders.forEach { (uuid, decoder) ->
            sb.appendLine("  - $uuid: buffer size = ${decoder.bufferWaitSize}")
        }
        return sb.toString()
    }
}
