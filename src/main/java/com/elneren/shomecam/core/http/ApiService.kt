/*
 * Retrofit interface whose suspend functions are called from coroutines. getAppInfo resolves a
 * text file against the base URL and parses it directly into AppInfoModel. The other two calls
 * return a Response wrapper, so callers can check the HTTP status themselves.
 */
package com.elneren.shomecam.core.http

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    // 获取APP的HTTP信息
    @GET("app_vi365.txt")
    suspend fun getAppInfo(): AppInfoModel

    // 获取OTA升级信息
    @GET("api/v1/otaInfo/app")
    suspend fun getOtaInfo(
        @Query("devId") did : String,
        @Query("projectName") projectName: String
    ): Response<ServerBaseResponseModel<NetworkGetOtaInfoModel>>


    // 跟踪内容上报
    @POST
    suspend fun tracking(
        @Url url : String,
        @Header("Authorization") sign: String,
        @Body model: RequestTrackingModel
    ): Response<ServerBaseResponseModel<TrackingResponseModel>>
}
