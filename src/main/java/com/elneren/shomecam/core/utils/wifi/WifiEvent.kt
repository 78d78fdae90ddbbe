/*
 * Pairs a WifiState with a numeric code and message text.
 */
package com.elneren.shomecam.core.utils.wifi

data class WifiEvent(
    val state: WifiState,
    val code: Int,
    val message: String
)
