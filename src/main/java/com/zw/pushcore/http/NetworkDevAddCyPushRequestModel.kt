/*
 * Request body for adding a device to push, holding device, phone and platform fields.
 */
package com.zw.pushcore.http

data class NetworkDevAddCyPushRequestModel(
    val devId: String,
    val devKey: String,
    val devName: String,
    val phoneKey: String,
    val phoneType: String,
    val platformType: String,
    val pushParameter: String
)
