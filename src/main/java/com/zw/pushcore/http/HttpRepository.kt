/*
 * Performs push-service HTTP calls on the IO dispatcher through a Retrofit ApiService that is
 * built per call for the caller's base URL, all sharing one lazily created HttpClient.
 * loginAndRegisterPush chains three steps in order: login, device add and app registration,
 * passing the login result as the sign to the later two. devAddPush and registerApp run one of
 * those later steps alone, for callers that already hold a sign. A step succeeds only when its
 * status contains "ok". Any other outcome, other than cancellation, reaches the caller as an
 * HttpException.
 */
package com.zw.pushcore.http

import com.elneren.shomecam.core.http.HttpClient
import com.elneren.shomecam.core.utils.log.LogManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class HttpRepository @Inject constructor(
    private val logManager: LogManager
) {
    /**
     * Built on first use, then reused by every service that createApiService builds afterwards.
     */
    private val httpClient by lazy {
        HttpClient(logManager)
    }

    /**
     * Rebuilt on each request because the base URL comes from the caller. If Retrofit rejects the
     * URL, build throws inside the callers' try block, which maps that failure to code 0.
     */
    private fun createApiService(baseUrl: String): ApiService {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient.getClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    suspend fun loginAndRegisterPush(
        url: String,
        loginModel: NetworkLoginPushRequestModel,
        addModel: NetworkDevAddCyPushRequestModel,
        registerAppModel: NetworkRegisterAppRequestModel
    ): NetworkRegisterAppResponseModel {
        return withContext(Dispatchers.IO) {
            try {
                val apiService: ApiService = createApiService(url)

                // 第一步：登录
                val loginResponse: NetworkLoginPushResponseModel = apiService.loginPush(loginModel)
                // This is a substring match, so any status text containing "ok" passes. A login
                // failure uses code -1101, which sets it apart from the code 0 used by the later
                // steps and by generic failures.
                if (!loginResponse.status.contains("ok")) {
                    throw HttpException(-1101, "网络出了点小问题")
                }

                // This sign is the first argument to both addDevPush and registerApp below.
                val sign: String = loginResponse.result

                // 第二步：添加设备
                val addDevResponse: NetworkDevAddCyPushResponseModel = apiService.addDevPush(sign, addModel)
                // A failure here stops the flow before registration. The login call has already
                // been made by this point.
                if (!addDevResponse.status.contains("ok")) {
                    throw HttpException(0, "添加设备失败: ${addDevResponse.result}")
                }

                // 第三步：注册应用
                val registerAppResponse: NetworkRegisterAppResponseModel = apiService.registerApp(sign, registerAppModel)
                if (!registerAppResponse.status.contains("ok")) {
                    throw HttpException(0, "注册应用失败: ${registerAppResponse.result}")
                }

                // This is the value of the try block, which withContext returns to the caller.
                registerAppResponse
            } catch (e: Exception) {
                // HttpException and cancellation are rethrown as is, so step messages and codes are
                // kept. Any other failure, such as I/O or parsing, becomes code 0.
                if (e is HttpException || e is CancellationException) {
                    throw e
                } else {
                    throw HttpException(0, "网络出了点小问题: ${e.message}")
                }
            }
        }
    }

    /**
     * Runs only the device-add step, with a sign obtained elsewhere. It uses the same success
     * check and error mapping as loginAndRegisterPush.
     */
    suspend fun devAddPush(
        url: String,
        sign: String,
        model: NetworkDevAddCyPushRequestModel
    ): NetworkDevAddCyPushResponseModel {
        return withContext(Dispatchers.IO) {
            try {
                val apiService: ApiService = createApiService(url)
                val response: NetworkDevAddCyPushResponseModel = apiService.addDevPush(sign, model)
                if (response.status.contains("ok")) {
                    response
                } else {
                    throw HttpException(0, "添加设备失败: ${response.result}")
                }
            } catch (e: Exception) {
                if (e is HttpException || e is CancellationException) {
                    throw e
                } else {
                    throw HttpException(0, "网络出了点小问题: ${e.message}")
                }
            }
        }
    }

    /**
     * Runs only the app-registration step, with a sign obtained elsewhere. A missing "ok" raises
     * code 0 with the server's result text.
     */
    suspend fun registerApp(
        url: String,
        sign: String,
        model: NetworkRegisterAppRequestModel
    ): NetworkRegisterAppResponseModel {
        return withContext(Dispatchers.IO) {
            try {
                val apiService: ApiService = createApiService(url)
                val response: NetworkRegisterAppResponseModel = apiService.registerApp(sign, model)
                if (response.status.contains("ok")) {
                    response
                } else {
                    throw HttpException(0, "注册应用失败: ${response.result}")
                }
            } catch (e: Exception) {
                if (e is HttpException || e is CancellationException) {
                    throw e
                } else {
                    throw HttpException(0, "网络出了点小问题: ${e.message}")
                }
            }
        }
    }
}
