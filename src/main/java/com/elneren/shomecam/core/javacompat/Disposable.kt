package com.elneren.shomecam.core.javacompat

/**
 * Disposable is a interface for disposing observations.
 */
interface Disposable {
    /**
     * call this function to release resource.
     */
    fun dispose()
}
