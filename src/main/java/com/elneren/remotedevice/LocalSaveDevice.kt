package com.elneren.remotedevice

/**
 * Local save device data class.
 */
data class LocalSaveDevice(
    val user: String,
    val pwd: String,
    val p2pId: String,
    val name: String,
    val accessType: String
)
