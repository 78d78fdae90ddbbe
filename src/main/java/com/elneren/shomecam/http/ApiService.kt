/*
 * Declares Retrofit suspend endpoints. getAppInfo fetches a text file decoded into a raw map. Two
 * GETs return lists wrapped in ServerBaseResponseModel. wxPay and aliPay post the same four form
 * fields: deviceId, spuId, supplier and userId.
 */
package com.elneren.shomecam.http

import com.elneren.shomecam.core.http.ServerBaseResponseModel

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Paths that start with a slash resolve from the root of the base URL's host. The relative
 * app_vi365.txt path resolves against the base URL's own path.
 */
interface ApiService {
    //获取app信息
    @GET("app_vi365.txt")
    suspend fun getAppInfo():Map<String,Any?>

    //获取分享期名称
    @GET("/api/v1/moments/all")
    suspend fun getShareMomentsModels():ServerBaseResponseModel<List<GetShareMomentsModel?>>
    //获取客服列表
    @GET("/api/v1/customer-service/list")
    suspend fun getCustomerService():ServerBaseResponseModel<List<CustomerServiceResponseModel?>>
    //获取微信支付随机码
    @FormUrlEncoded
    @POST("/v3/appPay")
    suspend fun wxPay(
        @Field(value = "deviceId") deviceId:String,
        @Field(value = "spuId") spuId:String,
        @Field(value = "supplier") supplier:String,
        @Field(value = "userId") userId:String)
    :ServerBaseResponseModel<NetworkWxPayModel?>
    //获取支付宝支付地址
    @FormUrlEncoded
    @POST("/alipay/appPay")
    suspend fun aliPay(
        @Field(value = "deviceId") deviceId:String,
        @Field(value = "spuId") spuId:String,
        @Field(value = "supplier") supplier:String,
        @Field(value = "userId") userId:String
        ):ServerBaseResponseModel<NetworkAliPayModel?>
}
