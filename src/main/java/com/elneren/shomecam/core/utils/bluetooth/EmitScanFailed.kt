/*
 * Emits an ERROR event with code -12 carrying the scan failure's error code.
 */
package com.elneren.shomecam.core.utils.bluetooth

suspend fun BluetoothManagerKT.emitScanFailed(errorCode: Int) {
    this._events.emit(
        BluetoothEvent(
            BluetoothState.ERROR,
            -12,
            "onScanFailed, errorCode: $errorCode"
        )
    )
}
