/*
 * Each LiveData change is handed straight to the wrapped lambda, and that same lambda serves as
 * the wrapper's identity for equality and hashing.
 */
package com.elneren.shomecam.feature.playback.sd

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 将函数包装为 LiveData 的 Observer
internal class SDTimelinePlaybackActivityKtSamObserver(
    private val function: (Any?) -> Unit
) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*>
        = function


    /**
     * Any Observer that also implements FunctionAdapter with an equal function counts as equal,
     * whatever its concrete class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate

    }
    /**
     * Hashes the same function that equals compares, so the two stay consistent.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
