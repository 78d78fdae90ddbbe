package com.elneren.shomecam.core.utils.bluetooth

/**
 * Emits an error event when invalid data was received
 * @param manager is Bluetooth Manager */
class InvalidDataErrorEmitter(
    private val manager: BluetoothManagerKT
) {
    /**
     * Emit error on Invalid Data Error */
    suspend fun execute() {
        // Code -11 sets this apart from the -10 used for a failed send.
        manager._events.emit(
            BluetoothEvent(
                BluetoothState.ERROR, -11, "receive invalid data"
            )
        )
    }
}
