/*
 * Emits an ERROR event, code -6, reporting a non-success service discovery status.
 */
package com.elneren.shomecam.core.utils.bluetooth

suspend fun BluetoothManagerKT.emitServicesStatusError(){
    this._events.emit(BluetoothEvent(
        BluetoothState.ERROR,
        -6,
        "onServicesDiscovered but status != BluetoothGatt.GATT_SUCCESS"))
}
