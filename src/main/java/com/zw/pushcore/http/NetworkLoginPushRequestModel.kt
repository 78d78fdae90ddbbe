/*
 * Login credentials sent by the first step of loginAndRegisterPush.
 */
package com.zw.pushcore.http

data class NetworkLoginPushRequestModel(
    val userName: String,
    val passwd: String
)
