/*
 * Retrofit endpoint declarations as suspend functions. Each one POSTs a request model as the body
 * and returns the parsed response model.
 */
package com.zw.pushcore.http

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiService {
    /**
     * `registerApp` and `addDevPush` send a signature in the Authorization header. `loginPush`
     * sends no header.
     */
    @POST("/api/v2/app")
    suspend fun registerApp(
        @Header("Authorization") sign: String,
        @Body model: NetworkRegisterAppRequestModel
    ): NetworkRegisterAppResponseModel

    @POST("/push/login")
    suspend fun loginPush(@Body model: NetworkLoginPushRequestModel): NetworkLoginPushResponseModel

    @POST("/push/dev/add")
    suspend fun addDevPush(
        @Header("Authorization") sign: String,
        @Body model: NetworkDevAddCyPushRequestModel
    ): NetworkDevAddCyPushResponseModel

}
