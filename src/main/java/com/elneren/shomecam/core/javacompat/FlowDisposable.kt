/*
 * Collects a Flow into a Java listener from construction until dispose is called.
 */
package com.elneren.shomecam.core.javacompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * This FlowDisposable accept Flow<T>. It is helper for Java Object.
 */
class FlowDisposable<T>(
    flow: Flow<T>,
    listener: JavaEventListener<T>,
) : Disposable {

    /**
     * The Main dispatcher makes onEvent run on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        scope.launch {
            flow
                .catch { }
                .collect {
                    listener.onEvent(it)
                }
        }
    }

    override fun dispose() {
        // Cancelling the scope stops collection, and this object cannot start collecting again
        // afterward.
        scope.cancel()
    }
}
