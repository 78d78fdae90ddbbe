/*
 * Holds the code, result and status strings of a register-app response.
 */
package com.zw.pushcore.http

data class NetworkRegisterAppResponseModel(
    val code: String,
    val result: String,
    val status: String
)
