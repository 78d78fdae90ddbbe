package com.elneren.shomecam.core.utils.bluetooth

/**@param manager is Bluetooth Manager*/
class SendCompleteEmitter(
    private val manager: BluetoothManagerKT,
) {
    /**
     * This method will emit success on send data to device
     * */
    suspend fun execute() {
        // Code 555 and a fixed message, so the event does not say which data was sent.
        manager._events.emit(
            BluetoothEvent(
                BluetoothState.WRITE_DATA_SUCCEED,
                555,
                "send data succeed"
            )
        )
    }
}
