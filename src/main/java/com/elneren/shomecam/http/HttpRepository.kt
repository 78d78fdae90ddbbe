/*
 * Wraps ApiService calls so that each one either yields its data or throws HttpException. The two
 * list calls are cold Flows on the general Retrofit instance that run on IO, drop null entries,
 * and turn any other failure into code 0. The two payment calls are suspend functions on the pay
 * Retrofit instance that return the data object or throw HttpException with a fixed negative code,
 * while letting coroutine cancellation pass through.
 */
package com.elneren.shomecam.http

import com.elneren.shomecam.core.http.HttpException
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * One instance is injected everywhere, and each method builds its ApiService from the client when
 * it runs, so no service object is held between calls.
 */
@Singleton
class HttpRepository @Inject constructor(
    private val logManager: LogManager,
    private val retrofitClient: RetrofitClient,
    private val preferencesUtils: PreferencesUtils,
) {
    //<editor-fold desc="接口">

    fun getCustomerService(): Flow<List<CustomerServiceResponseModel>> = flow {
        // This runs only when the flow is collected, so each collection creates the service and
        // sends a new request.
        val apiservice = retrofitClient.getGeneralRetrofitInstance().create(ApiService::class.java)
        val response = apiservice.getCustomerService()
        if (response.code == 200) {
            // Both null elements and null data are removed, so [a, null, b] emits [a, b] and null
            // data emits an empty list.
            val data = response.data?.filterNotNull() ?: emptyList()
            emit(data)
        } else {
            // A non-200 status keeps the server code, and a missing code becomes -68, so
            // collectors always get a number.
            throw HttpException(
                code = response.code ?: -68,
                message = "getCustomerService出了点小问题"
            )
        }
    }.catch { e ->
        if (e is HttpException) {
            // The HttpException from the non-200 branch passes through unchanged, so its code and
            // message survive.
            throw e
        } else {
            // Any other error, such as a connection or parsing failure, becomes code 0 with a
            // generic network message, and the original exception is not passed along.
            throw HttpException(
                code = 0,
                message = "网络出了点小问题"
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * This uses the same pattern as getCustomerService on a different endpoint, and a missing
     * server code falls back to -69.
     */
    fun getShareMomentsModels(): Flow<List<GetShareMomentsModel>> = flow {
        val apiservice = retrofitClient.getGeneralRetrofitInstance().create(ApiService::class.java)
        val response = apiservice.getShareMomentsModels()
        if (response.code == 200) {
            val data = response.data?.filterNotNull() ?: emptyList()
            emit(data)
        } else {
            throw HttpException(
                code = response.code ?: -69,
                message = "getShareMomentsModels出了点小问题"
            )
        }
    }.catch { e ->
        if (e is HttpException) {
            throw e
        } else {
            throw HttpException(
                code = 0,
                message = "网络出了点小问题"
            )
        }
    }.flowOn(Dispatchers.IO)

    suspend fun wxPay(
        deviceId: String,
        spuId: String,
        supplier: String,
        userId: String
    ): NetworkWxPayModel = withContext(Dispatchers.IO) {
        // CancellationException is caught first so that a cancelled coroutine rethrows as is
        // instead of being turned into a payment failure by the generic Exception branch.
        try {
            val apiservice =
                retrofitClient.getPayRetrofitInstance().create(ApiService::class.java)
            val model = apiservice.wxPay(
                deviceId,
                spuId,
                supplier,
                userId
            )
            if (model.code == 200) {
                // A 200 response with null data counts as a failure, because the return type
                // cannot be null.
                model.data?.let {
                    return@withContext it
                } ?: run {
                    throw HttpException(
                        code = -72,
                        message = "微信支付请求 Response data is null"
                    )
                }
            } else {
                // 处理错误响应
                throw HttpException(
                    code = -71,
                    message = "微信支付请求失败"
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // 处理异常
            throw HttpException(
                code = -71,
                message = "微信支付请求失败"
            )
        }
    }


    /**
     * This mirrors wxPay with an explicit null check on data, and its failures use code -70
     * instead of -71.
     */
    suspend fun aliPay(
        deviceId: String,
        spuId: String,
        supplier: String,
        userId: String
    ): NetworkAliPayModel = withContext(Dispatchers.IO) {
        try {
            val apiservice =
                retrofitClient.getPayRetrofitInstance().create(ApiService::class.java)
            val model = apiservice.aliPay(
                deviceId,
                spuId,
                supplier,
                userId
            )
            if (model.code == 200) {
                val data = model.data
                if (data == null) {
                    throw HttpException(
                        code = -72,
                        message = "支付宝请求 Response data is null"
                    )
                } else {
                    return@withContext data
                }
            } else {
                throw HttpException(
                    code = -70,
                    message = "支付宝请求失败"
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // 处理异常
            throw HttpException(
                code = -70,
                message = "支付宝请求失败"
            )
        }
    }

    //</editor-fold>

    @Volatile
    private var cachedAppInfo: Map<String, Any>? = null
}
