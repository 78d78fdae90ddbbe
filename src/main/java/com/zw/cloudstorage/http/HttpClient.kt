/*
 * Builds an OkHttpClient that logs each request through LoggingInterceptor and uses five-second
 * connect and read timeouts.
 */
package com.zw.cloudstorage.http

import com.elneren.shomecam.core.http.LoggingInterceptor
import com.elneren.shomecam.core.utils.log.LogManager
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class HttpClient(
    private val logManager: LogManager,
) {
    /**
     * Each call builds a new client, and no instance is cached here.
     */
    fun createClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(LoggingInterceptor(logManager))
            .connectTimeout(5, TimeUnit.SECONDS) // 连接超时
            .readTimeout(5, TimeUnit.SECONDS) // 读取超时
            .build()
    }
}
