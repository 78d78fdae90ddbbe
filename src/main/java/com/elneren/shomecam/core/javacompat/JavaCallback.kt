/*
 * Java callers implement this to receive either a result or an exception.
 */
package com.elneren.shomecam.core.javacompat

interface JavaCallback<T> {
    fun onSuccess(result: T)
    fun onFailure(error: Exception)
}
