package com.elneren.shomecam.core.utils.bluetooth

/**@param manager is Bluetooth Manager*/
class SendFailedEmitter(
    private val manager: BluetoothManagerKT
) {
    /**
     * This method will emit error on failed send to device
     * */
    suspend fun execute() {
        // Code -10 marks a failed send, while -11 marks invalid received data.
        manager._events.emit(
            BluetoothEvent(
                BluetoothState.ERROR, -10, "send data failed"
            )
        )
    }
}
