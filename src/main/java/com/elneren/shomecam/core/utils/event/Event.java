package com.elneren.shomecam.core.utils.event;

/**
 * Wraps a value sent through LiveData or a flow so that it is handled only once.
 * Java, so Kotlin callers can read it both as getContentIfNotHandled() and as contentIfNotHandled.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /** Returns the content and marks it handled; null once it has been handled. */
    public synchronized T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
