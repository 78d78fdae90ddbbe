/*
 * Connects a LiveData to a JavaEventListener. The constructor starts observing with
 * observeForever, and delivery continues until dispose removes that same observer instance.
 */
package com.elneren.shomecam.core.javacompat

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class LiveDataDisposable<T>(
    private val liveData: LiveData<T>,
    listener: JavaEventListener<T>
) : Disposable {
    /**
     * Null values are dropped, so the listener never receives null.
     */
    private val observer = Observer<T> { value ->
        value?.let { listener.onEvent(it) }
    }

    init {
        liveData.observeForever(observer)
    }

    override fun dispose() {
        liveData.removeObserver(observer)
    }
}
