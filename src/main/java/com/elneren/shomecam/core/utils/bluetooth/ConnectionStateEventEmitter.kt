package com.elneren.shomecam.core.utils.bluetooth

/**
 * Emits a connection state event.
 *
 * @param manager is bluetooth manager
 * @param event event update about gatt
 * */

class ConnectionStateEventEmitter (
    private val manager: BluetoothManagerKT,
    private val event: BluetoothEvent
)  {
    /**
     * Emits the given event
     * */
    suspend fun execute() {
        // Emits the caller's event as is, with nothing added or checked.
        manager._events.emit(event)
    }
}
