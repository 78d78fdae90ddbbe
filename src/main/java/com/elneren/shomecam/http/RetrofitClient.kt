/*
 * Supplies the Retrofit objects the app's API services are created from. As a singleton, it shares
 * its two cached instances across every class it is injected into.
 */
package com.elneren.shomecam.http

import com.elneren.shomecam.core.SdkConfig
import com.elneren.shomecam.core.http.HttpClient
import com.elneren.shomecam.core.utils.log.LogManager
import com.zw.cloudstorage.CloudStorageConfig
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit for the app's general server (SdkConfig.baseUrl) and its pay server
 * (CloudStorageConfig.basePayUrl), each built on first use and then reused.
 */
@Singleton
class RetrofitClient @Inject constructor(
    private val logManager: LogManager
) {
    /**
     * Null until the matching getter first runs; each getter fills only its own field.
     */
    private var generalRetrofit: Retrofit? = null
    private var payRetrofit: Retrofit? = null

    fun getGeneralRetrofitInstance(): Retrofit {
        if (generalRetrofit == null) {
            generalRetrofit = createRetrofit(SdkConfig.baseUrl)
        }
        return generalRetrofit!!
    }

    fun getPayRetrofitInstance(): Retrofit {
        if (payRetrofit == null) {
            payRetrofit = createRetrofit(CloudStorageConfig.basePayUrl)
        }
        return payRetrofit!!
    }

    /**
     * Each instance gets its own HttpClient, built with the log manager, and parses response
     * bodies with Gson.
     */
    private fun createRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(HttpClient(logManager).getClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
