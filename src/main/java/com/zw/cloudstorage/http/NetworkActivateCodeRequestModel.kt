/*
 * Body that ApiService.activate posts to redeem an activation code.
 */
package com.zw.cloudstorage.http

data class NetworkActivateCodeRequestModel(
    val code: String,
    val deviceId: String,
    val supplier: String,
    val userId: String
)
