/*
 * Backs the add-device screen's Bluetooth work. On creation it starts collecting the manager's
 * event stream, logging each state and showing a toast when Bluetooth is off. Its public methods
 * each launch a coroutine that calls the manager and logs any exception instead of letting it
 * escape. When the ViewModel is cleared, it stops scanning and disconnects in a scope of its own.
 */
package com.elneren.shomecam.feature.addDevice

import androidx.lifecycle.viewModelScope
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.bluetooth.BluetoothManagerKT
import com.elneren.shomecam.core.utils.bluetooth.BluetoothState
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.log.LogManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class AddDeviceViewModel @Inject constructor(
    val bluetoothManager: BluetoothManagerKT,
    val logManager: LogManager
) : BaseViewModel() {

    init {
        // This collection runs until viewModelScope is cancelled, so state changes after the
        // ViewModel is cleared are not logged.
        viewModelScope.launch {
            bluetoothManager.events.collect { event ->
                when (event.state) {
                    BluetoothState.CONNECTING -> logManager.logD("蓝牙连接中...")
                    BluetoothState.CONNECTED -> logManager.logD("蓝牙已连接")
                    BluetoothState.CHARACTERISTIC_FOUNDED -> logManager.logD("服务发现成功")
                    BluetoothState.WRITE_DATA_SUCCEED -> logManager.logD("数据发送成功")
                    BluetoothState.READ_DATA_SUCCEED -> logManager.logD("收到数据: ${event.message}")
                    BluetoothState.DISCONNECTED -> logManager.logD("蓝牙已断开")
                    BluetoothState.BLE_CLOSE -> {
                        // This is the same toast that startScan shows when Bluetooth is off, so
                        // the user sees it whichever path finds the radio disabled.
                        showToast.postValue(Event(R.string.please_open_ble))
                        logManager.logD("请开启蓝牙")
                    }
                    BluetoothState.ERROR -> logManager.logE("蓝牙错误: ${event.message}")
                    else -> logManager.logD("蓝牙状态: ${event.state}")
                }
            }
        }
    }

    fun startScan() {
        viewModelScope.launch {
            try {
                // When Bluetooth is off, the method returns early, so no scan starts and nothing
                // is logged.
                if (!bluetoothManager.isBluetoothEnabled()) {
                    showToast.postValue(Event(R.string.please_open_ble))
                    return@launch
                }
                bluetoothManager.startScan()
                logManager.logD("开始扫描蓝牙设备")
            } catch (e: Exception) {
                logManager.logE("开始扫描失败: ${e.message}")
            }
        }
    }

    // 关闭蓝牙列表
    fun closeBleList() {
        // Closing the list only stops scanning, and any current connection is left open.
        stopScan()
    }

    // 停止扫描
    fun stopScan(scope: CoroutineScope = viewModelScope) {
        // The scope parameter lets onCleared run this after viewModelScope has been cancelled, and
        // callers that pass nothing get viewModelScope.
        scope.launch {
            try {
                bluetoothManager.stopScan()
                logManager.logD("停止扫描蓝牙设备")
            } catch (e: Exception) {
                logManager.logE("停止扫描失败: ${e.message}")
            }
        }
    }

    // 连接设备
    fun connectDevice(address: String) {
        viewModelScope.launch {
            try {
                logManager.logD("开始连接设备: $address")
                // Progress after this call is reported through the event stream collected in init,
                // not through a return value.
                bluetoothManager.connectDevice(address)
            } catch (e: Exception) {
                logManager.logE("连接设备失败: ${e.message}")
            }
        }
    }

    // 断开连接
    fun disconnectDevice() {
        viewModelScope.launch {
            try {
                val result = bluetoothManager.disconnectDevice()
                logManager.logD("断开设备连接，结果: $result")
            } catch (e: Exception) {
                logManager.logE("断开连接失败: ${e.message}")
            }
        }
    }

    // ViewModel销毁时清理资源
    override fun onCleared() {
        super.onCleared()
        // viewModelScope is already cancelled here, so the cleanup runs in a scope of its own.
        val cleanupScope = CoroutineScope(Dispatchers.Main.immediate)
        stopScan(cleanupScope)
        // With Main.immediate on the main thread, each launch runs at once until its first
        // suspension, so stopping the scan starts before disconnecting.
        cleanupScope.launch {
            try {
                bluetoothManager.disconnectDevice()
            } catch (e: Exception) {
                // 忽略清理时的错误
            }
        }
    }
}
