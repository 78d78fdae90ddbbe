/*
 * Logs each HTTP call passing through this OkHttp interceptor. Before the request is sent, it logs
 * the method, URL, headers and body. After `proceed` returns, it logs the status code, elapsed
 * milliseconds, URL and at most 1000 characters of the response body. Both entries go to
 * `logManager` at debug level. The response itself is returned unchanged to the next stage.
 */
package com.elneren.shomecam.core.http

import com.elneren.shomecam.core.utils.log.LogManager
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * 网络请求拦截器，负责记录请求和响应的相关信息
 */
class LoggingInterceptor(private val logManager: LogManager) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // 构建请求日志
        val requestLog = StringBuilder()
        requestLog.append("Request: ").append(request.method).append(" ").append(request.url)

        // 添加请求头信息
        if (request.headers.size > 0) {
            requestLog.append("\nHeaders:")
            for (i in 0 until request.headers.size) {
                requestLog.append("\n  ").append(request.headers.name(i)).append(": ").append(request.headers.value(i))
            }
        }

        // 添加请求体信息（如果有）
        val requestBody = request.body

        if (requestBody != null) {
            // The body is written into a temporary buffer, which `use` closes afterwards. It is
            // decoded as UTF-8 whatever its declared content type.
            Buffer().use { buffer ->
                requestBody.writeTo(buffer)
                val requestBodyString = buffer.readString(UTF8)
                if (requestBodyString.isNotEmpty()) {
                    requestLog.append("\nBody: ").append(requestBodyString)
                }
            }
        }

        // 记录请求日志
        logManager.logD(requestLog.toString())

        // 记录请求开始时间，用于计算耗时
        val startTime = System.currentTimeMillis()

        // 发送请求并获取响应
        val response = chain.proceed(request)

        // 计算请求耗时
        val duration = System.currentTimeMillis() - startTime

        // 构建响应日志
        val responseLog = StringBuilder()

        // 尝试获取响应体
        var responseBodyString: String? = null
        val responseBody = response.body
        if (responseBody != null) {
            val source = responseBody.source()
            // Buffering the whole body lets it be read here for the log without taking bytes away
            // from the caller's source.
            source.request(Long.MAX_VALUE) // 请求整个响应体
            val buffer = source.buffer
            var charset: Charset = UTF8

            // The charset declared in Content-Type is used when present; otherwise UTF-8.
            responseBody.contentType()?.charset(UTF8)?.let {
                charset = it
            }

            if (buffer.size > 0) {
                // Reading from a clone leaves the original buffer full, so the caller still sees
                // every byte.
                responseBodyString = buffer.clone().readString(charset)
                // 如果响应体过大，只记录前1000个字符
                if (responseBodyString != null && responseBodyString.length > 1000) {
                    // Truncation counts decoded characters, not bytes. For example, a
                    // 1500-character body becomes its first 1000 characters plus "...".
                    responseBodyString = responseBodyString.substring(0, 1000) + "..."
                }
            }
        }

        // 记录响应状态和耗时
        responseLog.append(String.format(Locale.CHINA, "HTTP [%s] %d in %dms | %s",
            request.method, response.code, duration, request.url))

        // 添加响应体摘要
        if (responseBodyString != null) {
            responseLog.append(" | Response: ").append(responseBodyString)
        }

        // 记录响应日志
        logManager.logD(responseLog.toString())

        return response
    }

    companion object {
        private val UTF8 = StandardCharsets.UTF_8
    }
}
