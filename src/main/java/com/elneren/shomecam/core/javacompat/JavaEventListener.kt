/*
 * As a fun interface, it lets Java lambdas handle each delivered event.
 */
package com.elneren.shomecam.core.javacompat

fun interface JavaEventListener<T> {
    fun onEvent(event: T)
}
