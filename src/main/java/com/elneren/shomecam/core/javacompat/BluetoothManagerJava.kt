/*
 * Exposes the injected BluetoothManagerKT to Java callers without coroutines. Its devices and
 * events flows become listener subscriptions that return a Disposable. Scan, unpair, connect and
 * send calls pass straight through, and two results come back through a JavaCallback via
 * CoroutineBridge.
 */
package com.elneren.shomecam.core.javacompat

import android.bluetooth.BluetoothDevice
import com.elneren.shomecam.core.utils.bluetooth.BleDevice
import com.elneren.shomecam.core.utils.bluetooth.BluetoothEvent
import com.elneren.shomecam.core.utils.bluetooth.BluetoothManagerKT
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BluetoothManagerJava @Inject constructor(private val delegate: BluetoothManagerKT) {

    /**
     * Each call starts a separate collection that delivers on the main thread; keep the returned
     * Disposable and call dispose, or collection keeps running.
     */
    fun observeDevices(listener: JavaEventListener<BleDevice>): Disposable {
        return FlowDisposable(delegate.devices, listener)
    }

    fun observeEvents(listener: JavaEventListener<BluetoothEvent>): Disposable {
        return FlowDisposable(delegate.events, listener)
    }

    fun startScan() = delegate.startScan()
    fun stopScan() = delegate.stopScan()
    fun unpairDevice(device: BluetoothDevice) = delegate.unpairDevice(device)
    fun connectDevice(address: String) = delegate.connectDevice(address)
    fun sendMsg2Device(msg: String, splitSize: Int) = delegate.sendMsg2Device(msg, splitSize)

    fun disconnectDevice(callback: JavaCallback<Int>) = CoroutineBridge.launch(callback) {
        delegate.disconnectDevice()
    }
    fun isBluetoothEnabled(callback: JavaCallback<Boolean>) = CoroutineBridge.launch(callback) {
        delegate.isBluetoothEnabled()
    }
}
