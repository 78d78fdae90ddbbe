/*
 * Java-facing wrapper around BluetoothPairingStrategy. Pairing events and found BLE devices reach
 * a JavaEventListener through FlowDisposable. Pairing, scan and dispose calls go straight to the
 * delegate.
 */
package com.zw.pairingnetwork.javacompat

import com.elneren.shomecam.core.javacompat.Disposable
import com.elneren.shomecam.core.javacompat.FlowDisposable
import com.elneren.shomecam.core.javacompat.JavaEventListener
import com.elneren.shomecam.core.utils.bluetooth.BleDevice
import com.zw.pairingnetwork.BluetoothPairingModel
import com.zw.pairingnetwork.BluetoothPairingStrategy
import com.zw.pairingnetwork.PairingEvent

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BluetoothPairingStrategyJava @Inject constructor(private val delegate: BluetoothPairingStrategy) {

    fun observePairingEvents(listener: JavaEventListener<PairingEvent>): Disposable {
        return FlowDisposable(delegate.pairingEventFlow, listener)
    }

    fun observePairingDevices(listener: JavaEventListener<BleDevice>): Disposable {
        return FlowDisposable(delegate.getPairingDevices(), listener)
    }

    fun startPairing(bleAddress:String,pairingModel: BluetoothPairingModel) {
       delegate.startPairing(bleAddress,pairingModel)
    }

    fun stopScan() {
        delegate.stopScan()
    }

    fun stopPairing() {
        delegate.stopPairing()
    }

    fun dispose() {
        delegate.dispose()
    }
}
