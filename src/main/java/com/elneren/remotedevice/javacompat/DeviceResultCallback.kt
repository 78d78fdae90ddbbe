/*
 * Callback contract: a typed result on success, or an error code and message.
 */
package com.elneren.remotedevice.javacompat

interface DeviceResultCallback<T> {
    fun onSuccess(data: T)
    fun onError(errorCode: Int, message: String)
}
