/*
 * Emits a CHARACTERISTIC_FOUNDED event with code 555 after service discovery.
 */
package com.elneren.shomecam.core.utils.bluetooth

suspend fun BluetoothManagerKT.emitServicesDiscovered(){
    this._events.emit(BluetoothEvent(BluetoothState.CHARACTERISTIC_FOUNDED, 555, "Services discovered"))
}
