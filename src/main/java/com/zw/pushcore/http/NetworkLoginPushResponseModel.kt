/*
 * Holds the four string fields of a push-login response.
 */
package com.zw.pushcore.http

data class NetworkLoginPushResponseModel(
    val code: String,
    val extra: String,
    val result: String,
    val status: String
)
