/*
 * Immutable value pairing a BluetoothState with an integer code and an optional message, which
 * defaults to empty.
 */
package com.elneren.shomecam.core.utils.bluetooth

data class BluetoothEvent(
    val state: BluetoothState,
    val code: Int,
    val message: String = ""
)
