/*
 * Drives one Bluetooth LE link to a device, covering scanning, connecting, negotiating MTU,
 * finding the vendor service and exchanging data, and reports results as BluetoothEvent and
 * BleDevice values on shared flows. Scan results go from scanCallback to the devices flow;
 * connectDevice starts a chain in bluetoothGattCallback where a connection requests MTU, the MTU
 * result starts service discovery, and discovery wires the write characteristic into
 * BluetoothDataSender and enables notifications on the read characteristic. Outgoing messages pass
 * through dataSender, whose chunking moves on from onCharacteristicWrite, and notifications come
 * back as UTF-8 text. The GATT handle, the characteristics, the descriptor queue and the retry
 * counters are state shared between the public methods and the callbacks.
 */
package com.elneren.shomecam.core.utils.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.string.StringAndDateUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hilt keeps a single instance, so the whole app shares the one GATT connection and the event
 * flows held here.
 */
@Singleton
class BluetoothManagerKT @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val logManager: LogManager
) {


    /*< ---------- 蓝牙相关属性 ---------->*/
    private val androidBluetoothManager: BluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    /**
     * Read on each access rather than cached; a null adapter leads every public entry point to
     * emit BLE_CLOSE -1 instead of acting.
     */
    private val bluetoothAdapter: BluetoothAdapter? get() = androidBluetoothManager.adapter
    internal var bluetoothGatt: BluetoothGatt? = null
    private var writeCharacteristic: BluetoothGattCharacteristic? = null
    private var readCharacteristic: BluetoothGattCharacteristic? = null
    /**
     * Built up front but unusable until onServicesDiscovered calls initialize with the GATT and
     * the write characteristic.
     */
    private val dataSender = BluetoothDataSender(logManager)


    /**
     * 扫描
     */
    fun startScan() {
        logManager.logD("BluetoothManager: startScan")
        bluetoothAdapter?.let {
            val bluetoothLeScanner = it.bluetoothLeScanner
            bluetoothLeScanner?.let {
                // The compare-and-set lets only the first of several startScan calls register
                // scanCallback; later calls do nothing until stopScan or onScanFailed clears the
                // flag.
                if (isScanning.compareAndSet(false, true))
                    bluetoothLeScanner.startScan(scanCallback)
            } ?: CoroutineScope(Dispatchers.Default).launch {
                _events.emit(
                    BluetoothEvent(BluetoothState.ERROR, -13, "无法获取蓝牙扫描器")
                )
            }
        } ?: CoroutineScope(Dispatchers.Default).launch {
            _events.emit(
                BluetoothEvent(BluetoothState.BLE_CLOSE, -1, "请开启蓝牙")
            )
        }
    }

    /**
     * 停止扫描
     */
    fun stopScan() {
        bluetoothAdapter?.let { adapter ->
            val bluetoothLeScanner = adapter.bluetoothLeScanner
            bluetoothLeScanner?.let {
                // The scan is stopped only if this class marked one as running, so calling
                // stopScan twice stops it once.
                if (isScanning.compareAndSet(true, false)) {
                    adapter.cancelDiscovery()
                    bluetoothLeScanner.stopScan(scanCallback)
                }
            } ?: CoroutineScope(Dispatchers.Default).launch {
                // The flag is cleared even though no scanner was reached, so a later startScan is
                // not blocked by a stale true.
                isScanning.set(false)
                _events.emit(
                    BluetoothEvent(BluetoothState.ERROR, -13, "无法获取蓝牙扫描器")
                )
            }
        } ?: CoroutineScope(Dispatchers.Default).launch {
            _events.emit(
                BluetoothEvent(BluetoothState.BLE_CLOSE, -1, "请开启蓝牙")
            )
        }
    }

    /**
     * 取消配对
     */
    fun unpairDevice(device: BluetoothDevice) {
        try {
            // removeBond is looked up by reflection because it is not public API; any failure,
            // such as the method being missing or refusing access, is only logged and the connect
            // goes on.
            val m: Method = device.javaClass.getMethod("removeBond")
            m.isAccessible = true
            m.invoke(device)
        } catch (e: Exception) {
            logManager.logD("-----BLESHIX   $e")
        }
    }

    /**
     * 连接指定设备
     * @param address 设备的蓝牙地址
     *
     * 连接结果通过蓝牙管理器回调监听
     */
    fun connectDevice(address: String) {
        bluetoothAdapter?.let {
            // Only one GATT client is held; the old one is disconnected and closed before it is
            // replaced, so it does not stay open alongside the new connection.
            if (bluetoothGatt != null) {
                logManager.logD("Cleaning up previous GATT connection")
                bluetoothGatt?.disconnect()
                bluetoothGatt?.close()
                bluetoothGatt = null
            }
            val device: BluetoothDevice = it.getRemoteDevice(address)
            // 如果设备已经配对，移除配对以避免冲突
            if (device.bondState == BluetoothDevice.BOND_BONDED) {
                logManager.logD("Device is already bonded, removing bond to avoid conflict")
                unpairDevice(device)
            }
            logManager.logD("Device be connected: $address")
            // autoConnect is false and the LE transport is forced; the outcome arrives later in
            // onConnectionStateChange, not as a return value.
            this.bluetoothGatt = device.connectGatt(
                context, false,
                bluetoothGattCallback, BluetoothDevice.TRANSPORT_LE
            )
        } ?: CoroutineScope(Dispatchers.Default).launch {
            _events.emit(
                BluetoothEvent(BluetoothState.BLE_CLOSE, -1, "请开启蓝牙")
            )
        }
    }

    /**
     * 发送消息到设备
     * @param msg 消息内容
     * @param splitSize 拆分消息发送，每次发送的字节数
     *
     * 设备收到消息后通过读属性通知回调（app--写-->ble硬件--通知-->app），
     * 收到的数据会发射到监听端
     */
    fun sendMsg2Device(msg: String, splitSize: Int) {
        // Both checks depend on earlier steps: writeCharacteristic is set only by a successful
        // service discovery, and bluetoothGatt only by connectDevice, so sending earlier yields
        // ERROR -2 or -3 and nothing is written.
        if (writeCharacteristic == null)
            CoroutineScope(Dispatchers.Default).launch {
                _events.emit(
                    BluetoothEvent(BluetoothState.ERROR, -2, "not found writeCharacteristic")
                )
            }
        else if (bluetoothGatt == null)
            CoroutineScope(Dispatchers.Default).launch {
                _events.emit(
                    BluetoothEvent(BluetoothState.ERROR, -3, "not found bluetoothGatt")
                )
            }
        else {
            logManager.logD("Sending message: $msg")
            // splitSize is passed through unchanged; the sender advances from one chunk to the
            // next only when onCharacteristicWrite reports back.
            dataSender.sendMessage(msg, splitSize)
        }
    }

    /**
     * 关闭蓝牙连接
     */
    suspend fun disconnectDevice() = withContext(Dispatchers.IO) {
        // The sender is reset first so no queued chunk is written to a GATT that is about to be
        // closed.
        dataSender.reset()
        bluetoothGatt?.let {
            logManager.logD("disconnectDevice: close bluetoothGatt")
            bluetoothGatt?.disconnect()
            bluetoothGatt?.close()
            bluetoothGatt = null
        }
        // The block ends on this constant, so it is what disconnectDevice returns.
        555
    }

    /*< ---------- Bluetooth callback ---------->*/
    private val scanCallback: ScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // A result without a device is ignored; each one with a device is logged and handed to
            // emitDevice, with no de-duplication here, so one device seen repeatedly is emitted
            // repeatedly.
            val device: BluetoothDevice? = result.device
           device?.let {
                logManager.logD("已发射： 蓝牙设备： ${it.name} ${it.address}")
                CoroutineScope(Dispatchers.Default).launch {
                    emitDevice(it)
                }
           }
        }

        override fun onScanFailed(errorCode: Int) {
            logManager.logE("scan ble failed: $errorCode")
            // Clearing the flag here lets startScan register again after a failure without
            // stopScan being called first.
            isScanning.set(false)
            CoroutineScope(Dispatchers.Default).launch {
                _events.emit(
                    BluetoothEvent(BluetoothState.ERROR, errorCode, "scan ble failed: $errorCode")
                )
            }
        }
    }
    /**
     * Has no replay or buffer, so devices found while nobody collects are dropped.
     */
    internal val _devices = MutableSharedFlow<BleDevice>()
    val devices: SharedFlow<BleDevice> = _devices.asSharedFlow()

    /**
     * Steps that must follow each other are started here: connection leads to an MTU request, MTU
     * leads to discovery, and discovery leads to notification setup.
     */
    private val bluetoothGattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onPhyUpdate(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) {
            super.onPhyUpdate(gatt, txPhy, rxPhy, status)
        }

        override fun onPhyRead(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) {
            super.onPhyRead(gatt, txPhy, rxPhy, status)
        }


        /**只负责处理连接和断开连接事件**/
        override fun onConnectionStateChange(
            gatt: BluetoothGatt,
            status: Int,
            newState: Int
        ) {
            // Each branch assigns the event exactly once and the single emit at the end sends it.
            val event: BluetoothEvent
            when (newState) {
                BluetoothProfile.STATE_DISCONNECTED -> {
                    logManager.logE("callback STATE_DISCONNECTED")
                    event = BluetoothEvent(
                        BluetoothState.DISCONNECTED,
                        555,
                    )
                }
                BluetoothProfile.STATE_CONNECTING -> {
                    event = BluetoothEvent(
                        BluetoothState.CONNECTING,
                        555,
                    )
                }
                BluetoothProfile.STATE_CONNECTED -> {
                    // A CONNECTED state without GATT_SUCCESS yields ERROR -9 and starts no MTU
                    // request or discovery.
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        // Restarts the MTU ladder so a reconnect begins again at 247 rather than
                        // where a prior connection stopped.
                        mtuRetryIndex = 0
                        bluetoothGatt?.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_BALANCED)
                        // The 600 ms delay runs before the first MTU request; 247 matches
                        // MTU_VALUES[0], so the retry ladder in onMtuChanged continues from index
                        // 1.
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(MTU_REQUEST_DELAY_MS)
                            logManager.logD("onConnected requestMtu 247")
                            bluetoothGatt?.requestMtu(247)
                        }
                        // CONNECTED is emitted before MTU and service discovery are done, so
                        // sendMsg2Device at this point still reports ERROR -2.
                        event = BluetoothEvent(
                            BluetoothState.CONNECTED,
                            555,
                        )
                    } else {
                        logManager.logD("status != BluetoothGatt.GATT_SUCCESS")
                        event = BluetoothEvent(BluetoothState.ERROR, -9, "status != BluetoothGatt.GATT_SUCCESS")
                    }
                }
                else -> {
                    // Any other state, such as disconnecting, ends up as ERROR -8 with the raw
                    // state value in the message.
                    logManager.logE("callback STATE_UNKNOWN")
                    event = BluetoothEvent(
                        BluetoothState.ERROR, -8,
                        "Unknown state: $newState"
                    )
                }
            }
            CoroutineScope(Dispatchers.Default).launch {
                _events.emit(event)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            logManager.logD("onServicesDiscovered")
            if (status == BluetoothGatt.GATT_SUCCESS) {
                logManager.logD("start founded service")
                // Cleared before the search so characteristics from an earlier connection cannot
                // survive a discovery that does not find them.
                writeCharacteristic = null
                readCharacteristic = null
                for (s in gatt.services) {
                    // UUIDs are compared as strings, which relies on UUID.toString producing the
                    // same lowercase form the constants use.
                    if (s.uuid.toString() == SERVICE_UUID) {
                        logManager.logD("service be founded")
                        // Only characteristics inside the matching service count; if a service
                        // offers two with the same UUID, the later one is kept.
                        for (c in s.characteristics) {
                            when (c.uuid.toString()) {
                                WRITE_UUID -> {
                                    logManager.logD("writeCharacteristic be founded")
                                    writeCharacteristic = c
                                }

                                READ_UUID -> {
                                    logManager.logD("readCharacteristic be founded")
                                    readCharacteristic = c
                                }
                            }
                        }
                    }
                }
                // Both characteristics are required. Without both, ERROR -7 is emitted and
                // no sending or notification is set up.
                if (readCharacteristic != null && writeCharacteristic != null) {
                    // The null checks just above are what make the !! here hold.
                    dataSender.initialize(
                        gatt, writeCharacteristic!!, ServicesDataSendListener(this@BluetoothManagerKT)
                    )

                    // 启用通知：
                    gatt.setCharacteristicNotification(readCharacteristic, true)
                    // 找到描述符并写入值来启用通知
                    val descriptors: List<BluetoothGattDescriptor> =
                        readCharacteristic?.descriptors ?: emptyList()
                    logManager.logD("descriptors: " + descriptors.size)
                    // ENABLE_NOTIFICATION_VALUE is written to every descriptor of the read
                    // characteristic, one at a time after each onDescriptorWrite. The boolean
                    // logged is only whether the write was queued.
                    pendingDescriptorWrites.clear()
                    for (descriptor in descriptors) {
                        descriptor.value =
                            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        pendingDescriptorWrites.addLast(descriptor)
                    }
                    // Starts the chain; each later descriptor is written from onDescriptorWrite,
                    // because GATT runs one request at a time.
                    writeNextDescriptor(gatt)
                    // CHARACTERISTIC_FOUNDED marks setup finished and is emitted once the first
                    // descriptor write is issued, not when onDescriptorWrite confirms them.
                    CoroutineScope(Dispatchers.Default).launch {
                        emitServicesDiscovered()
                    }
                } else {
                    // Missing either characteristic leaves dataSender uninitialised and
                    // notifications off.
                    CoroutineScope(Dispatchers.Default).launch {
                        emitCharacteristicNotFound()
                    }
                }
            } else {
                logManager.logE("onServicesDiscovered but status != BluetoothGatt.GATT_SUCCESS")
                CoroutineScope(Dispatchers.Default).launch {
                    // A failed discovery leaves the characteristics as they were before this
                    // callback.
                    emitServicesStatusError()
                }
            }
        }


        // The read callbacks only call super; no code here issues a characteristic read.
        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            super.onCharacteristicRead(gatt, characteristic, status)

        }

        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            bytes: ByteArray,
            status: Int
        ) {
            super.onCharacteristicRead(gatt, characteristic, bytes, status)

        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            // Only writes to the write characteristic advance dataSender; writes to any other
            // characteristic are ignored.
            if (characteristic.uuid.toString() == WRITE_UUID) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    logManager.logD("Write characteristic succeeded")
                    // Success and failure both go back to the sender, which decides whether to
                    // send the next chunk or stop.
                    dataSender.onWriteSuccess()
                } else {
                    logManager.logE("Write characteristic failed, status: $status")
                    dataSender.onWriteFailure()
                }
            }
        }

        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic
        ) {
            // This older callback shares handleCharacteristicChanged with the newer overload
            // below, so each notification is handled by one path.
            super.onCharacteristicChanged(gatt, characteristic)
            handleCharacteristicChanged(characteristic)
        }

        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic, bytes: ByteArray
        ) {
            // 不调用父类实现：父类会转调旧回调，导致同一通知被处理两次
            handleCharacteristicChanged(characteristic)
        }

        private fun handleCharacteristicChanged(characteristic: BluetoothGattCharacteristic) {
                // Reads the payload from characteristic.value rather than taking it as a
                // parameter, so both overloads can share this method.
                val data = characteristic.value
                logManager.logD("-----BLESHIX 收到数据str: ${StringAndDateUtil.bytesToHexString(data, data.size)}")
                try {
                    // The payload is emitted as UTF-8 text in READ_DATA_SUCCEED, while the log line
                    // above shows the raw bytes in hex.
                    val hexString = String(data, Charsets.UTF_8)
                    CoroutineScope(Dispatchers.Default).launch {
                        // Each notification becomes its own READ_DATA_SUCCEED emission; chunks
                        // that belong together are not joined here.
                        ReadDataSucceedEmitter(this@BluetoothManagerKT, hexString).execute()
                    }
                } catch (e: UnsupportedEncodingException) {
                    logManager.logE("onCharacteristicChanged: bytes 2 string err: ${e.message}")
                    CoroutineScope(Dispatchers.Default).launch {
                        _events.emit(
                            BluetoothEvent(BluetoothState.ERROR, -10, "bytes 2 string exception")
                        )
                    }
                }
        }

        override fun onDescriptorRead(
            gatt: BluetoothGatt,
            descriptor: BluetoothGattDescriptor,
            status: Int
        ) {
            super.onDescriptorRead(gatt, descriptor, status)
        }

        override fun onDescriptorRead(
            gatt: BluetoothGatt,
            descriptor: BluetoothGattDescriptor,
            status: Int,
            value: ByteArray
        ) {
            super.onDescriptorRead(gatt, descriptor, status, value)
        }

        override fun onDescriptorWrite(
            gatt: BluetoothGatt,
            descriptor: BluetoothGattDescriptor,
            status: Int
        ) {
            super.onDescriptorWrite(gatt, descriptor, status)
            // Advances the queue whatever the status, so a failed descriptor write does not stop
            // the remaining ones.
            writeNextDescriptor(gatt)
        }

        private fun writeNextDescriptor(gatt: BluetoothGatt) {
            // An empty queue ends the chain, which also covers a read characteristic with no
            // descriptors.
            val descriptor = pendingDescriptorWrites.removeFirstOrNull() ?: return
            val writeDescriptor = gatt.writeDescriptor(descriptor)
            logManager.logD("writeDescriptor: $writeDescriptor")
            // A write that is not queued produces no onDescriptorWrite, so the next descriptor is
            // tried at once; with two descriptors and the first refused, the second is written
            // straight away.
            if (!writeDescriptor) writeNextDescriptor(gatt)
        }

        override fun onReliableWriteCompleted(gatt: BluetoothGatt, status: Int) {
            super.onReliableWriteCompleted(gatt, status)
        }

        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) {
            super.onReadRemoteRssi(gatt, rssi, status)
        }

        /**
         * MTU 协商结果：成功后开始发现服务；失败时按 MTU_VALUES 依次降级重试，
         * 全部失败则使用默认 MTU 直接发现服务
         */
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            // Reached both from the first 247 request and from each retry, with mtuRetryIndex
            // showing which MTU_VALUES entry was last tried.
            logManager.logD("onMtuChanged: mtu=$mtu, status=$status, retryIndex=$mtuRetryIndex")
            if (status == BluetoothGatt.GATT_SUCCESS) {
                logManager.logD("MTU negotiated successfully: $mtu")
                // 通知MTU协商成功
                CoroutineScope(Dispatchers.Default).launch {
                    MtuChangedEmitter(this@BluetoothManagerKT, mtu).execute()
                }
                // Discovery is started on the main dispatcher after the MTU result is emitted, and
                // the connection retry counter is reset here.
                CoroutineScope(Dispatchers.Main).launch {
                    connectionRetryCount = 0
                    bluetoothGatt?.discoverServices()
                }
            } else {
                // Worked ladder: 247 fails, index becomes 1 and 185 is tried; 185 fails, index 2
                // and 128; 128 fails, index 3 is not below 3, so discovery runs on the default
                // MTU.
                mtuRetryIndex++
                if (mtuRetryIndex < MTU_VALUES.size) {
                    val nextMtu = MTU_VALUES[mtuRetryIndex]
                    logManager.logD("MTU request failed, retrying with $nextMtu (attempt ${mtuRetryIndex + 1})")
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(MTU_REQUEST_DELAY_MS)
                        bluetoothGatt?.let {
                            logManager.logD("Retrying MTU request with $nextMtu")
                            it.requestMtu(nextMtu)
                        }
                    }
                } else {
                    logManager.logD("All MTU attempts failed, proceeding with default MTU")
                    // This last path starts discovery at once, with no delay and no MTU event
                    // emitted.
                    bluetoothGatt?.discoverServices()
                }
            }
        }

        override fun onServiceChanged(gatt: BluetoothGatt) {
            super.onServiceChanged(gatt)
        }
    }

    private val pollingHandler: Handler = HandlerCompat.createAsync(Looper.getMainLooper())

    /**
     * Shared by startScan, stopScan and onScanFailed to keep scanner registration matched with
     * unregistration.
     */
    private val isScanning = AtomicBoolean(false)
    /**
     * Filled only in onServicesDiscovered and drained one item per writeNextDescriptor call.
     */
    private val pendingDescriptorWrites = ArrayDeque<BluetoothGattDescriptor>()
    /**
     * Reset on each successful connection and raised on each failed MTU result; it indexes
     * MTU_VALUES.
     */
    internal var mtuRetryIndex = 0
    private var connectionRetryCount = 0


    /**
     * Has no replay or buffer, so an event emitted while nothing collects it is lost, and emit
     * waits on any collector that is slow.
     */
    internal val _events = MutableSharedFlow<BluetoothEvent>()

    val events: SharedFlow<BluetoothEvent> = _events.asSharedFlow()

    suspend fun isBluetoothEnabled(): Boolean = withContext(Dispatchers.IO) {
        // Reports false when there is no adapter as well as when Bluetooth is off.
        bluetoothAdapter?.isEnabled ?: false
    }

    companion object {
        /**
         * Requested in this order, largest first; the first entry is the size used for the initial
         * request after connecting.
         */
        internal val MTU_VALUES = intArrayOf(247, 185, 128)
        private const val MAX_MTU_RETRY = 3
        private const val MAX_CONNECTION_RETRIES = 3
        /**
         * Waited before the first MTU request and before each retry.
         */
        private const val MTU_REQUEST_DELAY_MS = 600L
        //这是服务的uuid
        private const val SERVICE_UUID = "0000ffff-0000-1000-8000-00805f9b34fb"
        //这是写设备数据的uuid
        private const val WRITE_UUID = "0000ff01-0000-1000-8000-00805f9b34fb"
        //这是读设备数据的uuid
        private const val READ_UUID = "0000ff03-0000-1000-8000-00805f9b34fb"
    }
}
