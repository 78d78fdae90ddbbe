/*
 * Supplies ApiService implementations backed by two Retrofit instances, one per base URL in
 * CloudStorageConfig, for payment and goods calls. Each Retrofit is built on first request with a
 * client from HttpClient and Gson conversion, then cached in its field.
 */
package com.zw.cloudstorage.http

import com.elneren.shomecam.core.utils.log.LogManager
import com.zw.cloudstorage.CloudStorageConfig
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class RetrofitClient @Inject constructor(private val logManager: LogManager) {

    private var payRetrofit: Retrofit? = null
    private var goodsRetrofit: Retrofit? = null

    fun createPayApiService(): ApiService {
        if (payRetrofit == null) {
            payRetrofit = Retrofit.Builder()
                .baseUrl(CloudStorageConfig.basePayUrl)
                .client(HttpClient(logManager).createClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        return payRetrofit!!.create(ApiService::class.java)
    }

    fun createGoodsApiService(): ApiService {
        if (goodsRetrofit == null) {
            goodsRetrofit = Retrofit.Builder()
                .baseUrl(CloudStorageConfig.baseGoodsUrl)
                .client(HttpClient(logManager).createClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        return goodsRetrofit!!.create(ApiService::class.java)
    }
}
