/*
 * A two-outcome callback: onSuccess receives the value, and onError receives a numeric code plus a
 * message.
 */
package com.zw.cloudstorage.javacompat

interface ResultCallback<T> {
    fun onSuccess(data: T)
    fun onError(errorCode: Int, message: String)
}
