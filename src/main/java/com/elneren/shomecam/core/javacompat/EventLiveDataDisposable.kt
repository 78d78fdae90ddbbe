/*
 * Forwards LiveData events to a Java listener until dispose is called.
 */
package com.elneren.shomecam.core.javacompat

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.elneren.shomecam.core.utils.event.Event

/**
 * This EventLiveDataDisposable accept LiveData<Event<T>>.
 */
class EventLiveDataDisposable<T>(
    private val liveData: LiveData<Event<T>>,
    listener: JavaEventListener<T>,
) : Disposable {
    private val observer: Observer<Event<T>> = Observer {
        // Only non-null content from getContentIfNotHandled reaches the listener.
        it.getContentIfNotHandled()?.let { content ->
            listener.onEvent(content)
        }
    }

    init {
        // observeForever ignores lifecycles and must be called on the main thread, so construct on
        // it and dispose to stop delivery.
        liveData.observeForever(observer)
    }

    override fun dispose() {
        liveData.removeObserver(observer)
    }
}
