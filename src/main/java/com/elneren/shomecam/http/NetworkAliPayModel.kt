/*
 * Carries the order string returned by aliPay; it may be null.
 */
package com.elneren.shomecam.http

data class NetworkAliPayModel(
    val orderInfo: String?
)
