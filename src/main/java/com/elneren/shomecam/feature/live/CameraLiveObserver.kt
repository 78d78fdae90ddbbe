/*
 * Adapts a plain function into a LiveData Observer, so each change is passed straight to that
 * function.
 */
package com.elneren.shomecam.feature.live

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CameraLiveObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function compare equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashing by the wrapped function keeps this consistent with equals, so the observer can be
     * found again by its function.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) = function(value)
}
