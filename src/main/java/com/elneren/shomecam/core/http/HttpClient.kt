package com.elneren.shomecam.core.http

import com.elneren.shomecam.core.utils.log.LogManager

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

class HttpClient(
    private val logManager: LogManager
) {
    /**
     * Each call builds a new client, with 5-second connect and read timeouts.
     */
    fun getClient(): OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(LoggingInterceptor(logManager))
            .connectTimeout(5, TimeUnit.SECONDS)  // 连接超时时间
            .readTimeout(5, TimeUnit.SECONDS)
            .build()
}
