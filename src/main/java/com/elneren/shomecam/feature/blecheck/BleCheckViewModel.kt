/*
 * Bridges the Bluetooth strategy to the check screen. One collector started in init reposts every
 * nexus state as an Event on status. When a device is found it first schedules a delayed status
 * check, and for error code -13 it first shows a toast. startCheck records the id that the status
 * check, reboot and reset use.
 */
package com.elneren.shomecam.feature.blecheck

import android.os.Handler
import android.os.Looper

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.log.LogManager
import com.zw.bluenexus.BluetoothNexusStrategy
import com.zw.bluenexus.NexusState

import javax.inject.Inject

import kotlinx.coroutines.launch

class BleCheckViewModel @Inject constructor(
    val manager: BluetoothNexusStrategy,
    val deviceRepository: DeviceRepository,
    val logManager: LogManager
) : BaseViewModel() {
    val titleName = ObservableField("")
    val status = MutableLiveData<Event<NexusState>>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Null until startCheck; reboot, reset and the delayed status check do nothing while it is
     * null.
     */
    private var did: String? = null

    init {
        setupBluetoothObserver()
    }

    private fun setupBluetoothObserver() {
        viewModelScope.launch {
            manager.getNexusEventFlow().collect { state ->
                when (state.state) {
                    NexusState.NEXUS_STATE_ALREADY -> {
                        // Waits 500 ms on the main looper, and the id is read only when the delay
                        // ends, so the latest startCheck value is used.
                        handler.postDelayed({
                            did?.let { manager.checkDeviceStatus("YZ365", it) }
                        }, 500)
                    }

                    NexusState.NEXUS_STATE_FAILED -> {
                        // A missing code counts as 0, so it never matches -13.
                        val errorCode = state.code ?: 0
                        if (errorCode == -13) {
                            showToast.postValue(Event(R.string.please_open_ble))
                        }
                    }

                    else -> {
                    }
                }
                // Posted after the branches above, for every state including handled ones.
                status.postValue(Event(state.state))
            }
        }
    }

    fun rebootDevice() {
        did?.let { manager.rebootDevice(it) }
    }

    fun resetDevice() {
        did?.let { manager.resetDevice(it) }
    }

    fun stopCheck() {
        manager.stopScan()
    }

    fun startCheck(did: String) {
        this.did = did
        manager.startScan(did)
    }
}
