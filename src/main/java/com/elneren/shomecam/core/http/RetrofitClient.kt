/*
 * Builds and caches three Retrofit instances, one each for the default, JSON and OTA base URLs
 * taken from SdkConfig. Each getter builds its instance on its first call and returns that same
 * instance after that. Each base URL is therefore read only once, when its instance is built.
 */
package com.elneren.shomecam.core.http

import com.elneren.shomecam.core.SdkConfig
import com.elneren.shomecam.core.utils.log.LogManager
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// 使用依赖注入的单例
@Singleton
class RetrofitClient @Inject constructor(
    private val logManager: LogManager
) {
    /**
     * Each of these fields stays null until the getter for it is first called.
     */
    private var retrofit: Retrofit? = null
    private var jsonRetrofit: Retrofit? = null
    private var otaRetrofit: Retrofit? = null
    
    // 获取JSON请求的Retrofit实例
    fun getJsonRetrofitInstance(): Retrofit {
        if (jsonRetrofit == null) {
            jsonRetrofit = createRetrofit(SdkConfig.jsonBaseUrl)
        }
        return jsonRetrofit!!
    }

    // 获取默认的Retrofit实例
    fun getRetrofitInstance(): Retrofit {
        if (retrofit == null) {
            retrofit = createRetrofit(SdkConfig.baseUrl)
        }
        return retrofit!!
    }

    // 获取OTA请求的Retrofit实例
    fun getOtaRetrofitInstance(): Retrofit {
        if (otaRetrofit == null) {
            otaRetrofit = createRetrofit(SdkConfig.otaBaseUrl)
        }
        return otaRetrofit!!
    }

    /**
     * Each call makes a new HttpClient from the injected LogManager, so the three instances do not
     * share one HTTP client.
     */
    private fun createRetrofit(baseUrl: String): Retrofit {
        val hClient = HttpClient(logManager)
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(hClient.getClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
