/*
 * Declares the Retrofit endpoints for products, activation and device orders. Each is a suspend
 * call that returns its payload inside ServerBaseResponseModel. The paths begin with a slash, so
 * Retrofit resolves them against the host root of the base URL and does not append them to any
 * base path.
 */
package com.zw.cloudstorage.http

import com.elneren.shomecam.core.http.ServerBaseResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    // 获取商品列表
    @GET("/goods/findListByGoodsSku")
    suspend fun getProductList(
        @Query("countryCode") countryCode: String,
    ): ServerBaseResponseModel<List<NetworkProductResponseModel>>

    @POST("/api/activation/activate")
    suspend fun activate(@Body requestModel: NetworkActivateCodeRequestModel): ServerBaseResponseModel<NetworkActivateCodeResponseModel>

    /**
     * The list elements are declared nullable, so callers must skip null entries.
     */
    @GET("/orders/selectByDeviceId")
    suspend fun checkDeviceOrder(@Query("deviceId") deviceId: String): ServerBaseResponseModel<List<NetworkCheckDeviceOrderResponseModel?>>

    @GET("/orders/queryCurrentPackage")
    suspend fun queryCurrentCloudPackage(@Query("deviceId") deviceId: String): ServerBaseResponseModel<NetworkQueryCloudPackageModel>

    @GET("/orders/selectOrderStatus/{orderNo}")
    suspend fun checkOrderStatus(@Path("orderNo") orderNo: String): ServerBaseResponseModel<NetworkOrderStatusResponseModel?>
}
