/*
 * Immutable holder pairing a p2pId with integer type and param values.
 */
package com.elneren.remotedevice

data class BSMsgModel(
    val p2pId: String,
    val type: Int,
    val param: Int
)
