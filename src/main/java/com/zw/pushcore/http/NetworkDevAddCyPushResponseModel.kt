/*
 * Response to the device-add call; callers check status and report result.
 */
package com.zw.pushcore.http

data class NetworkDevAddCyPushResponseModel(
    val code: String,
    val result: String,
    val status: String
)
