package com.elneren.shomecam.http

import com.google.gson.annotations.SerializedName

/**
 * The WeChat pay order from /v3/appPay, handed as-is to the WeChat SDK's PayReq.
 */
data class NetworkWxPayModel(
    val appid: String?,
    val partnerid: String?,
    val prepayid: String?,
    @SerializedName("package")
    val wxPackage: String?,
    val noncestr: String?,
    val timestamp: String?,
    val sign: String?
)
