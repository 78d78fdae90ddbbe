package com.elneren.shomecam.core.utils.bluetooth

/**
 * Emits data received from the device as a successful read event.
 *
 * @param manager is Bluetooth Manager
 * @param receivedData is the data received from the device
 * */
class ReadDataSucceedEmitter(
    private val manager: BluetoothManagerKT, private val receivedData: String
) {
    /**
     * Emits the received data as a READ_DATA_SUCCEED event
     * */
    suspend fun execute() {
        // Uses code 555, the same code SendCompleteEmitter attaches to a successful write, and
        // passes receivedData on unchanged.
        manager._events.emit(
            BluetoothEvent(
                BluetoothState.READ_DATA_SUCCEED, 555, receivedData
            )
        )
    }
}
