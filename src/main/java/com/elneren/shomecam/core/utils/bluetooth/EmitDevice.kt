/*
 * Publishes a scanned device as BleDevice, substituting an empty name when none is reported.
 */
package com.elneren.shomecam.core.utils.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice

@SuppressLint("MissingPermission")
 suspend fun BluetoothManagerKT.emitDevice(device: BluetoothDevice){
    this._devices.emit(BleDevice(device.name ?: "", device.address))
}
