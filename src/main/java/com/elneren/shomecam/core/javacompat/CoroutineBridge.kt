/*
 * Runs a suspend block in one shared background scope and reports its value or exception to a
 * JavaCallback.
 */
package com.elneren.shomecam.core.javacompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object CoroutineBridge {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun <T> launch(
        callback: JavaCallback<T>,
        block: suspend () -> T
    ) {
        scope.launch {
            try {
                // Both callback methods run on an IO worker thread; an exception thrown by
                // onSuccess itself also ends up in onFailure.
                callback.onSuccess(block())
            } catch (e: Exception) {
                callback.onFailure(e)
            }
        }
    }
}
