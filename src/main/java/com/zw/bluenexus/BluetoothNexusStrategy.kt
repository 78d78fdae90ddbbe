/*
 * Turns a Bluetooth manager's event stream into NexusEvent states on a shared flow, and drives a
 * scan, connect and send cycle toward a device chosen by name. startScan collects discovered
 * devices, starts scanning and connects to a device whose name matches. Connection progress,
 * parsed replies and failures then arrive through handleBluetoothEvent. The atomic flags
 * userWantSend and sendCheckSucceed decide whether a disconnect leads to a reconnect. Commands are
 * Gson JSON passed to sendMsg2Device, and cleanup cancels the shared scope.
 */
package com.zw.bluenexus

import com.google.gson.Gson
import com.elneren.shomecam.core.utils.bluetooth.BluetoothEvent
import com.elneren.shomecam.core.utils.bluetooth.BluetoothManagerKT
import com.elneren.shomecam.core.utils.bluetooth.BluetoothState
import com.elneren.shomecam.core.utils.log.LogManager
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class BluetoothNexusStrategy @Inject constructor(
    private val bluetoothManager: BluetoothManagerKT,
    private val logManager: LogManager
) {
    /**
     * SupervisorJob keeps one failed child, such as an emit or a reconnect, from cancelling the
     * listener and scan jobs that share this scope.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var bluetoothEventJob: Job? = null
    private var bluetoothDeviceJob: Job? = null
    private val isScanning = AtomicBoolean(false)
    /**
     * Starts true, so a disconnect before any scan never reconnects; startScan sets it false and
     * WRITE_DATA_SUCCEED sets it back to true.
     */
    private val sendCheckSucceed = AtomicBoolean(true)
    private val userWantSend = AtomicBoolean(false)
    private var targetDeviceAddress: String? = null
    private var targetDeviceName: String? = null

    /**
     * extraBufferCapacity of 1 lets one emission finish without suspending while a collector lags;
     * emits are still launched in coroutines so callers never wait on them.
     */
    private val _nexusEventFlow = MutableSharedFlow<NexusEvent>(extraBufferCapacity = 1)
    fun getNexusEventFlow(): SharedFlow<NexusEvent> = _nexusEventFlow.asSharedFlow()

    /**
     * Subscribing at construction means events are collected for the whole singleton lifetime
     * without a separate start call.
     */
    init {
        setupBluetoothEventListener()
    }

    private fun setupBluetoothEventListener() {
        // Cancelling any earlier job first keeps two collectors from handling each event twice.
        bluetoothEventJob?.cancel()
        bluetoothEventJob = bluetoothManager.events
            .onEach { event -> handleBluetoothEvent(event) }
            .catch { e -> logManager.logE("Bluetooth event error: ${e.message}") }
            .launchIn(coroutineScope)
    }

    private fun handleBluetoothEvent(event: BluetoothEvent) {
        // Connection steps map to PREPARE with code 555, and only CHARACTERISTIC_FOUNDED maps to
        // ALREADY; write success, read data and disconnect are handled in place and return without
        // emitting; any state not listed gives null and emits nothing.
        val nexusEvent = when (event.state) {
            BluetoothState.CONNECTING -> NexusEvent(NexusState.NEXUS_STATE_PREPARE, 555, "connecting target device")
            BluetoothState.CONNECTED -> NexusEvent(NexusState.NEXUS_STATE_PREPARE, 555, "connected target device")
            BluetoothState.SERVICES_DISCOVERED -> NexusEvent(NexusState.NEXUS_STATE_PREPARE, 555, "discovered target device service")
            BluetoothState.CHARACTERISTIC_FOUNDED -> {
                logManager.logD("CHARACTERISTIC_FOUNDED")
                NexusEvent(NexusState.NEXUS_STATE_ALREADY, 555, "target device characteristic be founded")
            }
            BluetoothState.WRITE_DATA_SUCCEED -> {
                sendCheckSucceed.set(true)
                logManager.logD("write succeed")
                return
            }
            BluetoothState.READ_DATA_SUCCEED -> {
                handleReadData(event.message)
                return
            }
            BluetoothState.DISCONNECTED -> {
                logManager.logD("nexus DISCONNECTED")
                handleDisconnected()
                return
            }
            // These two failure states carry the manager's own code instead of 555.
            BluetoothState.BLE_CLOSE -> NexusEvent(NexusState.NEXUS_STATE_FAILED, event.code, "蓝牙未开启")
            BluetoothState.ERROR -> NexusEvent(NexusState.NEXUS_STATE_FAILED, event.code, "nexus bluetooth error")
            else -> null
        }

        nexusEvent?.let {
            coroutineScope.launch { _nexusEventFlow.emit(it) }
        }
    }

    private fun handleReadData(message: String) {
        logManager.logD(message)
        // Malformed JSON is caught and only logged; a ble_check reply becomes the state of its
        // result code, an unknown pro or a failed reset/restart yields null and emits nothing.
        runCatching {
            // Gson returns null for an empty message, so the property access below throws and the
            // failure is only logged.
            val checkModel = Gson().fromJson(message, BleCheckDeviceReplyModel::class.java)
            when (checkModel.pro) {
                "ble_check" -> NexusEvent(checkModel.result ?: -1)
                "ble_reset" -> if (checkModel.result == 0) {
                    NexusEvent(NexusState.NEXUS_STATE_WRITE_RESET_SUCCEED, 555, "config file error")
                } else null
                "ble_restart" -> if (checkModel.result == 0) {
                    NexusEvent(NexusState.NEXUS_STATE_WRITE_RESTART_SUCCEED, 555, "config file error")
                } else null
                else -> null
            }
        }.onSuccess { event ->
            event?.let {
                coroutineScope.launch { _nexusEventFlow.emit(it) }
            }
        }.onFailure { e ->
            logManager.logE("Failed to parse read data: ${e.message}")
        }
    }

    private fun handleDisconnected() {
        // Reconnects only while the user still wants to send and no write has succeeded since
        // startScan; stopScan clears userWantSend, so its own disconnect does not loop back here.
        if (!sendCheckSucceed.get() && userWantSend.get()) {
            logManager.logD("reconnect after 15s")
            coroutineScope.launch {
                bluetoothManager.disconnectDevice()
                logManager.logD("reconnect")
                // If no address was recorded during the scan, the coroutine returns without
                // connecting.
                bluetoothManager.connectDevice(targetDeviceAddress ?: return@launch)
            }
        }
    }

    fun startScan(name: String) {
        userWantSend.set(true)
        // compareAndSet turns repeat calls during a scan into no-ops apart from setting
        // userWantSend, so only one device collector runs.
        if (isScanning.compareAndSet(false, true)) {
            sendCheckSucceed.set(false)
            bluetoothDeviceJob?.cancel()

            bluetoothDeviceJob = bluetoothManager.devices
                .onEach { device ->
                    if (device.name == targetDeviceName) {
                        // The first match flips isScanning back to false, so stopScan and the job
                        // cancel run once; the address is then connected and kept for later
                        // reconnects.
                        if (isScanning.compareAndSet(true, false)) {
                            bluetoothManager.stopScan()
                            bluetoothDeviceJob?.cancel()
                        }
                        device.macAddress?.let { address ->
                            bluetoothManager.connectDevice(address)
                            targetDeviceAddress = address
                        }
                    }
                    logManager.logD("name: ${device.name}")
                }
                .catch { e -> logManager.logE(e.message ?: "Unknown error in device scan") }
                .launchIn(coroutineScope)

            // Example: startScan("X") when idle sets userWantSend true, isScanning true and
            // sendCheckSucceed false, then emits SCANNING; a second startScan("Y") during that
            // scan leaves targetDeviceName as "X".
            targetDeviceName = name
            bluetoothManager.startScan()
            coroutineScope.launch {
                _nexusEventFlow.emit(NexusEvent(NexusState.NEXUS_STATE_SCANNING, 555, "scanning target device"))
            }
        }
    }

    fun stopScan() {
        userWantSend.set(false)
        // Resetting isScanning lets a later startScan begin a new scan.
        isScanning.set(false)
        bluetoothManager.stopScan()
        coroutineScope.launch {
            bluetoothManager.disconnectDevice()
        }
    }

    fun checkDeviceStatus(appCom: String, did: String) {
        val checkSendModel = BleCheckSendModel(appCom, did)
        // Every command is serialized with Gson and sent with the same second argument, 10;
        // replies come back through READ_DATA_SUCCEED to handleReadData.
        bluetoothManager.sendMsg2Device(Gson().toJson(checkSendModel), 10)
    }

    fun resetDevice(did: String) {
        // Reset and restart share BleCheckBaseSendModel and differ only in the pro string that
        // handleReadData matches in the reply.
        val checkSendModel = BleCheckBaseSendModel("ble_reset", did)
        bluetoothManager.sendMsg2Device(Gson().toJson(checkSendModel), 10)
    }

    fun rebootDevice(did: String) {
        val checkSendModel = BleCheckBaseSendModel("ble_restart", did)
        bluetoothManager.sendMsg2Device(Gson().toJson(checkSendModel), 10)
    }

    // 提供资源清理方法
    fun cleanup() {
        // Once the scope is cancelled, emissions and reconnects launched on it no longer run.
        coroutineScope.cancel("BluetoothNexusStrategy cleanup")
        bluetoothEventJob?.cancel()
        bluetoothDeviceJob?.cancel()
    }
}
