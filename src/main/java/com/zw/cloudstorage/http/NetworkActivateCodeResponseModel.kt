/*
 * Activation result that ApiService.activate returns inside ServerBaseResponseModel.
 */
package com.zw.cloudstorage.http

data class NetworkActivateCodeResponseModel(
    val success: Boolean,
    val message: String,
    val userId: String
)
