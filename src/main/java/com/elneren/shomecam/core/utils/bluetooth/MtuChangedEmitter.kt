/*
 * Emits an MTU_CHANGED event carrying the given mtu to the manager's shared _events stream.
 */
package com.elneren.shomecam.core.utils.bluetooth

class  MtuChangedEmitter(
    private val manager: BluetoothManagerKT,
    private val mtu: Int
)  {
    suspend fun execute() {
            manager._events.emit(
                BluetoothEvent(
                    BluetoothState.MTU_CHANGED, mtu
                )
            )

    }
}
