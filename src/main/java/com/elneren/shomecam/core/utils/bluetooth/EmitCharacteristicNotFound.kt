/*
 * Emits an ERROR event, code -7, reporting missing read and write characteristics.
 */
package com.elneren.shomecam.core.utils.bluetooth

suspend fun BluetoothManagerKT.emitCharacteristicNotFound(){
    this._events.emit(  BluetoothEvent(
        BluetoothState.ERROR,
        -7,
        "cannot find readCharacteristic,cannot find writeCharacteristic"))
}
