/*
 * Bridges send callbacks to the manager: progress is logged, while completion and failure launch
 * coroutines that run the matching emitters.
 */
package com.elneren.shomecam.core.utils.bluetooth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ServicesDataSendListener(private val manager:BluetoothManagerKT):BluetoothDataSender.DataSendListener {

    override fun onSendProgress(current: Int, total: Int) {
        manager.logManager.logD("sending progress: $current/$total")
    }

    override fun onSendComplete() {
        // The callback cannot suspend, so a new scope launches the emission and the callback
        // returns immediately.
        CoroutineScope(Dispatchers.Default).launch {
            SendCompleteEmitter(manager).execute()
        }
    }

    override fun onSendFailed(error: String) {
        CoroutineScope(Dispatchers.Default).launch {
            SendFailedEmitter(manager).execute()
        }
    }

}
