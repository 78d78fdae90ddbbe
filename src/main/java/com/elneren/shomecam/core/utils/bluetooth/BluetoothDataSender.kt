/*
 * Splits a text message into indexed chunks and writes them one at a time to a GATT
 * characteristic, pacing and retrying each write. sendMessage encodes and splits the message,
 * fills a shared queue and starts a sending coroutine if none is running. The caller must then
 * report each device result through onWriteSuccess or onWriteFailure, which drop or retry the head
 * packet and schedule the next one. The queue, the isSending flag and the counters are shared
 * between caller threads and coroutines on the scope. initialize must come first; reset clears the
 * state and cancels pending coroutines but keeps the gatt and listener.
 */
package com.elneren.shomecam.core.utils.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.string.StringAndDateUtil
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BluetoothDataSender(
    private val logManager: LogManager,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
) {

    companion object {
        private const val MAX_PACKET_SIZE = 20
        /**
         * Attempts are numbered from 0, so a packet gets three tries before the whole send fails.
         */
        private const val MAX_RETRY_COUNT = 3
    }

    private var bluetoothGatt: BluetoothGatt? = null
    private var writeCharacteristic: BluetoothGattCharacteristic? = null
    private var listener: DataSendListener? = null
    /**
     * The head is the packet in flight; it is removed only on a confirmed write, and compound
     * steps lock on the list itself.
     */
    private val sendQueue: MutableList<ByteArray> = Collections.synchronizedList(mutableListOf<ByteArray>())
    /**
     * Keeps a single send chain alive; a new message while one is running only refills the queue,
     * and that chain picks it up.
     */
    private val isSending = AtomicBoolean(false)
    /**
     * Compared by identity with the queue head in onWriteSuccess.
     */
    @Volatile private var lastWrittenPacket: ByteArray? = null
    private val writeFailureCount = AtomicInteger(0)
    private val currentPacketIndex = AtomicInteger(0)
    /**
     * Denominator for progress reports; a plain var, unlike the atomic counters.
     */
    private var totalPacketSize = 0

    private val _sendEvents = MutableSharedFlow<DataSendEvent>()
    val sendEvents: Flow<DataSendEvent> = _sendEvents.asSharedFlow()

    sealed class DataSendEvent {
        data class Progress(val current: Int, val total: Int) : DataSendEvent()
        data class Failed(val error: String) : DataSendEvent()
        object Complete : DataSendEvent()
    }

    interface DataSendListener {
        fun onSendProgress(current: Int, total: Int)
        fun onSendFailed(error: String)
        fun onSendComplete()
    }

    fun initialize(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        listener: DataSendListener
    ) {
        this.bluetoothGatt = gatt
        this.writeCharacteristic = characteristic
        this.listener = listener
    }

    /**
     * Replaces whatever is still queued and restarts the counters. splitSize must be at least 2,
     * otherwise later chunks carry no data and the split loop never advances.
     */
    fun sendMessage(message: String, splitSize: Int) {
        if (bluetoothGatt == null || writeCharacteristic == null) {
            logManager.logE("Bluetooth not initialized for sending")
            return
        }

        // Text with Chinese or special characters goes out as UTF-8; anything else goes through
        // the hex-string helpers.
        val messageBytes = when {
            StringAndDateUtil.containsChinese(message) || StringAndDateUtil.containsSpecialCharacters(message) -> {
                message.toByteArray(Charsets.UTF_8)
            }
            else -> {
                val hexString = StringAndDateUtil.stringToHexString(message)
                StringAndDateUtil.hexStringToBytes(hexString)
            }
        }

        val packets = splitDataIntoPacketsWithIndex(messageBytes, splitSize)
        totalPacketSize = packets.size

        synchronized(sendQueue) {
            sendQueue.clear()
            sendQueue.addAll(packets)
        }
        currentPacketIndex.set(0)
        writeFailureCount.set(0)

        if (isSending.compareAndSet(false, true)) {
            coroutineScope.launch {
                startSending()
            }
        }
    }

    /**
     * Example with 45 bytes and splitSize 20: 20 raw bytes with no index, then index 0 plus 19
     * bytes, then index 1 plus the last 6 bytes, so packets of 20, 20 and 7 bytes. Only the low 8
     * bits of packetIndex are stored.
     */
    private fun splitDataIntoPacketsWithIndex(data: ByteArray, splitSize: Int): List<ByteArray> {
        val packets = mutableListOf<ByteArray>()
        var index = 0
        var packetIndex = 0

        while (index < data.size) {
            val packet = if (index == 0) {
                // 第一个包：使用剩余的所有空间，不预留索引空边
                val rem = data.size - index
                val size = minOf(splitSize, rem)
                val data1 = ByteArray(size)
                System.arraycopy(data, index, data1, 0, size)
                index += size
                data1
            } else {
                // 后续包：预留1个字节用于存放索引
                val rem = data.size - index
                val size = minOf(splitSize - 1, rem)
                val data2 = ByteArray(size + 1) // +1 用于索引值
                data2[0] = packetIndex.toByte()
                System.arraycopy(data, index, data2, 1, size)
                index += size
                packetIndex++
                data2
            }
            packets.add(packet)
        }

        logManager.logD("Split data into ${packets.size} packets with index format")
        return packets
    }

    private suspend fun startSending() {
        if (sendQueue.isEmpty()) {
            isSending.set(false)
            return
        }

        // Reads the head without removing it, so a retry or a late callback still finds the same
        // packet.
        val packet = synchronized(sendQueue) { sendQueue.firstOrNull() } ?: run { isSending.set(false); return }
        sendPacketWithRetry(packet, 0)
    }

    private suspend fun sendPacketWithRetry(packet: ByteArray, retryCount: Int) {
        if (retryCount >= MAX_RETRY_COUNT) {
            logManager.logE("Failed to send packet after $MAX_RETRY_COUNT retries")
            handleSendFailure()
            return
        }

        // Both calls report failure as false, and either one leads to a delayed retry.
        if (writeCharacteristic?.setValue(packet) == true) {
            lastWrittenPacket = packet
            if (bluetoothGatt?.writeCharacteristic(writeCharacteristic) != true) {
                logManager.logE("Failed to initiate write characteristic")
                retrySendPacket(packet, retryCount)
            } else {
                // 报告进度
                listener?.onSendProgress(currentPacketIndex.get() + 1, totalPacketSize)
                coroutineScope.launch {
                    _sendEvents.emit(DataSendEvent.Progress(currentPacketIndex.get() + 1, totalPacketSize))
                }
            }
        } else {
            logManager.logE("Failed to set characteristic value")
            retrySendPacket(packet, retryCount)
        }
    }

    /**
     * Each retry waits 500 ms first, so a packet that never starts writing fails after three
     * attempts and 1.5 s of waits.
     */
    private suspend fun retrySendPacket(packet: ByteArray, retryCount: Int) {
        logManager.logD("Retrying packet send, attempt: ${retryCount + 1}")
        delay(500) // 等待500ms后重试
        sendPacketWithRetry(packet, retryCount + 1)
    }

    fun onWriteSuccess() {
        // Must be called once per confirmed write. It drops the head only if the head is the packet
        // that was written, so a late result for a replaced message drops nothing; the next packet
        // is paced 500 ms later.
        val confirmed = synchronized(sendQueue) {
            (sendQueue.isNotEmpty() && sendQueue[0] === lastWrittenPacket).also { if (it) sendQueue.removeAt(0) }
        }
        if (confirmed) {
            currentPacketIndex.incrementAndGet()
            writeFailureCount.set(0)
        }

        // This runs even when nothing was confirmed, so an unmatched callback schedules the
        // current head to be sent again.
        coroutineScope.launch {
            // 延迟500毫秒后发送下一个包
            if (sendQueue.isNotEmpty()) {
                delay(500)
                logManager.logD("Delayed sending next packet, index: ${currentPacketIndex.get()}")
                startSending()
            } else {
                // Reached once the last packet's confirmation empties the queue, which ends the
                // chain and frees sendMessage to start a new one.
                isSending.set(false)
                logManager.logD("All packets sent successfully")
                listener?.onSendComplete()
                _sendEvents.emit(DataSendEvent.Complete)
            }
        }
    }

    fun onWriteFailure() {
        val currentPacket = synchronized(sendQueue) { sendQueue.firstOrNull() }
        if (currentPacket != null) {
            // getAndIncrement hands over the previous count: the first reported failure retries as
            // attempt 1, and the third reaches MAX_RETRY_COUNT and fails the send. A confirmed
            // write or a new message sets the count back to 0.
            val failureCount = writeFailureCount.getAndIncrement()
            coroutineScope.launch {
                // This retries after a 500 ms wait, counting device-reported failures for the packet.
                retrySendPacket(currentPacket, failureCount)
            }
        } else {
            // A failure with nothing queued is treated as a failed send.
            handleSendFailure()
        }
    }

    private fun handleSendFailure() {
        // Drops every remaining packet; the listener is called on the caller's thread, while the
        // flow event is emitted from the scope.
        sendQueue.clear()
        isSending.set(false)
        val errorMsg = "Data sending failed"
        logManager.logE(errorMsg)
        listener?.onSendFailed(errorMsg)
        coroutineScope.launch {
            _sendEvents.emit(DataSendEvent.Failed(errorMsg))
        }
    }

    fun reset() {
        sendQueue.clear()
        isSending.set(false)
        currentPacketIndex.set(0)
        writeFailureCount.set(0)
        totalPacketSize = 0
        // Cancels pending delays, retries and event emissions; the SupervisorJob keeps the scope
        // usable for later messages.
        coroutineScope.coroutineContext.cancelChildren()
    }
}
