/*
 * A generic envelope holding a code, a message and a payload, all nullable.
 */
package com.elneren.shomecam.core.http

data class ServerBaseResponseModel<T>(
    val code: Int?,
    val msg: String?,
    val data: T?
)
